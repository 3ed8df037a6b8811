/*
 * Drives the Paginate library for FollowActivity. It reports the activity's isLoadingMore flag so
 * no second load starts meanwhile, and on load-more asks the presenter for the activity's listType
 * with false. hasLoadedAllItems is always false, so this class never signals the end of the list.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.mvp.presenter.FollowPresenter;
import com.paginate.Paginate;

class FollowActivityPaginateCallbacks implements Paginate.Callbacks {
    final FollowActivity activity;

    FollowActivityPaginateCallbacks(FollowActivity followactivity) {
        activity = followactivity;
    }

    @Override
    public boolean isLoading() {
        return activity.isLoadingMore;
    }

    @Override
    public void onLoadMore() {
        activity.mPresenter.loadByType(activity.listType, false);
    }

    @Override
    public boolean hasLoadedAllItems() {
        return false;
    }
}
