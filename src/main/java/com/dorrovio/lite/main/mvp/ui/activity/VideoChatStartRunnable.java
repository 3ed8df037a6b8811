/*
 * Starts a video on VideoChatReceiverActivity's presenter when run. It logs the remaining time and
 * remote uid, then cancels the timeout timer before starting the video with the activity's
 * videoId.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.blankj.utilcode.util.LogUtils;
import com.dorrovio.lite.main.mvp.presenter.VideoChatReceiverPresenter;

class VideoChatStartRunnable implements Runnable {
    final VideoChatReceiverActivity activity;

    VideoChatStartRunnable(VideoChatReceiverActivity videoChatReceiverActivity) {
        this.activity = videoChatReceiverActivity;
    }

    @Override
    public void run() {
        LogUtils.eTag(VideoChatReceiverActivity.TAG, "onVideoStart restTime : " + activity.restTime + ", uid : " + activity.remoteUserId);
        // When the presenter is null, only the log line runs.
        if (activity.mPresenter != null) {
            activity.mPresenter.cancelTimeoutTimer();
            activity.mPresenter.startVideo(activity.videoId);
        }
    }
}
