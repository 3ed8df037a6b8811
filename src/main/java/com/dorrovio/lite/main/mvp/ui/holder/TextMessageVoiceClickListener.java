/*
 * Forwards a voice click in a text message row to the holder's clickListener as onVoiceClick, with
 * the position stored at construction.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.view.View;

class TextMessageVoiceClickListener implements View.OnClickListener {
	final TextMessageItemHolder holder;
	final int position;

	TextMessageVoiceClickListener( TextMessageItemHolder item, int pos ) {
		holder = item;
		position = pos;
	}

	@Override
	public void onClick( View view ) {
		holder.clickListener.onVoiceClick( view, position );
	}
}
