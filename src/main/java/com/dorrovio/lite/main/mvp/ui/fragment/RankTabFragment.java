/*
 * Hosts two ranking lists in a ViewPager with tabs: page 0 is a RankingFragment of type 0 titled
 * charming, and page 1 is type 1 titled top giver. initData builds the pages, attaches the pager
 * to the tab bar, sets the tab titles and adds a tab-selection listener. The loading callbacks and
 * killMyself do nothing, so this fragment never closes its host.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.RankTabComponentImpl;
import com.dorrovio.lite.main.mvp.contract.RankTabContract;
import com.dorrovio.lite.main.mvp.presenter.RankTabPresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.RankTapPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Home page 1: two ranking tabs, charm (type 0) and top givers (type 1).
 */
public class RankTabFragment extends BaseV2Fragment<RankTabPresenter> implements RankTabContract.View {

    /**
     * Must be non-null by the time initData runs, because initData dereferences both.
     */
    TabLayout rankTab;
    ViewPager rankViewPager;

    public static RankTabFragment newInstance() {
        return new RankTabFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        RankTabComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_rank_tab, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        List<Fragment> pages = new ArrayList<>();
        // List order is page order, so index 0 is the charm ranking and index 1 is the top-giver
        // ranking.
        pages.add(RankingFragment.newInstance(0));
        pages.add(RankingFragment.newInstance(1));
        // Nested pager: its pages belong to this fragment's child manager.
        rankViewPager.setAdapter(new RankTapPagerAdapter(pages, getChildFragmentManager()));
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles are set after it;
        // otherwise they would be replaced.
        rankTab.setupWithViewPager(rankViewPager);
        int[] titles = {R.string.rank_charming, R.string.rank_top_giver};
        // titles[i] belongs to tab i. getTabAt returns null if there are fewer tabs than titles,
        // and the check skips that case.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = rankTab.getTabAt(i);
            if (tab != null) {
                tab.setText(titles[i]);
            }
        }
        rankTab.addOnTabSelectedListener(new RankTabSelectedListener(this));
    }

    @Override
    public void setData(@Nullable Object data) {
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

    /**
     * Empty, so the presenter cannot close the host from this page.
     */
    @Override
    public void killMyself() {
    }
}
