/*
 * Forwards each tick from an RxJava countdown stream to the video-chat receiver view, logging the
 * value first and dropping any tick that arrives while the presenter's view reference is null.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;

import io.reactivex.functions.Consumer;

class CountdownSubscriber implements Consumer<Long> {
    final VideoChatReceiverPresenter presenter;

    CountdownSubscriber(VideoChatReceiverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long along) throws Exception {
        LogUtils.eTag("startCountdownTimeInterval", "along : " + along);
        // Without this check, a tick that arrives while mRootView is null would throw a
        // NullPointerException inside the stream.
        if (presenter.mRootView == null) {
            return;
        }
        presenter.mRootView.onTimeInterval(along);
    }
}
