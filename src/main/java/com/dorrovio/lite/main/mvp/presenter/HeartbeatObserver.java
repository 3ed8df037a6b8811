/*
 * Handles one heartbeat result and always ends by asking the presenter to schedule an Agora
 * relogin, with a delay argument of 30 after success and 10 otherwise. Its Disposable is
 * registered with the presenter so it is disposed together with the presenter's other work. Each
 * step is logged to file.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HeartbeatObserver implements Observer<BaseResponse<String>> {

    final HomePresenter presenter;
    /**
     * Used only in the subscribe log message.
     */
    final long time;

    HeartbeatObserver(HomePresenter presenter, long time) {
        this.presenter = presenter;
        this.time = time;
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
        LogUtils.file(presenter.TAG, "executeHeartbeatTask onSubscribe time:" + time);
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        // A null response or any code other than "0" counts as failure and takes the shorter delay
        // of 10, the same delay onError uses.
        if (response != null && "0".equals(response.getCode())) {
            LogUtils.file(presenter.TAG, "executeHeartbeatTask code : " + response.getCode());
            presenter.scheduleAgoraRelogin(30L);
        } else {
            presenter.scheduleAgoraRelogin(10L);
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.file(presenter.TAG, "executeHeartbeatTask onError e : " + e.getMessage());
        presenter.scheduleAgoraRelogin(10L);
    }

    @Override
    public void onComplete() {
    }
}
