/*
 * Runs when the 70-second invitation timeout fires. It logs the emitted value, which
 * Observable.timer sets to 0, then asks the view to finish unless the view is already gone.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.dorrovio.lite.main.mvp.contract.VideoInvitationContract;

import io.reactivex.functions.Consumer;

class VideoInvitationTimeoutConsumer implements Consumer<Long> {
    final VideoInvitationPresenter presenter;

    VideoInvitationTimeoutConsumer(VideoInvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        LogUtils.eTag(presenter.TAG, "executeTimeoutTimer along:" + aLong);

        if (presenter.mRootView == null) {
            return;
        }
        presenter.mRootView.onFinish();
    }
}
