/*
 * Two-column grid of anchors filled on lazy load: the first lazy load styles the empty-state text,
 * sets up the refresh layout and list, and asks the presenter for a clean first page. The
 * presenter sends results back through fetchData, which replaces the list for a clean load and
 * otherwise appends, then updates the footer and the empty text. Pull-to-refresh requests a clean
 * page and onLoadMore the next one, while showLoading and hideLoading drive the refresh spinner.
 * mPresenter is supplied by the component built in setupFragmentComponent.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.SizeUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.AnchorHostComponentImpl;
import com.dorrovio.lite.main.mvp.contract.AnchorHostContract;
import com.dorrovio.lite.main.mvp.model.entity.Anchors;
import com.dorrovio.lite.main.mvp.presenter.AnchorHostPresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.VideoChatAdapter;
import com.dorrovio.lite.main.mvp.ui.widget.decoration.SpaceDecoration;

import java.util.List;

public class AnchorHostFragment extends BaseV2Fragment<AnchorHostPresenter>
		implements AnchorHostContract.View, SwipeRefreshLayout.OnRefreshListener {
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.swipeRefreshLayout)
	SwipeRefreshLayout swipeRefreshLayout;
	@BindView(R.id.hostTextView)
	TextView txtEmpty;
	/**
	 * Created in setupRecyclerView, so it is null until the first lazy load and fetchData must not
	 * run before then.
	 */
	VideoChatAdapter adapter;

	/**
	 * Runs from onLazyLoad, after the views are bound; it wires the refresh callback to this
	 * fragment, spacing, adapter, click handling and the grid layout.
	 */
	private void setupRecyclerView() {
		swipeRefreshLayout.setOnRefreshListener(this);
		swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimaryPink));
		// SizeUtils.dp2px turns 7dp into pixels for the screen density, e.g. 21px on a 3x screen.
		SpaceDecoration spaceDecoration = new SpaceDecoration(SizeUtils.dp2px(7));
		spaceDecoration.setPaddingEdgeSide(true);
		recyclerView.addItemDecoration(spaceDecoration);
		adapter = new VideoChatAdapter(getContext());
		adapter.setOnItemClickListener(new AnchorHostItemClickListener(this));
		recyclerView.setAdapter(adapter);
		// Two columns; AnchorHostSpanSizeLookup decides per position how many of them an item
		// spans.
		GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
		layoutManager.setSpanSizeLookup(new AnchorHostSpanSizeLookup(this));
		ArmsUtils.configRecyclerView(recyclerView, layoutManager);
	}

	@Override
	protected int getProgressColor() {
		return -1;
	}

	@Override
	protected void onLazyLoad() {
		txtEmpty.setCompoundDrawablesRelativeWithIntrinsicBounds(0, R.mipmap.ic_no_content, 0, 0);
		txtEmpty.setTextColor(Color.WHITE);
		setupRecyclerView();
		// true asks for a clean first page, the same request a pull-to-refresh makes.
		mPresenter.loadAudiences(true);
	}

	@Override
	public void fetchData(final boolean clean, final List<Anchors> anchors) {
		if (clean) {
			this.adapter.clear();
		}
		this.adapter.addAll(anchors);
		this.updateFooter(anchors != null && !anchors.isEmpty(), this.adapter);
		if (clean && this.adapter.getAllData().isEmpty()) {
			this.txtEmpty.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void hideLoading() {
		// The null check skips the spinner when the view binding has already been cleared.
		if (this.swipeRefreshLayout != null) {
			this.swipeRefreshLayout.setRefreshing(false);
		}
	}

	@Override
	public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_audience_recycler, container, false);
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {

	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		// Rejects a null intent before starting the activity through ArmsUtils.
		Preconditions.checkNotNull(intent);
		ArmsUtils.startActivity(intent);
	}

	@Override
	public void killMyself() {

	}

	@Override
	public void onLoadMore() {
		// false asks the presenter for the next page, which fetchData then appends.
		mPresenter.loadAudiences(false);
	}

	@Override
	public void onRefresh() {
		// true asks for a clean first page, which fetchData uses to replace the list.
		mPresenter.loadAudiences(true);
	}

	@Override
	public void setData(@Nullable Object data) {

	}

	@Override
	public void setupFragmentComponent(@NonNull AppComponent appComponent) {
		// Builds the DI component with this fragment as the view and injects it, which supplies
		// mPresenter for the load calls.
		AnchorHostComponentImpl
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	public void showLoading() {
		// Hides the empty text at the start of each load, so it reappears only if fetchData gets a
		// clean empty result.
		this.txtEmpty.setVisibility(View.GONE);
		if (this.swipeRefreshLayout != null) {
			this.swipeRefreshLayout.setRefreshing(true);
		}
	}

	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		MessageUtils.show(getActivity(), message);
	}

}
