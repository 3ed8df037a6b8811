package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.VideoInvitationContract;

import d.a.b_2;

import io.reactivex.functions.Consumer;

/**
 * Forwards each interval tick count to the view. There is no check for a null view here.
 */
class VideoInvitationIntervalConsumer implements Consumer<Long> {
    final VideoInvitationPresenter presenter;

    VideoInvitationIntervalConsumer(VideoInvitationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Long aLong) throws Exception {
        b_2.a("interval", new Object[0]);
        ((VideoInvitationContract.View) presenter.mRootView).onTimeInterval(aLong);
    }
}
