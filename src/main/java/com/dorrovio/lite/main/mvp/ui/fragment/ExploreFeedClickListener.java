/*
 * Reacts to taps inside explore feed items. A like tap toggles through the fragment's presenter. A
 * tap on a locked private video either shows a login dialog or opens an unlock dialog whose
 * listener calls back into the same presenter.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.mvp.model.entity.FeedEntity;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.presenter.ExplorePresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.FeedAdapter;
import com.dorrovio.lite.main.mvp.ui.dailog.GoToLoginDailog;
import com.dorrovio.lite.main.mvp.ui.dailog.UnlockPhotoDailog;

import timber.log.Timber;

class ExploreFeedClickListener implements FeedAdapter.OnItemHolderClickListener<FeedEntity> {
    final ExploreFragment fragment;

    ExploreFeedClickListener(ExploreFragment exploreFragment) {
        this.fragment = exploreFragment;
    }

    @Override
    public void onLikeClick(@NonNull View view, int i, @NonNull FeedEntity entity, int i2) {
        // The entity's current liked state picks the call: liked goes to unlikeFeed, not liked
        // goes to likeFeed.
        if (entity.isLiked()) {
            this.fragment.mPresenter.unlikeFeed(entity.getId(), entity);
        } else {
            this.fragment.mPresenter.likeFeed(entity.getId(), entity);
        }
    }

    @Override
    public void onPrivateItemClick(@NonNull View view, int i, @NonNull FeedEntity entity, int i2, PrivateVideo privateVideo) {
        Timber.i(privateVideo.getId()+privateVideo.getName());
        // A video that is not locked gets only the log line.
        if (privateVideo.isLocked()) {
            String string = SPStaticUtils.getString("user_token");
            // An empty or missing saved "user_token" shows the login dialog and stops, so no
            // unlock dialog is built.
            if (TextUtils.isEmpty(string)) {
                new GoToLoginDailog().show();
                return;
            }
            UnlockPhotoDailog unlockPhotoDailog = new UnlockPhotoDailog();
            // Type 1 shows the dialog with arguments 1 and 10; every other type gets 0 and 5.
            if (privateVideo.getType() == 1) {
                unlockPhotoDailog.showUnlockDialog(1, 10);
            } else {
                unlockPhotoDailog.showUnlockDialog(0, 5);
            }
            // The feed id and the video are captured here so the unlock request targets this item.
            unlockPhotoDailog.setListener(new ExploreUnlockClickListener(this, entity.getId(), privateVideo));
        }
    }
}
