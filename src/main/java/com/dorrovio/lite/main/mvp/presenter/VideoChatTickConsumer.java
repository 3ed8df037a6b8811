/*
 * Each timer tick calls the presenter's sendHeartbeat with the value fixed at construction; the
 * tick count itself is ignored.
 */
package com.dorrovio.lite.main.mvp.presenter;

import io.reactivex.functions.Consumer;

class VideoChatTickConsumer implements Consumer<Long> {
    final VideoChatReceiverPresenter presenter;
    final int value;
    VideoChatTickConsumer(VideoChatReceiverPresenter presenter, int value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        presenter.sendHeartbeat(value);
    }
}
