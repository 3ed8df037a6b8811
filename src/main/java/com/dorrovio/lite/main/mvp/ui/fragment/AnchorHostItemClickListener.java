/*
 * Opens the anchor detail screen for a tapped grid item. onItemClick looks the anchor up in the
 * host fragment's adapter, copies its profile fields into an Intent and starts
 * AnchorDetailActivity from the fragment's activity.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.content.Intent;

import com.dorrovio.lite.main.mvp.model.entity.Anchors;
import com.dorrovio.lite.main.mvp.ui.activity.AnchorDetailActivity;
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;

class AnchorHostItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {
    final AnchorHostFragment fragment;

    AnchorHostItemClickListener(AnchorHostFragment anchorHostFragment) {
        this.fragment = anchorHostFragment;
    }

    @Override
    public void onItemClick(int i) {
        // A negative position returns before the adapter is touched, so getItem never receives it.
        if (i < 0) {
            return;
        }
        Anchors anchorsListBean = (Anchors) fragment.adapter.getItem(i);
        Intent intent = new Intent(fragment.getActivity(), AnchorDetailActivity.class);
        // Eight extras go in under fixed string keys, and anything reading them must use the same
        // keys.
        intent.putExtra("id", anchorsListBean.getId());
        intent.putExtra("nick_name", anchorsListBean.getNick_name());
        intent.putExtra("portrait", anchorsListBean.getPortrait());
        intent.putExtra("age", anchorsListBean.getAge());
        intent.putExtra("nationality", anchorsListBean.getNationality());
        intent.putExtra("about_me", anchorsListBean.getAbout_me());
        intent.putExtra("online", anchorsListBean.getOnline());
        intent.putExtra("gender", anchorsListBean.getGender());
        // The launch goes through the fragment's activity rather than the fragment itself.
        fragment.getActivity().startActivity(intent);
    }
}
