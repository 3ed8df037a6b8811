/*
 * Opens AnchorDetailActivity for a tapped blocked-list row, copying the row entity's fields into
 * the intent as extras.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;

import com.jess.arms.base.DefaultAdapter;
import com.dorrovio.lite.main.mvp.model.entity.BlockedEntity;

import timber.log.Timber;

class BlockedItemClickListener implements DefaultAdapter.OnRecyclerViewItemClickListener<BlockedEntity> {

    final BlockedListActivity activity;

    BlockedItemClickListener(BlockedListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(@NonNull View view, int viewType, @NonNull BlockedEntity data, int position) {
        Timber.d(data.getId() + data.getNick_name());

        // The intent is built with the context returned by activity.getActivity(), and that same
        // context starts it.
        Intent intent = new Intent(activity.getActivity(), AnchorDetailActivity.class);
        // The detail screen must read these extras by the same string keys. The seven keys here
        // (id, nick_name, portrait, age, nationality, about_me, online) match the ones used for
        // follow-list rows.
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
