/*
 * Runs after the permission request for answering a call. When permission is granted, it logs an
 * event and then either accepts the pending remote invitation or, if the holder has none, takes
 * the activity's refusal-success path. When permission is denied, it does nothing.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.blankj.utilcode.util.PermissionUtils;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.chat.call.RemoteInvitationHolder;
import com.dorrovio.lite.main.mvp.presenter.VideoResponsePresenter;

class CallAnswerPermissionCallback implements PermissionUtils.SimpleCallback {
    final VideoResponseActivity activity;

    CallAnswerPermissionCallback(VideoResponseActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onGranted() {
        StatisticsManager.getInstance().logEvent("call_answer_click_event");
        if (RemoteInvitationHolder.getRemoteInvitation()==null) {
            activity.onRefuseRemoteInviteSuccess();
        } else {
            activity.mPresenter.acceptInvitation(RemoteInvitationHolder.getRemoteInvitation());
        }
    }

    @Override
    public void onDenied() {

    }
}
