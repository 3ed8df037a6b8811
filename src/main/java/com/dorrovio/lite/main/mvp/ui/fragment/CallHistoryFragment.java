/*
 * Shows the call history list, loaded in pages through the presenter. Nothing is set up until the
 * base class's lazy load: onLazyLoad builds the list and asks for a reset load. Each later show,
 * pull-to-refresh and load-more calls the presenter again. The presenter answers through
 * showLoading, hideLoading and fetchData, which fills the adapter, drives the load-more footer and
 * shows the empty text.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.DaggerCallHistoryComponent;
import com.dorrovio.lite.main.mvp.contract.CallHistoryContract;
import com.dorrovio.lite.main.mvp.model.entity.CallHistoryEntity;
import com.dorrovio.lite.main.mvp.presenter.CallHistoryPresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.CallHistoryListAdapter;

import java.util.List;

public class CallHistoryFragment extends BaseV2Fragment<CallHistoryPresenter> implements CallHistoryContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rec_list_call_history)
    RecyclerView recListCallHistory;
    @BindView(R.id.swipe_refresh_layout_call_history)
    SwipeRefreshLayout swipeRefreshLayoutCallHistory;
    @BindView(R.id.txt_empty)
    TextView txt_Empty;

    /**
     * Created in setupList, so it stays null until onLazyLoad has run; fetchData and the footer
     * depend on it.
     */
    CallHistoryListAdapter adapter;

    public static CallHistoryFragment newInstance() {
        CallHistoryFragment fragment = new CallHistoryFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCallHistoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_call_history, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    private void setupList() {
        swipeRefreshLayoutCallHistory.setOnRefreshListener(this);
        swipeRefreshLayoutCallHistory.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        adapter = new CallHistoryListAdapter(getContext());
        adapter.setOnItemClickListener(new CallHistoryItemClickListener(this));
        recListCallHistory.setAdapter(adapter);
        ArmsUtils.configRecyclerView(recListCallHistory, new LinearLayoutManager(getContext()));
    }

    @Override
    protected void onLazyLoad() {
        setupList();
        // true asks for a reset load, which fetchData answers by clearing the list first.
        mPresenter.loadHistory(true);
        StatisticsManager.getInstance().logEvent("callHistory_view_event");
    }

    @Override
    protected void onShow() {
        // Each show after the first reloads from the start and logs the same event as the first
        // view.
        StatisticsManager.getInstance().logEvent("callHistory_view_event");
        mPresenter.loadHistory(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MessageUtils.showMessage(getActivity(), message);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh also reloads from the start; hideLoading stops the spinner afterwards.
        mPresenter.loadHistory(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayoutCallHistory.setRefreshing(false);
    }

    @Override
    public void showLoading() {
        // The empty text is hidden while loading; fetchData shows it again only after an empty
        // reset load.
        txt_Empty.setVisibility(View.GONE);
        swipeRefreshLayoutCallHistory.setRefreshing(true);
    }

    @Override
    public void fetchData(boolean isReset, List<CallHistoryEntity> list) {
        // Example: a reset load with 10 items clears the list, adds them and shows the footer. A
        // later page of 0 items adds nothing and stops the footer, and the empty text stays hidden
        // because that load is not a reset.
        if (isReset) {
            adapter.clear();
        }
        adapter.addAll(list);
        updateFooter(list != null && !list.isEmpty(), adapter);
        if (isReset && (list == null || list.isEmpty())) {
            txt_Empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        // false continues from the current list instead of clearing it.
        mPresenter.loadHistory(false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
