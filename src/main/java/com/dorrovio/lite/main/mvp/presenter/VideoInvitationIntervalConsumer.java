/*
 * On each tick of the invitation timer, writes a debug log line and passes the tick count to the
 * view's onTimeInterval. With a 2-second period, tick 3 arrives about 6 seconds in.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.VideoInvitationContract;

import timber.log.Timber;

import io.reactivex.functions.Consumer;

class VideoInvitationIntervalConsumer implements Consumer<Long> {
    final VideoInvitationPresenter presenter;

    VideoInvitationIntervalConsumer(VideoInvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        Timber.d("interval", new Object[0]);
        presenter.mRootView.onTimeInterval(aLong);
    }
}
