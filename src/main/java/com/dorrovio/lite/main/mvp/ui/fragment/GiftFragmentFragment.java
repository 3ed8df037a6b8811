/*
 * Shows a list of gifts in a four-column grid. newInstance stores the gifts and a click listener
 * directly in fields of the new fragment. Views are bound in onCreateView, and initData then
 * builds the grid and an adapter over that list, sending item clicks to GiftItemClickListener. The
 * loading and close callbacks of the view contract do nothing here.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.DaggerGiftFragmentComponent;
import com.dorrovio.lite.main.mvp.contract.GiftFragmentContract;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;
import com.dorrovio.lite.main.mvp.presenter.GiftFragmentPresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.VideoGiftListAdapter;

import java.util.ArrayList;
import java.util.List;

public class GiftFragmentFragment extends BaseFragment<GiftFragmentPresenter> implements GiftFragmentContract.View {

  Unbinder unbinder;

  /**
   * Empty until newInstance replaces it, so a fragment made any other way shows an empty grid.
   */
  List<GiftResponse> gifts = new ArrayList<>();

  /**
   * Set only by newInstance and null otherwise.
   */
  DefaultAdapter.OnRecyclerViewItemClickListener<GiftResponse> itemClickListener;

  @BindView(R.id.gift_recyclerView)
  RecyclerView recyclerView;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    // A span count of 4 puts four gifts in each row.
    GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
    ArmsUtils.configRecyclerView(recyclerView, layoutManager);

    // The adapter takes the gifts field as it stands at this point, so newInstance must have set
    // it before the view was built; recyclerView needs the binding from onCreateView.
    DefaultAdapter<GiftResponse> adapter = new VideoGiftListAdapter(gifts);
    adapter.setOnItemClickListener(new GiftItemClickListener(this));
    recyclerView.setAdapter(adapter);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                       @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_gift_fragment, container, false);
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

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

  public static GiftFragmentFragment newInstance(List<GiftResponse> gifts, DefaultAdapter.OnRecyclerViewItemClickListener<GiftResponse> itemClickListener) {
    GiftFragmentFragment fragment = new GiftFragmentFragment();
    fragment.gifts = gifts;
    fragment.itemClickListener = itemClickListener;
    return fragment;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerGiftFragmentComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }
}
