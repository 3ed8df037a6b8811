/*
 * Shows official entries in a RecyclerView and loads them page by page through OfficialPresenter.
 * initData sets up the list and asks for the first page, and onLoadMore asks for the next one. The
 * presenter answers through fetchData. On a refresh, fetchData clears the adapter, then appends
 * the page and shows the load-more control only while pages keep arriving with items. The swipe
 * layout is disabled for pulling and only shows the spinner for showLoading and hideLoading.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.OfficialComponentImpl;
import com.dorrovio.lite.main.mvp.contract.OfficialContract;
import com.dorrovio.lite.main.mvp.model.entity.OfficialEntity;
import com.dorrovio.lite.main.mvp.presenter.OfficialPresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.OfficialAdapter;
import com.dorrovio.lite.main.mvp.ui.widget.decoration.DividerDecoration;

import java.util.List;

import org.simple.eventbus.EventBus;

public class OfficialActivity extends BaseV2Activity<OfficialPresenter> implements OfficialContract.View {

  @BindView(R.id.swipe_refresh_layout)
  SwipeRefreshLayout swipeRefreshLayout;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private OfficialAdapter adapter;

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_official;
  }

  @Override
  protected void centerTitle() {
    super.centerTitle();
    titleView.setText(R.string.tip_official_header);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // Pulling to refresh is turned off, but setRefreshing still shows the spinner, so the layout
    // works only as a loading indicator.
    swipeRefreshLayout.setEnabled(false);
    swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.theme_color));
    // Adds 15 dp of divider spacing between rows, converted to pixels for the current screen
    // density.
    recyclerView.addItemDecoration(new DividerDecoration(0, SizeUtils.dp2px(15)));
    adapter = new OfficialAdapter(this);
    recyclerView.setAdapter(adapter);
    ArmsUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
    // true requests a fresh first page, which fetchData then handles as a refresh.
    mPresenter.loadOfficialList(true);
  }

  @Override
  public void onLoadMore() {
    /** 加载更多 */
    mPresenter.loadOfficialList(false);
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
    MessageUtils.show(this, message);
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
   * 展示数据
   * @param isRefresh
   * @param datas
   */
  @Override
  public void fetchData(boolean isRefresh, List<OfficialEntity> datas) {
    if(isRefresh) {
      // Posts the value 0 under the tag official_push_received on each refresh, so that
      // subscribers elsewhere can react.
      EventBus.getDefault().post(0, "official_push_received");
    }
    // Only a refresh replaces the list; a load-more page is appended after the existing rows.
    if (isRefresh) adapter.clear();
    adapter.addAll(datas);
    // A null or empty page hides the load-more control and ends paging. For example, a page of 0
    // items hides it and a page of 3 items keeps it shown.
    setLoadMoreVisible(datas != null && !datas.isEmpty(), adapter);
  }

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    // Builds the screen's component from the app component and this view, then injects fields such
    // as mPresenter, which initData calls.
    OfficialComponentImpl
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }
}
