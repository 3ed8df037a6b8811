/*
 * Shows a two-column grid of anchors for one tab, where 0 is hot and anything else is new,
 * filtered by a horizontal list of language choices. onLazyLoad asks the presenter for languages
 * using the app language code. onGetLangsSuccess builds the choice list, selects its first entry
 * and requests the first page of anchors for it. fetchData replaces the grid when isRefresh is
 * true and appends otherwise. Pull-to-refresh, load-more and the choice list all reuse tabType and
 * countryType, the state shared by every load.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.language.MultiLanguageUtil;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.LangAnchorsComponentImpl;
import com.dorrovio.lite.main.mvp.contract.LangAnchorsContract;
import com.dorrovio.lite.main.mvp.model.entity.Anchors;
import com.dorrovio.lite.main.mvp.model.entity.VideoChatCountryEntity;
import com.dorrovio.lite.main.mvp.presenter.LangAnchorsPresenter;
import com.dorrovio.lite.main.mvp.ui.activity.AnchorDetailActivity;
import com.dorrovio.lite.main.mvp.ui.adapter.VideoChatAdapter;
import com.dorrovio.lite.main.mvp.ui.adapter.VideoChatCountryAdapter;
import com.dorrovio.lite.main.mvp.ui.widget.adapter.RecyclerArrayAdapter;
import com.dorrovio.lite.main.mvp.ui.widget.decoration.SpaceDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public class LangAnchorsFragment extends BaseV2Fragment<LangAnchorsPresenter> implements LangAnchorsContract.View, SwipeRefreshLayout.OnRefreshListener, RecyclerArrayAdapter.OnItemClickListener {

    @BindView(R.id.recyclerView_country)
    RecyclerView recyclerView_country;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.txt_empty)
    TextView txtEmpty;

    private VideoChatAdapter adapter;

    /**
     * initData reads this back from the "tabType" argument, so the value still holds when the
     * fragment is recreated without newInstance.
     */
    int tabType;
    /**
     * The type of the selected choice, 0 until onGetLangsSuccess picks one. It is sent with every
     * anchors request and appended to the click event name.
     */
    private int countryType = 0;


    /**
     * The type is stored both in the field and in the arguments, and initData later reads the
     * arguments.
     */
    public static LangAnchorsFragment newInstance(int type) {
        LangAnchorsFragment fragment = new LangAnchorsFragment();
        fragment.tabType = type;
        Bundle args = new Bundle();
        args.putInt("tabType", type);
        fragment.setArguments(args);
        return fragment;
    }


    private void setupRecyclerView() {

        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        //设置item间隔
        SpaceDecoration itemDecoration = new SpaceDecoration(SizeUtils.dp2px(7f));
        itemDecoration.setPaddingEdgeSide(true);
        recyclerView.addItemDecoration(itemDecoration);

        adapter = new VideoChatAdapter(getContext());
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);

        // Two columns. How many spans each position takes is left to LangAnchorsSpanSizeLookup.
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
        manager.setSpanSizeLookup(new LangAnchorsSpanSizeLookup(this));
        ArmsUtils.configRecyclerView(recyclerView, manager);

    }


    @Override
    protected void onLazyLoad() {
        // Only the language list is requested here. Anchors are first requested once
        // onGetLangsSuccess has built that list.
        String deviceLang = MultiLanguageUtil.getInstance().getLanguageCode();
        mPresenter.loadLangs(deviceLang);
        if (tabType == 0) { //0热门，1最新
            StatisticsManager.getInstance().logEvent("videochat_hot_view_event");
        } else {
            StatisticsManager.getInstance().logEvent("videochat_new_view_event");
        }
    }

    /**
     * Logs the same view event as onLazyLoad but reloads nothing.
     */
    @Override
    protected void onShow() {
        if (tabType == 0) { //0热门，1最新
            StatisticsManager.getInstance().logEvent("videochat_hot_view_event");
        } else {
            StatisticsManager.getInstance().logEvent("videochat_new_view_event");
        }
    }

    @Override
    public void fetchData(boolean isRefresh, List<Anchors> data) {
        // Clearing first makes a refresh replace the list, while a load-more page is appended.
        if (isRefresh) {
            adapter.clear();
        }
        adapter.addAll(data);
        // updateFooter gets false for a null or empty page and true otherwise.
        updateFooter((data == null || data.isEmpty()) ? false : true, adapter);
        // The empty text appears only when a refresh leaves the whole list empty, and showLoading
        // hides it again.
        if (isRefresh && adapter.getAllData().isEmpty()) {
            txtEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // The field doubles as the default, so the newInstance value survives if the key is
            // absent.
            tabType = getArguments().getInt("tabType", tabType);
        }
        setupRecyclerView();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_get_anchors_content, container, false);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Each key is parsed as an int type, with non-numeric keys becoming 0. For example, key "3"
     * becomes type 3 and key "en" becomes 0. Each value is the label. Only the first entry in the
     * map's iteration order starts selected.
     */
    @Override
    public void onGetLangsSuccess(Map<String, String> map) {

        List<VideoChatCountryEntity> list = new ArrayList<>();
        boolean isSelect = true;
        for (Map.Entry<String, String> entry : map.entrySet()) {
            Integer type = StringsKt.toIntOrNull(entry.getKey());
            list.add(new VideoChatCountryEntity(type == null ? 0 : type, entry.getValue(), isSelect));
            isSelect = false;
        }

        VideoChatCountryAdapter countryadapter = new VideoChatCountryAdapter(getContext());
        countryadapter.addAll(list);
        // Tapping the entry that is already selected does nothing. Any other entry moves the
        // selection, updates countryType and reloads anchors from the first page.
        countryadapter.setOnItemClickListener(position -> {
            if (position < 0) {
                return;
            }
            VideoChatCountryEntity videoChatCountryEntity = countryadapter.getItem(position);
            if (!videoChatCountryEntity.is_select()) { //是否选择,是-不处理，否-处理
                //先取消之前选择
                int index = CollectionsKt.indexOfFirst(countryadapter.getAllData(), new LangAnchorsCountryFilter(LangAnchorsFragment.this));
                if (index != -1) {
                    countryadapter.getItem(index).set_select(false);
                    countryadapter.notifyItemChanged(index);
                }

                // Inside this branch is_select is false, so this always selects the tapped entry.
                videoChatCountryEntity.set_select(!videoChatCountryEntity.is_select());
                countryType = videoChatCountryEntity.getType();
                countryadapter.notifyItemChanged(position);
                mPresenter.loadAnchors(true, tabType, videoChatCountryEntity.getType());
            }
        });
        recyclerView_country.setAdapter(countryadapter);
        ArmsUtils.configRecyclerView(recyclerView_country, new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // With an empty map, no anchors are requested and the list's visibility is left as it was.
        if (!countryadapter.getAllData().isEmpty()) {
            recyclerView_country.setVisibility(View.VISIBLE);
            countryType = countryadapter.getItem(0).getType();
            // The first country's anchors load right away; the list lets the user change the filter.
            mPresenter.loadAnchors(true, tabType, countryadapter.getItem(0).getType()); //0热门，1最新
        }

    }

    @Override
    public void onItemClick(int position) {
        // Negative positions are ignored before getItem is called.
        if (position < 0) {
            return;
        }
        Anchors anchor = adapter.getItem(position);
        //点击进入详情
        //传递参数，调用的方式为intent.putExtra("字符串"， 参数);
        Intent intent = new Intent(this.getActivity(), AnchorDetailActivity.class);
        // Passes the anchor's fields under string keys such as "id" and "nick_name" that
        // AnchorDetailActivity reads.
        intent.putExtra("id", anchor.getId());
        intent.putExtra("nick_name", anchor.getNick_name());
        intent.putExtra("portrait", anchor.getPortrait());
        intent.putExtra("age", anchor.getAge());
        intent.putExtra("nationality", anchor.getNationality());
        intent.putExtra("about_me", anchor.getAbout_me());
        intent.putExtra("online", anchor.getOnline());
        intent.putExtra("gender", anchor.getGender());
        getActivity().startActivity(intent);
        if (tabType == 0) { //0热门，1最新
            // The event name ends with the selected type, so a hot-tab click while type 3 is
            // selected logs "videchat_hot_item_click3".
            StatisticsManager.getInstance().logEvent("videchat_hot_item_click" + countryType);
        } else {
            StatisticsManager.getInstance().logEvent("videchat_new_item_click" + countryType);
        }
    }


    @Override
    public void onLoadMore() {
        // Passes false where onRefresh passes true, keeping the current tab and choice.
        mPresenter.loadAnchors(false, tabType, countryType);

    }

    @Override
    public void onRefresh() {
        mPresenter.loadAnchors(true, tabType, countryType);
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the contract view and injects it,
        // which supplies the mPresenter that the load methods use.
        LangAnchorsComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // Hiding the empty text at each load start means it only comes back if the next refresh is
        // empty.
        txtEmpty.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(true);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MessageUtils.show(getActivity(), message);
    }


    @Override
    protected int getProgressColor() {
        return Color.WHITE;
    }
}
