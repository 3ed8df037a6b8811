/*
 * Shows the explore feed in a list whose adapter, layout manager and RxPermissions come from
 * dependency injection. Once the view exists, onViewCreated sets the title, wires the refresh and
 * item click listeners, attaches the adapter and builds paging. Pull-to-refresh asks the presenter
 * to check permissions and reload. The presenter turns paging on and off through startLoadMore and
 * endLoadMore, and reports like and lock changes, which are applied to the entity before the list
 * is redrawn.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.ExploreComponentImpl;
import com.dorrovio.lite.main.mvp.contract.ExploreContract;
import com.dorrovio.lite.main.mvp.model.entity.FeedEntity;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.presenter.ExplorePresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.FeedAdapter;
import com.paginate.Paginate;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Inject;

public class ExploreFragment extends BaseFragment<ExplorePresenter> implements ExploreContract.View, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rec_list)
    RecyclerView recList;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are usable only
     * between those two calls.
     */
    Unbinder unbinder;
    @Inject
    RxPermissions rxPermissions;
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    RecyclerView.Adapter adapter;

    private Paginate paginate;
    private int page = 0;
    /**
     * Whether paging may load more; it outlives the view, so a rebuilt Paginate starts from the
     * last state.
     */
    boolean loadingMore;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_explore, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Log.i(TAG, "initData: explore");
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        ExploreComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
        Preconditions.checkNotNull(message);
        MessageUtils.showMessage(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        this.unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        toolbarTitle.setText(R.string.tab_explore);
        // initListeners also sets the layout manager before the adapter is attached, and paging is
        // built last over the ready list.
        initListeners();
        recList.setAdapter(adapter);
        initPaginate();
    }

    @Override
    public void setFeedLikeStatus(boolean isLiked, FeedEntity feedEntity) {
        // Example: liking a feed with 4 hearts gives 5, while unliking one with 0 leaves 0,
        // because the count is lowered only when above 0.
        feedEntity.setLiked(isLiked);
        if (isLiked) {
            feedEntity.setHeart(feedEntity.getHeart() + 1);
        } else {
            int heart = feedEntity.getHeart();
            if (heart > 0) {
                feedEntity.setHeart(heart - 1);
            }
        }
        // The whole list is redrawn because the row of feedEntity is not known here.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setMediaLockStatus(boolean isLocked, PrivateVideo media) {
        media.setLocked(isLocked);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        mPresenter.checkPermissionAndLoad(true);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Builds Paginate for each created view, detaching any previous one. It starts with no more
     * data, so nothing loads until startLoadMore.
     */
    private void initPaginate() {
        if (paginate != null) {
            paginate.unbind();
        }
        ExplorePaginateCallbacks callbacks = new ExplorePaginateCallbacks(this);
        paginate = Paginate.with(recList, callbacks)
                .setLoadingTriggerThreshold(0)
                .build();
        // Passes the remembered flag, which stays false until startLoadMore has run.
        paginate.setHasMoreDataToLoad(loadingMore);
    }

    private void initListeners() {
        swipeRefreshLayout.setOnRefreshListener(this);
        // The cast requires the injected adapter to be a FeedAdapter; any other type throws
        // ClassCastException.
        FeedAdapter feedAdapter = (FeedAdapter) adapter;
        feedAdapter.setOnItemHolderClickListener(new ExploreFeedClickListener(this));
        ArmsUtils.configRecyclerView(recList, layoutManager);
    }

    @Override
    public void endLoadMore() {
        // The flag is kept so that initPaginate can restore paging for a recreated view.
        loadingMore = false;
        paginate.setHasMoreDataToLoad(false);
    }

    @Override
    public void startLoadMore() {
        loadingMore = true;
        paginate.setHasMoreDataToLoad(true);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }
}
