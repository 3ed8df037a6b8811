/*
 * Forwards a voice click to the holder's clickListener as onVoiceClick with the stored position,
 * behaving the same as TextMessageVoiceClickListener.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.view.View;

class TextMessageVoiceClickListenerAlt implements View.OnClickListener {
	final TextMessageItemHolder holder;
	final int position;

	TextMessageVoiceClickListenerAlt( TextMessageItemHolder item, int pos ) {
		holder = item;
		position = pos;
	}

	@Override
	public void onClick( View view ) {
		holder.clickListener.onVoiceClick( view, position );
	}
}
