/*
 * Forwards an image click to the holder's clickListener as onImageClick with the stored position,
 * behaving the same as TextMessageImageClickListener.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.view.View;

class TextMessageImageClickListenerAlt implements View.OnClickListener {
	final TextMessageItemHolder holder;
	final int position;

	TextMessageImageClickListenerAlt( TextMessageItemHolder item, int pos ) {
		holder = item;
		position = pos;
	}

	@Override
	public void onClick( View view ) {
		holder.clickListener.onImageClick( view, position );
	}
}
