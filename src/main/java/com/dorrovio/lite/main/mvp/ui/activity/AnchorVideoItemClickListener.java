/*
 * Handles a tap on one of the anchor's private videos. Logged-out users get a login prompt,
 * non-VIP users tapping a locked video are sent to unlocking, and everyone else plays it.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.ui.dailog.GoToLoginDailog;

class AnchorVideoItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<PrivateVideo> {
    final AnchorDetailActivity activity;

    AnchorVideoItemClickListener(AnchorDetailActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull View view, int viewType, @NonNull PrivateVideo entity, int position) {
        // An empty or missing user_token stops here, before currentVideo changes.
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
            //未登入
            new GoToLoginDailog().show();
            return;
        }
        // Stored on the activity so that playCurrentVideo and the photo loader work on this
        // entity.
        activity.currentVideo = entity;
        //非VIP权益 (已锁直接跳解锁)
        if (!SPStaticUtils.getBoolean("user_is_vip") && entity.isLocked()) {
            // Type 1 needs 10 unlocks; type 0, and any other value, needs 5.
            int needUnlockNum = entity.getType() == 1 ? 10 : 5;  // 1公共 : 0专属
            // Request code 1001 marks the unlock screen's result when it comes back to the
            // activity.
            activity.startActivityForResult(UnlockAlbumsActivity.newIntent(activity, entity.getId(), needUnlockNum, entity.getType()), 1001);
            StatisticsManager.getInstance().logEvent("personalpage_video_unlock_event");
        } else {
            activity.playCurrentVideo();
            StatisticsManager.getInstance().logEvent("personalpage_video_play_event");
        }

    }
}
