/*
 * Logs the error of a failed message deletion stream under the presenter's tag and does nothing
 * more, so the view gets no failure callback.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.functions.Consumer;

class MessagesErrorConsumer implements Consumer<Throwable> {

    final MessagesPresenter presenter;

    MessagesErrorConsumer(MessagesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        LogUtils.eTag(presenter.TAG, "del Throwable:" + throwable);
    }
}
