/*
 * Turns the result of MessageSender.sendPeerMessage into a single emission: 0 on success or the
 * RTM error code on failure. It logs each outcome under MessageSender's tag, then completes the
 * stream.
 */
package com.dorrovio.lite.main.app.chat.rtm;

import com.blankj.utilcode.util.LogUtils;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.reactivex.ObservableEmitter;

class PeerSendCallback implements ResultCallback<Void> {

    final MessageSender outer;

    final ObservableEmitter emitter;

    PeerSendCallback(MessageSender outer, ObservableEmitter emitter) {
        this.outer = outer;

        this.emitter = emitter;
    }

    @Override
    public void onSuccess(Void unused) {
        LogUtils.eTag(MessageSender.TAG, "sendPeerMessage onSuccess");

        emitter.onNext(0);
        emitter.onComplete();
    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        LogUtils.eTag(MessageSender.TAG, "sendPeerMessage errorInfo : " + errorInfo.getErrorDescription());

        // Failure never reaches onError; the error code is emitted as the stream's only value.
        emitter.onNext(errorInfo.getErrorCode());
        emitter.onComplete();
    }
}
