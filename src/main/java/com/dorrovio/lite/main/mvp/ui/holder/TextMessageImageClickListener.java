/*
 * Forwards an image click in a text message row to the holder's clickListener as onImageClick,
 * with the position stored at construction.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.view.View;

class TextMessageImageClickListener implements View.OnClickListener {
	final TextMessageItemHolder holder;
	final int position;

	TextMessageImageClickListener( TextMessageItemHolder item, int pos ) {
		holder = item;
		position = pos;
	}

	@Override
	public void onClick( View view ) {
		holder.clickListener.onImageClick( view, position );
	}
}
