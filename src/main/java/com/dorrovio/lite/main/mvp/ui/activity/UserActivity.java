/*
 * Shows a pull-to-refresh, paginated list of users driven by UserPresenter. setupActivityComponent
 * injects the permission helper, layout manager and adapter, and it must run before initData,
 * which wires them into the layout returned by initView. The first load and every pull-to-refresh
 * both call loadUsers(true). showLoading and hideLoading drive the refresh spinner, while
 * startLoadMore and endLoadMore set a load-more flag. onDestroy detaches the pagination helper.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.UserComponentImpl;
import com.dorrovio.lite.main.mvp.contract.UserContract;
import com.dorrovio.lite.main.mvp.presenter.UserPresenter;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

/**
 * The framework's sample screen: a paged list of users with pull-to-refresh.
 */
public class UserActivity extends BaseV2Activity<UserPresenter> implements UserContract.View, SwipeRefreshLayout.OnRefreshListener {
    @Inject
    RxPermissions rxPermissions;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    RecyclerView.Adapter adapter;

    /**
     * Set between startLoadMore and endLoadMore. It is package-visible, so other classes in this
     * package can read it.
     */
    boolean isLoadingMore;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Paginate paginate;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        swipeRefreshLayout.setOnRefreshListener(this);
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
        recyclerView.setAdapter(adapter);
        // A trigger threshold of 0 fires the paging callback only once the last row is reached.
        paginate = Paginate.with(recyclerView, new UserPaginateCallbacks(this))
                .setLoadingTriggerThreshold(0)
                .build();
        // Paging starts switched off, so the helper shows no loading row until something turns it
        // on.
        paginate.setHasMoreDataToLoad(false);
        mPresenter.loadUsers(true);
    }

    @Override
    public void onRefresh() {
        mPresenter.loadUsers(true);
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
    public Activity getActivity() {
        return this;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void showLoading() {
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here rather than inside MessageUtils.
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
        // Detaches the paging helper from the list before the base class tears the activity down.
        paginate.unbind();
        super.onDestroy();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the injection component from the app component and this view, which fills the
        // @Inject fields above.
        UserComponentImpl.newBuilder().appComponent(appComponent).view(this).build().inject(this);
    }
}
