/*
 * Finishes the Observable from MessageSender.sendChannelMessage. It emits 0 on success or the RTM
 * error code on failure, then completes, so subscribers read the outcome from the value rather
 * than from onError.
 */
package com.dorrovio.lite.main.app.chat.rtm;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.reactivex.ObservableEmitter;

class ChannelSendCallback implements ResultCallback<Void> {

    final MessageSender outer;

    final ObservableEmitter emitter;

    ChannelSendCallback(MessageSender outer, ObservableEmitter emitter) {
        this.outer = outer;

        this.emitter = emitter;
    }

    @Override
    public void onSuccess(Void unused) {

        emitter.onNext(0);
        emitter.onComplete();
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        emitter.onNext(errorInfo.getErrorCode());
        emitter.onComplete();
    }
}
