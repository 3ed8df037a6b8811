/*
 * Shows one user's call history. The header is filled from the launching intent's extras, while
 * the call list and last-active text come back from the presenter through fetchData and updateUI.
 * Every refresh, including the first one at the end of initData, starts both presenter loads at
 * once, and the swipe layout's spinner follows showLoading and hideLoading. The extras are read
 * again when the header is tapped, to build the intent for the profile screen.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.CallHistoryDetailComponentImpl;
import com.dorrovio.lite.main.mvp.contract.CallHistoryDetailContract;
import com.dorrovio.lite.main.mvp.model.entity.CallHistoryEntity;
import com.dorrovio.lite.main.mvp.presenter.CallHistoryDetailPresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.CallListAdapter;

import java.util.List;

/**
 * All calls with one user, with the user's header and last-active time; the header opens the
 * user's profile.
 */
public class CallHistoryDetailActivity extends BaseV2Activity<CallHistoryDetailPresenter> implements CallHistoryDetailContract.View, SwipeRefreshLayout.OnRefreshListener {
    TextView tvCallDetailName;
    TextView tvCallDetailId;
    TextView tvCallDetailActive;
    ImageView ivCallDetailHeader;
    RecyclerView recListCalls;
    SwipeRefreshLayout swipeRefreshLayoutCalls;

    private CallListAdapter adapter;
    /**
     * The peer's id from the "id" extra, read once in initData; it is 0 when the extra is absent
     * and is still sent to both loads.
     */
    private int userId;

    /**
     * Builds the launch intent; id, nick_name, portrait and online are read back in initData and
     * onViewClicked under the same keys.
     */
    public static Intent newIntent(Context context, int id, String nickName, String portrait, boolean vip, int online) {
        return new Intent(context, CallHistoryDetailActivity.class)
                .putExtra("id", id)
                .putExtra("nick_name", nickName)
                .putExtra("portrait", portrait)
                .putExtra("is_vip", vip)
                .putExtra("online", online);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_call_history_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userId = getIntent().getIntExtra("id", 0);
        tvCallDetailName.setText(getIntent().getStringExtra("nick_name"));
        // Shown as "ID:" followed by the number, for example ID:1024.
        tvCallDetailId.setText("ID:" + userId);
        // holder_man is shown until the portrait loads, and the loaded image is cropped to a
        // circle.
        Glide.with(this).load(getIntent().getStringExtra("portrait")).circleCrop()
                .placeholder(R.drawable.holder_man).into(ivCallDetailHeader);
        adapter = new CallListAdapter(this);
        ArmsUtils.configRecyclerView(recListCalls, new LinearLayoutManager(this));
        recListCalls.setAdapter(adapter);
        swipeRefreshLayoutCalls.setOnRefreshListener(this);
        // Starts the first load directly, because the swipe layout calls onRefresh only for a
        // user's pull gesture.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Both requests go out together and write to different parts of the screen, so neither
        // waits for the other.
        mPresenter.loadCallHistory(userId);
        mPresenter.loadLastActive(userId);
    }

    /**
     * Picks a unit by range, using integer division. For example, 45 s shows 1 min because of the
     * floor of 1, 7200 s shows 2 h, and 200000 s shows 2 d, since 200000 / 86400 truncates to 2.
     */
    @Override
    public void updateUI(long lastactive) {
        // lastactive is the number of seconds since the user was last online; 0 means online now.
        if (lastactive <= 0) {
            tvCallDetailActive.setText(R.string.status_online);
        } else if (lastactive < 3600) {
            // Math.max keeps values under a minute from reading 0 min; at the top of the range,
            // 3599 s gives 59 min.
            tvCallDetailActive.setText(Math.max(1, lastactive / 60) + " min");
        } else if (lastactive < 86400) {
            tvCallDetailActive.setText(lastactive / 3600 + " h");
        } else {
            tvCallDetailActive.setText(lastactive / 86400 + " d");
        }
    }

    /**
     * isRefresh true clears the shown rows before appending; false appends the entries after the
     * rows already shown.
     */
    @Override
    public void fetchData(boolean isRefresh, List<CallHistoryEntity> entity) {
        if (isRefresh) {
            adapter.clear();
        }
        adapter.addAll(entity);
    }

    /**
     * Header click target; it copies the extras from the launching intent, so the profile screen
     * gets the same id, name, portrait and online status.
     */
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, AnchorDetailActivity.class);
        intent.putExtra("id", userId);
        intent.putExtra("nick_name", getIntent().getStringExtra("nick_name"));
        intent.putExtra("portrait", getIntent().getStringExtra("portrait"));
        // Online defaults to 0 when the launching intent carried none.
        intent.putExtra("online", getIntent().getIntExtra("online", 0));
        startActivity(intent);
    }

    @Override
    public void showLoading() {
        swipeRefreshLayoutCalls.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayoutCalls.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MessageUtils.showMessage(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Injects mPresenter; onRefresh, called from initData, uses it, so injection must have run
     * before then.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CallHistoryDetailComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
