/*
 * Forwards a delete click on a private media item to the holder's clickListener as onDeleteClick,
 * with the position stored at construction.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.view.View;

class PrivateMediaDeleteClickListener implements View.OnClickListener {
	final PrivateMediaItemHolder holder;
	final int position;

	PrivateMediaDeleteClickListener( PrivateMediaItemHolder item, int pos ) {
		holder = item;
		position = pos;
	}

	@Override
	public void onClick( View view ) {
		holder.clickListener.onDeleteClick( view, position );
	}
}
