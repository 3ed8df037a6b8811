/*
 * Drives the Paginate library for ExploreFragment: the loading state comes from the fragment's
 * loadingMore flag, and each load-more request calls the presenter's loadFeeds with false.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import com.dorrovio.lite.main.mvp.presenter.ExplorePresenter;
import com.paginate.Paginate;

class ExplorePaginateCallbacks implements Paginate.Callbacks {
    final ExploreFragment fragment;

    ExplorePaginateCallbacks(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }

    @Override
    public boolean isLoading() {
        return fragment.loadingMore;
    }

    @Override
    public void onLoadMore() {
        fragment.mPresenter.loadFeeds(false);
    }

    @Override
    public boolean hasLoadedAllItems() {
        // This returns false on every call, so only loadingMore holds back further page requests.
        return false;
    }
}
