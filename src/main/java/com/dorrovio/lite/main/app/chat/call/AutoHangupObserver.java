/*
 * Receives the single tick of the 70-second timer started by CallManager.startTimeout. If the
 * timer fires before ringing is stopped, it tears the unanswered call down: it resets the state,
 * closes the response screen and stops ringing.
 */
package com.dorrovio.lite.main.app.chat.call;

import com.blankj.utilcode.util.ActivityUtils;
import com.dorrovio.lite.main.mvp.ui.activity.VideoResponseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class AutoHangupObserver implements Observer<Long> {

    final CallManager owner;

    AutoHangupObserver(CallManager owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Stores the disposable in CallManager so that stopRinging or a later startTimeout can
        // cancel this timer before it fires.
        owner.timeoutSubscription = d;
    }

    @Override
    public void onNext(Long aLong) {
        VideoStateManager.getInstance().reset();

        ActivityUtils.finishActivity(VideoResponseActivity.class);

        owner.stopRinging();


    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
