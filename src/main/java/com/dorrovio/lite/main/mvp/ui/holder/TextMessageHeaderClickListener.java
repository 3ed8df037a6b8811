/*
 * Forwards a click on a text message's header to the holder's clickListener as onHeaderClick, with
 * the position stored at construction.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.view.View;

class TextMessageHeaderClickListener implements View.OnClickListener {
	final TextMessageItemHolder holder;
	final int position;

	TextMessageHeaderClickListener( TextMessageItemHolder item, int pos ) {
		holder = item;
		position = pos;
	}

	@Override
	public void onClick( View view ) {
		holder.clickListener.onHeaderClick( view, position );
	}
}
