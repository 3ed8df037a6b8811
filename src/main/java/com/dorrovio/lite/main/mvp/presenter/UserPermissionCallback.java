/*
 * Reacts to the outcome of a permission request for the user list. On success it loads users with
 * the stored forceRefresh flag. On either kind of refusal it shows a message and hides the loading
 * indicator, so the view is not left loading.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.jess.arms.utils.PermissionUtil;
import com.dorrovio.lite.main.mvp.contract.UserContract;

import java.util.List;

class UserPermissionCallback implements PermissionUtil.RequestPermission {
    final UserPresenter presenter;
    final boolean forceRefresh;

    UserPermissionCallback(UserPresenter presenter, boolean forceRefresh) {
        this.presenter = presenter;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {
        presenter.mRootView.showMessage("Request permissions failure");
        presenter.mRootView.hideLoading();
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
        presenter.mRootView.showMessage("Need to go to the settings");
        presenter.mRootView.hideLoading();
    }

    @Override
    public void onRequestPermissionSuccess() {//request permission success, then load data
        // forceRefresh is fixed when the callback is built and is passed on unchanged.
        presenter.loadUsers(forceRefresh);
    }
}
