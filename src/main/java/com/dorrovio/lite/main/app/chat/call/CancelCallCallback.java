/*
 * Ends the Observable from CallManager.cancelInvitation with 0 when RTM confirms the cancel, or 1
 * when it fails. Only the failure path resets the shared call state to idle.
 */
package com.dorrovio.lite.main.app.chat.call;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.reactivex.ObservableEmitter;

class CancelCallCallback implements ResultCallback<Void> {

    final CallManager owner;

    final io.reactivex.ObservableEmitter emitter;

    CancelCallCallback(CallManager owner, ObservableEmitter emitter) {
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
        VideoStateManager.getInstance().reset();

        emitter.onNext(1);
        emitter.onComplete();

    }
}
