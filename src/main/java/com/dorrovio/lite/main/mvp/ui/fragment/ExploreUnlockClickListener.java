package com.dorrovio.lite.main.mvp.ui.fragment;

import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.presenter.ExplorePresenter;
import com.dorrovio.lite.main.mvp.ui.dailog.UnlockPhotoDailog;

/**
 * Runs when the unlock dialog's button is pressed and asks the presenter to unlock the captured
 * video, passing both its id and the object.
 */
class ExploreUnlockClickListener implements UnlockPhotoDailog.OnClickListener<PrivateVideo> {
    final ExploreFeedClickListener holder;
    final PrivateVideo video;

    ExploreUnlockClickListener(ExploreFeedClickListener exploreFeedClickListener, PrivateVideo privateVideo) {
        this.holder = exploreFeedClickListener;
        this.video = privateVideo;
    }

    @Override
    public void onUnlockClick() {
        ((ExplorePresenter) holder.fragment.mPresenter).unlockMedia(video.getId(), video);
    }
}
