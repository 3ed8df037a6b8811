/*
 * Opens AnchorDetailActivity for a tapped follow-list row, copying the row entity's fields into
 * the intent as extras.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;

import timber.log.Timber;

class FollowItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<FollowEntity> {

    final FollowActivity activity;

    FollowItemClickListener(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull View view, int viewType, @NonNull FollowEntity data, int position) {
        Timber.d(data.getId() + data.getNick_name() + data.isFollowed());

        // Both building the intent and starting it go through the context returned by
        // activity.getActivity().
        Intent intent = new Intent(activity.getActivity(), AnchorDetailActivity.class);
        // These keys match the ones used for blocked-list rows, so the detail screen reads the
        // same seven extras whichever list opened it.
        intent.putExtra("id", data.getId());
        intent.putExtra("nick_name", data.getNick_name());
        intent.putExtra("portrait", data.getPortrait());
        intent.putExtra("age", data.getAge());
        intent.putExtra("nationality", data.getNationality());
        intent.putExtra("about_me", data.getAbout_me());
        intent.putExtra("online", data.getOnline());
        activity.getActivity().startActivity(intent);
    }
}
