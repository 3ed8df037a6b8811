/*
 * Connects the external storage permission check to the explore feed load. A grant starts
 * loadFeeds with the same refresh flag; either kind of denial shows a message and hides the
 * loading state instead of loading.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.jess.arms.utils.PermissionUtil;
import com.dorrovio.lite.main.mvp.contract.ExploreContract;

import java.util.List;

class ExplorePermissionListener implements PermissionUtil.RequestPermission {
        final ExplorePresenter presenter;
        /**
         * Passed through unchanged, so the load after the grant is a refresh or a load-more, as
         * first asked.
         */
        final boolean refresh;

        ExplorePermissionListener(ExplorePresenter presenter, boolean refresh) {
            this.presenter = presenter;
            this.refresh = refresh;
        }

        @Override
        public void onRequestPermissionSuccess() {//request permission success, do something.
            presenter.loadFeeds(refresh);
        }

        @Override
        public void onRequestPermissionFailure(List<String> permissions) {
            // No feed request is made on denial, so nothing else would end the loading state.
            presenter.mRootView.showMessage("Request permissions failure");
            presenter.mRootView.hideLoading();
        }

        @Override
        public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
            // Same as a plain denial except for the message, which sends the user to system
            // settings because the prompt will not be shown again.
            presenter.mRootView.showMessage("Need to go to the settings");
            presenter.mRootView.hideLoading();
        }
    }
