/*
 * Receives the result of a permission request made for FollowPresenter. A grant starts requestFans
 * with the refresh flag captured at construction. Either kind of denial shows a message and hides
 * the loading indicator, since no request follows to hide it.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.jess.arms.utils.PermissionUtil;
import com.dorrovio.lite.main.mvp.contract.FollowContract;

import java.util.List;

class FollowPermissionCallback implements PermissionUtil.RequestPermission {
    final FollowPresenter presenter;
    final boolean refresh;

    FollowPermissionCallback(FollowPresenter presenter, boolean refresh) {
        this.presenter = presenter;
        this.refresh = refresh;
    }

    @Override
    public void onRequestPermissionSuccess() {//请求权限成功
        // This passes on the same refresh value the callback was built with, so the list is
        // replaced or appended as first asked.
        presenter.requestFans(refresh);
    }

    @Override
    public void onRequestPermissionFailure(List<String> permissions) {//请求权限失败
        presenter.mRootView.showMessage("Request permissions failure");
        presenter.mRootView.hideLoading();
    }

    @Override
    public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {//请求权限失败后,且用户点击了('另不在询问')时执行的方法
        // After "never ask again", Android no longer shows the permission dialog, so only the
        // system settings can grant it.
        presenter.mRootView.showMessage("Need to go to the settings");
        presenter.mRootView.hideLoading();
    }
}
