/*
 * Hosts a MessagesFragment page and a CallHistoryFragment page in a ViewPager driven by a
 * TabLayout. initData builds both child fragments and wires the tab strip to the pager. It then
 * replaces each tab's label with a custom view whose text comes from the message_history string
 * array. Tabs exist only once the adapter is set, so the custom views are applied last. The
 * remaining view callbacks either do nothing or pass messages and intents to shared helpers.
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
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.MessageCallComponentImpl;
import com.dorrovio.lite.main.mvp.contract.MessageCallContract;
import com.dorrovio.lite.main.mvp.presenter.MessageCallPresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.NewsTapPagerAdapter;
import com.dorrovio.lite.main.R;

import java.util.ArrayList;
import java.util.List;

public class MessageCallFragment extends BaseV2Fragment<MessageCallPresenter> implements MessageCallContract.View {

    @BindView(R.id.tl_message_history_tab)
    TabLayout tlMessageHistoryTab;
    @BindView(R.id.vp_message_history_view_pager)
    ViewPager vpMessageHistoryViewPager;


    /**
     * Inflates one tab view and labels it with the string at position in message_history. The
     * position must be below the array length or the indexing throws. Inflating with a null parent
     * drops the root layout params from the item XML.
     */
    private View createTabView(int position) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_message_history_tab, null);
        TextView tab_text = view.findViewById(R.id.tab_text);
        String[] s = getResources().getStringArray(R.array.message_history);
        tab_text.setText(s[position]);
        return view;
    }

    public static MessageCallFragment newInstance() {
        MessageCallFragment fragment = new MessageCallFragment();
        return fragment;
    }


    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_messagecall, container, false);
    }

    /**
     * Only logs; no state changes when the fragment is first hidden.
     */
    @Override
    protected void onFirstHide() {
        LogUtils.eTag(TAG, "onFirstUserInvisible");

    }

    /**
     * The pager is built with the child fragment manager, so its pages follow this fragment.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

            // Page order here fixes tab order: index 0 is MessagesFragment and index 1 is
            // CallHistoryFragment, and tab i is labelled with s[i].
            List<Fragment> fragments = new ArrayList<>();
            fragments.add(MessagesFragment.newInstance());
            fragments.add(CallHistoryFragment.newInstance());
            NewsTapPagerAdapter pagerAdapter = new NewsTapPagerAdapter(fragments, getChildFragmentManager());
            String[] s= getResources().getStringArray(R.array.message_history);

            // Calling setupWithViewPager before setAdapter works because the TabLayout listens for
            // the pager's adapter change and builds its tabs once the adapter arrives.
            tlMessageHistoryTab.setupWithViewPager(vpMessageHistoryViewPager);
            tlMessageHistoryTab.setTabMode(TabLayout.MODE_SCROLLABLE);
            // With the limit equal to the page count, here 2, neither page is destroyed while the
            // other is shown.
            vpMessageHistoryViewPager.setOffscreenPageLimit(fragments.size());
            vpMessageHistoryViewPager.setAdapter(pagerAdapter);
            vpMessageHistoryViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

        // Runs after setAdapter so the tabs already exist. The loop follows the string array, not
        // the page count. With two labels and two pages, each tab gets its custom view. An extra
        // label finds getTabAt returning null and is skipped, and a page without a label keeps its
        // default tab.
        for (int i = 0; i < s.length; i++) {
            TabLayout.Tab tab = tlMessageHistoryTab.getTabAt(i);
            if (tab != null)
                tab.setCustomView(createTabView(i));
        }

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MessageUtils.show(getActivity(), message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Builds this screen's component from the app component and this view, then injects into the
     * fragment.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MessageCallComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {

    }
}
