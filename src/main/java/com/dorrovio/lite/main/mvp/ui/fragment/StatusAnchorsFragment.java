/*
 * Shows a two-column, pull-to-refresh grid of anchors, which onlineFilter can limit to online
 * ones. Lazy loading builds the grid and requests the first page. Swipe refresh, the
 * followed_list_refresh event and the online toggle each reload the first page, and onLoadMore
 * asks for the next; every request carries the current onlineFilter. The presenter reports back
 * through showLoading, hideLoading and fetchData, and tapping a card opens AnchorDetailActivity
 * with that anchor's details.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.dorrovio.lite.main.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.StatusAnchorsComponentImpl;
import com.dorrovio.lite.main.mvp.contract.StatusAnchorsContract;
import com.dorrovio.lite.main.mvp.model.entity.Anchors;
import com.dorrovio.lite.main.mvp.presenter.StatusAnchorsPresenter;
import com.dorrovio.lite.main.mvp.ui.activity.AnchorDetailActivity;
import com.dorrovio.lite.main.mvp.ui.adapter.VideoChatAdapter;
import com.dorrovio.lite.main.mvp.ui.dailog.GoToLoginDailog;
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;
import com.dorrovio.lite.main.mvp.ui.widget.decoration.SpaceDecoration;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class StatusAnchorsFragment extends BaseV2Fragment<StatusAnchorsPresenter> implements StatusAnchorsContract.View, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_select_online_status)
    ImageView ivSelectOnlineStatus;
    @BindView(R.id.iv_select_online_eye)
    ImageView ivSelectOnlineEye;
    @BindView(R.id.txt_empty)
    TextView txtEmpty;

    /**
     * Created in initRecyclerView during onLazyLoad. It is null before that, and fetchData and
     * onRefresh then return early.
     */
    private VideoChatAdapter adapter;

    int onlineFilter = 0; // 1:显示在线，0: 所有

    public static StatusAnchorsFragment newInstance() {
        return new StatusAnchorsFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        StatusAnchorsComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_status_anchors, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Puts the empty-list icon in the top drawable slot, above the empty text.
        txtEmpty.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.drawable.ic_empty_list, 0, 0);
        txtEmpty.setTextColor(Color.WHITE);
    }


    private void initRecyclerView() {
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        adapter = new VideoChatAdapter(getContext());
        adapter.setOnItemClickListener(this);

        // Leaves 7 dp between cards and, with edge padding on, along the grid's outer sides too.
        SpaceDecoration spaceDecoration = new SpaceDecoration(SizeUtils.dp2px(7f));
        spaceDecoration.setPaddingEdgeSide(true);
        recyclerView.addItemDecoration(spaceDecoration);
        recyclerView.setAdapter(adapter);
        // Two columns per row; StatusAnchorsSpanSizeLookup decides each item's span.
        GridLayoutManager mGridLayoutManager = new GridLayoutManager(getActivity(), 2);
        mGridLayoutManager.setSpanSizeLookup(new StatusAnchorsSpanSizeLookup(this));
        ArmsUtils.configRecyclerView(recyclerView, mGridLayoutManager);
    }

    /**
     * Reloads the first page when an event with this tag is posted. The Boolean payload is
     * ignored, and because the call goes through onRefresh, it does nothing before the grid
     * exists.
     */
    @Subscriber(tag = "followed_list_refresh")
    private void onListRefresh(Boolean event) {
        this.onRefresh();
    }

    @Override
    protected void onLazyLoad() {
        initRecyclerView();
        // true asks for a fresh first page, which makes fetchData clear the adapter.
        mPresenter.loadAnchors(true, onlineFilter);
    }

    @Override
    protected int getProgressColor() {
        return Color.WHITE;
    }

    @Override
    public void fetchData(boolean pullToRefresh, List<Anchors> list) {
        if (adapter == null) {
            return;
        }
        // A refresh replaces the grid's contents, while a load-more result is appended.
        if (pullToRefresh) adapter.clear();
        adapter.addAll(list);
        // updateFooter is told whether this page brought any items; a null or empty page counts as
        // none.
        updateFooter(list != null && !list.isEmpty(), adapter);
        // The empty text appears only when a refresh leaves the grid empty; an empty load-more
        // page keeps the cards already shown. showLoading hides the text again on the next
        // request.
        if (pullToRefresh && adapter.getAllData().isEmpty()) {
            txtEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading() {

        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(true);
        }
        txtEmpty.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MessageUtils.showMessage(getActivity(), message);
    }


    @Override
    public void onItemClick(int position) {

        // Negative positions are ignored, so getItem is never asked for one.
        if (position < 0) {
            return;
        }

        Anchors anchors = adapter.getItem(position);

        // Passes the anchor's profile fields as extras under the keys shown.
        Intent intent = new Intent(getActivity(), AnchorDetailActivity.class);
        intent.putExtra("id", anchors.getId());
        intent.putExtra("nick_name", anchors.getNick_name());
        intent.putExtra("portrait", anchors.getPortrait());
        intent.putExtra("age", anchors.getAge());
        intent.putExtra("nationality", anchors.getNationality());
        intent.putExtra("about_me", anchors.getAbout_me());
        intent.putExtra("online", anchors.getOnline());
        intent.putExtra("gender", anchors.getGender());
        startActivity(intent);
    }

    @Override
    public void onLoadMore() {
        // false marks a next-page request, so fetchData appends the result instead of clearing the
        // grid.
        mPresenter.loadAnchors(false, onlineFilter);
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
    public void onRefresh() {
        // A refresh before onLazyLoad has built the grid is ignored, since there is no adapter to
        // fill yet.
        if (adapter == null) return;
        mPresenter.loadAnchors(true, onlineFilter);
    }

    @OnClick(R.id.rl_select_online_status)
    public void onViewClicked(View view) {

        // With no stored user_token, the login dialog appears and the filter stays unchanged.
        if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {

            new GoToLoginDailog().show();
            return;
        }

        switch (view.getId()) {
            case R.id.rl_select_online_status:

                // Flips between 1 and 0, swaps both icons to match, and then reloads the first
                // page. For example, from 0 a tap sets 1, shows the on icons and requests online
                // anchors only.
                if (onlineFilter == 1) {
                    onlineFilter = 0;
                    ivSelectOnlineEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_online_eye_off));
                    ivSelectOnlineStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_online_status_off));
                } else {
                    onlineFilter = 1;
                    ivSelectOnlineEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_online_eye_on));
                    ivSelectOnlineStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_online_status_on));
                }

                mPresenter.loadAnchors(true, onlineFilter);
                break;
        }
    }
}
