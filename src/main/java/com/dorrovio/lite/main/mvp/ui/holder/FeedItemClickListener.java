/*
 * Turns the adapter's item-click callback into onPrivateItemClick on the holder's
 * itemClickListener. The view, position and PrivateVideo are passed through, and viewType is
 * dropped.
 */
package com.dorrovio.lite.main.mvp.ui.holder;

import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

class FeedItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<PrivateVideo> {

	final FeedItemHolder holder;

	FeedItemClickListener( FeedItemHolder holder ) {
		this.holder = holder;
	}

	@Override
	public void onItemClick( @NonNull View view, int viewType, @NonNull PrivateVideo data, int position ) {
		holder.itemClickListener.onPrivateItemClick( view, position, data );
	}
}
