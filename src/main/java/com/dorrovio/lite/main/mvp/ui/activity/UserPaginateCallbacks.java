package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.mvp.presenter.UserPresenter;
import com.paginate.Paginate;

/**
 * Pagination hooks that load further user pages through UserPresenter.
 */
class UserPaginateCallbacks implements Paginate.Callbacks {

    final UserActivity activity;

    UserPaginateCallbacks(UserActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadMore() {
        activity.mPresenter.loadUsers(false);
    }

    /**
     * Returning true while a load is running stops the library from firing onLoadMore twice.
     */
    @Override
    public boolean isLoading() {
        return activity.isLoadingMore; // If the presenter is loading data, we don't want paginate to load more.
    }

    /**
     * If the presenter has received all of the data.
     */
    @Override
    public boolean hasLoadedAllItems() {
        // Always false, so paging never stops by itself and onLoadMore keeps firing whenever the
        // list end is reached and nothing is loading.
        return false;
    }
}
