/*
 * Handles taps in the call history list. The tapped entry is fetched from the fragment's adapter
 * and passed to CallHistoryDetailActivity.newIntent, that activity is started, and the tap is
 * logged as an analytics event.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.mvp.model.entity.CallHistoryEntity;
import com.dorrovio.lite.main.mvp.ui.activity.CallHistoryDetailActivity;
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;

class CallHistoryItemClickListener implements RecyclerArrayAdapter.OnItemClickListener {
    final CallHistoryFragment fragment;

    CallHistoryItemClickListener(CallHistoryFragment callHistoryFragment) {
        this.fragment = callHistoryFragment;
    }

    @Override
    public void onItemClick(int i) {
        // A negative position ends the call before the adapter lookup.
        if (i < 0) {
            return;
        }
        CallHistoryEntity callHistoryListBean = (CallHistoryEntity) this.fragment.adapter.getItem(i);
        // A null entry is skipped entirely, so no screen starts and no event is logged.
        if (callHistoryListBean != null) {
            // The boolean online flag is passed as an int: 1 when online, 0 otherwise.
            this.fragment.startActivity(CallHistoryDetailActivity.newIntent(this.fragment.getContext(), callHistoryListBean.getId(), callHistoryListBean.getNick_name(), callHistoryListBean.getPortrait(), callHistoryListBean.isVip(), (callHistoryListBean.isOnline() ? 1 : 0)));
            StatisticsManager.getInstance().logEvent("callHistory_list_click_event");
        }
    }
}
