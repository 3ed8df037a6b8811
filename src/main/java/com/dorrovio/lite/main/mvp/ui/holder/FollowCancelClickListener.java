/*
 * Forwards a click that cancels a follow to the holder's itemClickListener as onCancelFollowClick,
 * with the position fixed at construction.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.view.View;

class FollowCancelClickListener implements View.OnClickListener {
	final FollowItemHolder holder;
	final int position;

	FollowCancelClickListener( FollowItemHolder item, int pos ) {
		holder = item;
		position = pos;
	}

	@Override
	public void onClick( View view ) {
		holder.itemClickListener.onCancelFollowClick( view, position );
	}
}
