/*
 * Forwards a click on a blocked-list button to the holder's itemClickListener as onButtonClick,
 * with the row position captured at construction.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.view.View;

class BlockedItemClickListener implements View.OnClickListener {
	final BlockedItemHolder holder;
	final int position;

	BlockedItemClickListener( BlockedItemHolder item, int pos ) {
		holder = item;
		position = pos;
	}

	@Override
	public void onClick( View view ) {
		holder.itemClickListener.onButtonClick( view, position );
	}
}
