/*
 * Two-tab screen that places a MessagesFragment and a CallHistoryFragment in a NewsTapPagerAdapter
 * and links a TabLayout to the ViewPager. Each tab then gets a custom view inflated from
 * item_my_page_tab, with its title taken from the message_tap string array. Page changes are
 * reported to a TabPageChangeListener. The loading hooks are empty, and messages and launches go
 * through MessageUtils and ArmsUtils.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.MessageHistoryComponentImpl;
import com.dorrovio.lite.main.mvp.contract.MessageHistoryContract;
import com.dorrovio.lite.main.mvp.presenter.MessageHistoryPresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.NewsTapPagerAdapter;
import com.dorrovio.lite.main.mvp.ui.fragment.CallHistoryFragment;
import com.dorrovio.lite.main.mvp.ui.fragment.MessagesFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageHistoryActivity extends BaseV2Activity<MessageHistoryPresenter> implements MessageHistoryContract.View {
    @BindView(R.id.tl_message_history_tab)
    TabLayout tlMessageHistoryTab;
    @BindView(R.id.vp_message_history_view_pager)
    ViewPager vpMessageHistoryViewPager;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_messages_history;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order here sets the tab order: messages first, call history second.
        List<Fragment> list = new ArrayList<>();
        list.add(MessagesFragment.newInstance());
        list.add(CallHistoryFragment.newInstance());
        NewsTapPagerAdapter pagerAdapter = new NewsTapPagerAdapter(list, getSupportFragmentManager());
        String[] titles = getResources().getStringArray(R.array.message_tap);
        // TabLayout is linked before the adapter is set. It builds its tabs when the adapter
        // arrives, so they exist when custom views are applied below.
        tlMessageHistoryTab.setupWithViewPager(vpMessageHistoryViewPager);
        // With two pages, a limit equal to the list size keeps both fragments alive instead of
        // recreating them on swipe.
        vpMessageHistoryViewPager.setOffscreenPageLimit(list.size());
        vpMessageHistoryViewPager.setAdapter(pagerAdapter);
        vpMessageHistoryViewPager.addOnPageChangeListener(new TabPageChangeListener(this));
        // The loop runs over the title count, not the fragment count. With three titles and two
        // tabs, getTabAt(2) returns null and is skipped.
        for (int index = 0; index < titles.length; index++) {
            TabLayout.Tab tab = tlMessageHistoryTab.getTabAt(index);
            if (tab != null) {
                tab.setCustomView(createTabView(index));
            }
        }
    }

    private View createTabView(int index) {
        // Inflating with a null parent means the layout params on the root of item_my_page_tab are
        // not applied.
        View view = LayoutInflater.from(this).inflate(R.layout.item_my_page_tab, null);
        TextView tv = (TextView) view.findViewById(R.id.tv_tab_title);
        // The string array is read again for each tab; the index is always in range because the
        // loop is bounded by the same array's length.
        tv.setText(getResources().getStringArray(R.array.message_tap)[index]);
        return view;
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        MessageHistoryComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

}
