/*
 * Completes the Observable from CallManager.refuseInvitation, emitting 0 when RTM confirms the
 * refusal and 1 when it fails. Unlike the accept, invite and cancel callbacks, neither path
 * touches VideoStateManager.
 */
package com.dorrovio.lite.main.app.chat.call;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.reactivex.ObservableEmitter;

class RefuseCallCallback implements ResultCallback<Void> {

    final CallManager owner;

    final io.reactivex.ObservableEmitter emitter;

    RefuseCallCallback(CallManager owner, ObservableEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(Void unused) {

        emitter.onNext(0);
        emitter.onComplete();

    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        emitter.onNext(1);
        emitter.onComplete();

    }
}
