/*
 * Shows one ranking list, chosen by rankType, for the period chosen by selectedIndex. Each request
 * goes through the injected presenter, which answers by calling fetchData. That method puts the
 * first three entries on the podium views and hands the rest to the RankingAdapter created in
 * onLazyLoad. The two switch buttons change the period, restyle themselves and reload. Tapping a
 * podium avatar or a list row ends in openAnchorDetail, which may refuse to open the detail page
 * depending on rankType and the stored user_type.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxViewKt;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.RankingComponentImpl;
import com.dorrovio.lite.main.mvp.contract.RankingContract;
import com.dorrovio.lite.main.mvp.model.entity.Charming;
import com.dorrovio.lite.main.mvp.presenter.RankingPresenter;
import com.dorrovio.lite.main.mvp.ui.activity.AnchorDetailActivity;
import com.dorrovio.lite.main.mvp.ui.adapter.RankingAdapter;
import com.dorrovio.lite.main.R;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RankingFragment extends BaseV2Fragment<RankingPresenter> implements RankingContract.View {

    /**
     * Supplied by the injection in setupFragmentComponent; fetchData uses it to load the podium
     * avatars.
     */
    @Inject
    ImageLoader imageLoader;

    @BindView(R.id.btn_rank_switch_left)
    Button btnRankSwitchLeft;
    @BindView(R.id.btn_rank_switch_rgiht)
    Button btnRankSwitchRgiht;
    @BindView(R.id.rank_list)
    RecyclerView rankList;

    @BindView(R.id.iv_header_second)
    RoundedImageView ivHeaderSecond;
    @BindView(R.id.iv_vip_second)
    ImageView ivVipSecond;
    @BindView(R.id.tv_name_second)
    TextView tvNameSecond;
    @BindView(R.id.tv_value_second)
    TextView tvValueSecond;

    @BindView(R.id.iv_header_first)
    RoundedImageView ivHeaderFirst;
    @BindView(R.id.iv_vip_first)
    ImageView ivVipFirst;
    @BindView(R.id.tv_name_first)
    TextView tvNameFirst;
    @BindView(R.id.tv_value_first)
    TextView tvValueFirst;

    @BindView(R.id.iv_header_third)
    RoundedImageView ivHeaderThird;
    @BindView(R.id.iv_vip_third)
    ImageView ivVipThird;
    @BindView(R.id.tv_name_third)
    TextView tvNameThird;
    @BindView(R.id.tv_value_third)
    TextView tvValueThird;


    /**
     * Created in onLazyLoad and null until then, which is why fetchData checks it;
     * RankingItemClickListener reads it to map a row position to an entry.
     */
    RankingAdapter adapter;

    private int rankType = 0; //类型：0：最有魅力， 1：最慷慨用户

    private int selectedIndex = 0; //时间： 0：日榜, 1 周榜

    /** Lets the item click listener open the detail page of a ranked user. */
    static void showAnchorDetail(RankingFragment fragment, Charming charming) {
        // Delegates to the instance method, so list rows get the same rankType and user_type
        // checks as podium taps.
        fragment.openAnchorDetail(charming);
    }

    public static RankingFragment newInstance(int type) {
        RankingFragment fragment = new RankingFragment();
        fragment.rankType = type;
        // rankType is also stored in the arguments because initData reads it back from there, and
        // the arguments are what survive when the system recreates the fragment through its empty
        // constructor.
        Bundle args = new Bundle();
        args.putInt("rankType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

        RankingComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_ranking, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Falls back to the current field value when the key is absent, so a fragment built
            // without newInstance keeps rankType 0.
            rankType = getArguments().getInt("rankType", rankType);
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Picks the presenter call by rankType and passes selectedIndex as the period; results arrive
     * later through fetchData.
     */
    private void requestRankData() {

        if (rankType == 0) {
            mPresenter.loadCharmingRank(selectedIndex);
        } else {
            mPresenter.loadGiverRank(selectedIndex);
        }
    }

    @Override
    protected void onLazyLoad() {

        // The list is set up here rather than in initView, so adapter stays null until the first
        // lazy load.
        adapter = new RankingAdapter(getContext());
        adapter.setOnItemClickListener(new RankingItemClickListener(this));

        rankList.setAdapter(adapter);

        ArmsUtils.configRecyclerView(rankList, new LinearLayoutManager(getContext()));

        // Each lazy load resets the period to 0 before requesting data.
        this.selectedIndex = 0;
        requestRankData();
    }

    @Override
    protected void onShow() {
        super.onShow();
        // Requests again every time the page is shown, so the ranking is refreshed whenever it
        // becomes visible.
        requestRankData();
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

    @SuppressLint("CheckResult")
    @Override
    public void fetchData(List<Charming> list) {

        // The four arrays are all ordered first, second, third, so index n in each one belongs to
        // the same podium position.
        RoundedImageView iv[] = {ivHeaderFirst, ivHeaderSecond, ivHeaderThird};
        ImageView vipTag[] = {ivVipFirst, ivVipSecond, ivVipThird};
        TextView nickname[] = {tvNameFirst, tvNameSecond, tvNameThird};
        TextView score[] = {tvValueFirst, tvValueSecond, tvValueThird};
        // Each filled slot takes list.get(0) and then removes it, consuming the caller's list from
        // the front. With 5 entries, the podium shows entries 0, 1 and 2 and the adapter later
        // gets the remaining 2. With 1 entry, only the first slot is filled and slots two and
        // three get the empty style.
        for (int n = 0; n < 3; n++) {

            if (list.size() >= 1) {

                iv[n].setVisibility(View.VISIBLE);
                nickname[n].setVisibility(View.VISIBLE);
                score[n].setVisibility(View.VISIBLE);

                imageLoader.loadImage(getContext()
                        , ImageConfigImpl.builder()
                                .url(list.get(0).getPortrait())
                                .placeholder(R.drawable.ic_image_placeholder)
                                .imageView(iv[n])
                                .build());

                nickname[n].setText(list.get(0).getNick_name());
                score[n].setText(String.valueOf(list.get(0).getValue_str()));

                // Captured before the removal below, because by the time the click fires,
                // list.get(0) would point at a later entry.
                Charming charming = list.get(0);

                // VIP entries get the vip_name text color and a visible tag; others get white text
                // and the tag is taken out of the layout with GONE.
                int color = list.get(0).getVip() ? R.color.vip_name : R.color.white;
                nickname[n].setTextColor(getResources().getColor(color));

                vipTag[n].setVisibility(list.get(0).getVip() ? View.VISIBLE : View.GONE);

                // throttleFirst lets the first click through and drops further clicks within 600
                // ms, so a double tap opens the detail page once.
                RxViewKt.clicks(iv[n])
                        .throttleFirst(600, TimeUnit.MILLISECONDS)
                        .subscribe(o -> openAnchorDetail(charming));

                list.remove(0);
            } else {
                // An empty slot keeps its avatar visible with the empty-header background. The
                // tag, name and score are INVISIBLE rather than GONE, so the podium keeps its
                // spacing.
                iv[n].setVisibility(View.VISIBLE);
                iv[n].setBackgroundResource(R.drawable.bg_rank_empty_header);
                vipTag[n].setVisibility(View.INVISIBLE);
                nickname[n].setVisibility(View.INVISIBLE);
                score[n].setVisibility(View.INVISIBLE);

                // Subscribing with an empty action installs a new click listener on the avatar,
                // replacing one set by an earlier fetch, so an emptied slot stops opening a
                // previous user.
                RxViewKt.clicks(iv[n])
                        .throttleFirst(600, TimeUnit.MILLISECONDS)
                        .subscribe(o -> {
                        });
            }
        }

        // After the loop the list holds only the entries beyond the top three, and these replace
        // the adapter's contents. Before onLazyLoad there is no adapter, and they are dropped.
        if (adapter != null) {
            adapter.clear();
            adapter.addAll(list);
        }
    }

    @OnClick({R.id.btn_rank_switch_left, R.id.btn_rank_switch_rgiht})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.btn_rank_switch_left:
                // Tapping the period that is already selected returns at once, so there is no
                // reload and no duplicate statistics event.
                if (selectedIndex == 0) {
                    return;
                }
                selectedIndex = 0;

                btnRankSwitchLeft.setTextColor(getResources().getColor(R.color.colorAccent));
                btnRankSwitchRgiht.setTextColor(getResources().getColor(R.color.white));
                // Both backgrounds must be GradientDrawable shapes or this cast throws. The
                // selected button gets a white fill with accent text, and the other gets a gray
                // fill with white text.
                GradientDrawable left = (GradientDrawable) btnRankSwitchLeft.getBackground();
                left.setColor(getResources().getColor(R.color.white));
                GradientDrawable right = (GradientDrawable) btnRankSwitchRgiht.getBackground();
                right.setColor(getResources().getColor(R.color.unselected_gray));

                requestRankData();

                if (rankType == 0) {
                    StatisticsManager.getInstance().logEvent("ranking_charming_daily_click");
                }
                else {
                    StatisticsManager.getInstance().logEvent("ranking_topGiver_daily_click");
                }
                break;
            case R.id.btn_rank_switch_rgiht:
                if (selectedIndex == 1) {
                    return;
                }
                selectedIndex = 1;

                btnRankSwitchLeft.setTextColor(getResources().getColor(R.color.white));
                btnRankSwitchRgiht.setTextColor(getResources().getColor(R.color.colorAccent));
                left = (GradientDrawable) btnRankSwitchLeft.getBackground();
                left.setColor(getResources().getColor(R.color.unselected_gray));
                right = (GradientDrawable) btnRankSwitchRgiht.getBackground();
                right.setColor(getResources().getColor(R.color.white));

                requestRankData();

                if (rankType == 0) {
                    StatisticsManager.getInstance().logEvent("ranking_charming_weekly_click");
                }
                else {
                    StatisticsManager.getInstance().logEvent("ranking_topGiver_weekly_click");
                }
                break;
        }
    }

    void openAnchorDetail(Charming charming) {

        // The two checks mirror each other. The rankType 0 list opens the detail page only when
        // the stored user_type is not 1, and the rankType 1 list only when it is 1. A missing key
        // reads as -1, so then only rankType 0 opens.
        if (rankType == 0 && SPStaticUtils.getInt("user_type") == 1) {
            return;
        }

        if (rankType == 1 && SPStaticUtils.getInt("user_type") != 1) {
            return;
        }

        // Sends only id, nick name, portrait and online state; the anchors grid also passes age,
        // nationality, about text and gender.
        Intent intent = new Intent(getActivity(), AnchorDetailActivity.class);
        intent.putExtra("id", charming.getId());
        intent.putExtra("nick_name", charming.getNick_name());
        intent.putExtra("portrait", charming.getPortrait());
        intent.putExtra("online", charming.getOnline());

        getActivity().startActivity(intent);
    }
}
