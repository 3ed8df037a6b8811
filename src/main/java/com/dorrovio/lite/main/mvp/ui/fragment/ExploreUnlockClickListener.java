package com.dorrovio.lite.main.mvp.ui.fragment;

import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.presenter.ExplorePresenter;
import com.dorrovio.lite.main.mvp.ui.dailog.UnlockPhotoDailog;

/**
 * Runs when the unlock dialog's button is pressed and asks the presenter to unlock the captured
 * video of the given feed.
 */
class ExploreUnlockClickListener implements UnlockPhotoDailog.OnClickListener<PrivateVideo> {
    final ExploreFeedClickListener holder;
    final PrivateVideo video;
    final int feedId;

    ExploreUnlockClickListener(ExploreFeedClickListener exploreFeedClickListener, int feedId, PrivateVideo privateVideo) {
        this.holder = exploreFeedClickListener;
        this.feedId = feedId;
        this.video = privateVideo;
    }

    @Override
    public void onUnlockClick() {
        ((ExplorePresenter) holder.fragment.mPresenter).unlockMedia(feedId, video);
    }
}
