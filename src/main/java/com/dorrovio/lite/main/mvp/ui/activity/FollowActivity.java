/*
 * Shows a paged follow list chosen by the "type" extra, with swipe to refresh. initData and
 * onRefresh make the same presenter call, and results come back through the view callbacks:
 * loading state, load-more state and follow status. The injected followEntities list is the one
 * getCurList hands out and showEmpty checks, so rows added to it decide whether the empty label
 * shows. The paging helper is created on the first hideLoading and unbound in onDestroy.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.FollowComponentImpl;
import com.dorrovio.lite.main.mvp.contract.FollowContract;
import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;
import com.dorrovio.lite.main.mvp.presenter.FollowPresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.FollowListAdapter;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Inject;

/**
 * The users I follow (extra "type" 0) or my followers (1), paged, with follow/unfollow per row.
 */
public class FollowActivity extends BaseV2Activity<FollowPresenter> implements FollowContract.View, SwipeRefreshLayout.OnRefreshListener {
    TextView toolbarTitleTemplateOne;
    RecyclerView recListFollow;
    SwipeRefreshLayout swipeRefreshLayoutFollow;
    TextView txtEmpty;

    /**
     * Field injection fills these four fields and mPresenter during setupActivityComponent, before
     * initData reads them.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    List<FollowEntity> followEntities;
    @Inject
    FollowListAdapter followListAdapter;
    @Inject
    RxPermissions rxPermissions;

    /**
     * Set by startLoadMore and cleared by endLoadMore, marking a page load as in progress.
     */
    boolean isLoadingMore;
    /**
     * From the "type" extra, defaulting to 0; the title shows followed for 0 and follower for any
     * other value.
     */
    int listType;
    private Paginate paginate;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_follow;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        listType = getIntent().getIntExtra("type", 0);
        toolbarTitleTemplateOne.setText(getString(listType == 0 ? R.string.followed : R.string.follower));
        swipeRefreshLayoutFollow.setOnRefreshListener(this);
        followListAdapter.setOnItemClickListener(new FollowItemClickListener(this));
        followListAdapter.setOnItemHolderClickListener(new FollowItemHolderClickListener(this));
        ArmsUtils.configRecyclerView(recListFollow, layoutManager);
        recListFollow.setAdapter(followListAdapter);
        // Same call as onRefresh, so opening the screen and pulling to refresh load the list the
        // same way.
        mPresenter.loadByType(listType, true);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadByType(listType, true);
    }

    @Override
    public void startLoadMore() {
        isLoadingMore = true;
    }

    @Override
    public void endLoadMore() {
        isLoadingMore = false;
    }

    @Override
    public void showEmpty() {
        // Checks the shared list itself rather than the adapter, so the label reflects whatever
        // the list holds when it runs.
        txtEmpty.setVisibility(followEntities.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFollowStatus(boolean isAdd, FollowEntity entity) {
        // Changes the entity in place, then redraws every row, since the row's position is not
        // passed in.
        entity.setFollowed(isAdd);
        followListAdapter.notifyDataSetChanged();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public List<FollowEntity> getCurList() {
        return followEntities;
    }

    @Override
    public RecyclerView.Adapter getCurAdapter() {
        return followListAdapter;
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        swipeRefreshLayoutFollow.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayoutFollow.setRefreshing(false);
        // The empty state is rechecked after every request, so a refresh that returns nothing
        // shows the label.
        showEmpty();
        // Paging starts once the first page is shown.
        if (paginate == null) {
            // With threshold 0, Paginate triggers only when the last item is reached. The helper
            // starts with no more data to load, so it asks for no further page until that flag is
            // turned on.
            paginate = Paginate.with(recListFollow, new FollowActivityPaginateCallbacks(this))
                    .setLoadingTriggerThreshold(0)
                    .build();
            paginate.setHasMoreDataToLoad(false);
        }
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

    @Override
    protected void onDestroy() {
        // paginate exists only after the first hideLoading, so a screen closed before any request
        // finished has nothing to unbind.
        if (paginate != null) {
            paginate.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        FollowComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
}
