/*
 * Forwards a like-button click to the holder's itemClickListener as onLikeClick, with the row
 * position fixed when this listener was created.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.view.View;

class FeedLikeClickListener implements View.OnClickListener {
	final FeedItemHolder holder;
	final int position;

	FeedLikeClickListener( FeedItemHolder item, int pos ) {
		holder = item;
		position = pos;
	}

	@Override
	public void onClick( View view ) {
		holder.itemClickListener.onLikeClick( view, position );
	}
}
