/*
 * Forwards a follow click to the holder's itemClickListener as onFollowClick, passing the clicked
 * view and the position stored at construction.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.view.View;

class FollowClickListener implements View.OnClickListener {
	final FollowItemHolder holder;
	final int position;

	FollowClickListener( FollowItemHolder item, int pos ) {
		holder = item;
		position = pos;
	}

	@Override
	public void onClick( View view ) {
		holder.itemClickListener.onFollowClick( view, position );
	}
}
