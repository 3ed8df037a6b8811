/*
 * Routes the follow and unfollow buttons of a follow-list row to FollowActivity's presenter. Each
 * call passes the row's id as a string together with the row entity.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.NonNull;
import android.view.View;

import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;
import com.dorrovio.lite.main.mvp.presenter.FollowPresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.FollowListAdapter;

class FollowItemHolderClickListener implements FollowListAdapter.OnItemHolderClickListener<FollowEntity> {

    final FollowActivity activity;

    FollowItemHolderClickListener(FollowActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFollowClick(@NonNull View view, int viewType, @NonNull FollowEntity data, int position) {
        // Concatenating with an empty string gives the id's String form, so an id of 42 is sent as
        // "42".
        activity.mPresenter.confirmFollow("" + data.getId(), data);
    }

    @Override
    public void onCancelFollowClick(@NonNull View view, int viewType, @NonNull FollowEntity data, int position) {
        activity.mPresenter.cancelFollow("" + data.getId(), data);
    }
}
