/*
 * Consumer of Long emissions that only logs "executeTimeoutTimer accept" under
 * VideoChatReceiverPresenter's TAG. The emitted value is ignored, and the presenter is used for
 * nothing but its TAG.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

class TimeoutTimerConsumer implements Consumer<Long> {
    final VideoChatReceiverPresenter presenter;

    TimeoutTimerConsumer(VideoChatReceiverPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        LogUtils.eTag(presenter.TAG, "executeTimeoutTimer accept");
    }
}
