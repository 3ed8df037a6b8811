/*
 * Completes the Observable from CallManager.sendInvitation once RTM reports whether the outgoing
 * call invitation was sent. It logs an analytics event and a log line, then emits 0 for success or
 * 1 for failure and completes.
 */
package com.dorrovio.lite.main.app.chat.call;

import com.blankj.utilcode.util.LogUtils;
import com.dorrovio.lite.main.app.count.StatisticsManager;

import io.agora.rtm.ErrorInfo;
import io.agora.rtm.ResultCallback;
import io.reactivex.ObservableEmitter;

class CallInviteCallback implements ResultCallback<Void> {

    final CallManager owner;

    final io.reactivex.ObservableEmitter emitter;

    CallInviteCallback(CallManager owner, ObservableEmitter emitter) {
        this.owner = owner;
        this.emitter = emitter;
    }

    @Override
    public void onSuccess(Void unused) {
        StatisticsManager.getInstance().logEvent("call_send_invitaion_succeed_event");

        LogUtils.eTag(owner.TAG, "sendCallMessage onSuccess");

        emitter.onNext(0);
        emitter.onComplete();

    }

    @Override
    public void onFailure(ErrorInfo errorInfo) {
        // The error code is built into the event name, so each distinct code is counted as a
        // separate event.
        StatisticsManager.getInstance().logEvent("call_send_invitaion_failure_code_"
                + errorInfo.getErrorCode() + "_event");

        LogUtils.eTag(owner.TAG, "sendCallMessage onFailure code:" + errorInfo.getErrorCode() + ", desc:" + errorInfo.getErrorDescription());

        // Reverts the INVITING state that sendInvitation set before subscription, so the user is
        // idle again.
        VideoStateManager.getInstance().reset();

        emitter.onNext(1);
        emitter.onComplete();

    }
}
