/*
 * Shows the signed-in user's profile screen and sends taps on its rows to other screens. On first
 * setup the name comes from stored preferences and the ID reads 0. Whenever the fragment is lazily
 * loaded or shown, it asks the presenter for the profile, and updateUI fills in the counts, VIP
 * look, host board, avatar and the accept-call flag. onViewClicked logs an analytics event for
 * each row it handles, then either opens a login dialog when no user token is stored or starts the
 * target activity. The onlineSetting flag is the state that updateUI and the accept-call toggle
 * share.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.MeComponentImpl;
import com.dorrovio.lite.main.mvp.contract.MeContract;
import com.dorrovio.lite.main.mvp.model.entity.MeEntity;
import com.dorrovio.lite.main.mvp.presenter.MePresenter;
import com.dorrovio.lite.main.mvp.ui.activity.FollowActivity;
import com.dorrovio.lite.main.mvp.ui.activity.GetCoinsActivity;
import com.dorrovio.lite.main.mvp.ui.activity.NewUserAwardActivity;
import com.dorrovio.lite.main.mvp.ui.activity.PhoneBindingActivity;
import com.dorrovio.lite.main.mvp.ui.activity.PrivateActivity;
import com.dorrovio.lite.main.mvp.ui.activity.ProfileActivity;
import com.dorrovio.lite.main.mvp.ui.activity.SettingsActivity;
import com.dorrovio.lite.main.mvp.ui.activity.VIPActivity;
import com.dorrovio.lite.main.mvp.ui.dailog.DialogHelper;
import com.dorrovio.lite.main.mvp.ui.dailog.GoToLoginDailog;
import com.dorrovio.lite.main.R;


import javax.inject.Inject;

public class MeFragment extends BaseV2Fragment<MePresenter> implements MeContract.View {
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.ivReport)
    ImageView ivReport;
    @BindView(R.id.tv_followed)
    TextView tvFollowed;
    @BindView(R.id.tv_follower)
    TextView tvFollower;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.ll_get_coin)
    LinearLayout llGetCoin;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.ll_setting)
    LinearLayout llSetting;
    @BindView(R.id.llUploadVideo)
    RelativeLayout llUploadVideo;
    @BindView(R.id.llAcceptCall)
    RelativeLayout llAcceptCall;
    @BindView(R.id.iv_select_accept_call)
    ImageView ivSelectAcceptCall;
    @BindView(R.id.ll_host_board)
    LinearLayout llHostBoard;
    @BindView(R.id.iv_vip)
    ImageView ivVIP;
    /**
     * Filled in by the inject call in setupFragmentComponent. In the shown code it is used only to
     * load the avatar in updateUI.
     */
    @Inject
    ImageLoader imageLoader;

    /**
     * Holds the dialog from the latest showLoading so hideLoading can dismiss it. It stays null
     * until showLoading first runs.
     */
    DialogFragment loadingDialog;
    /**
     * Mirrors the online_setting value last seen by updateUI: true when that value was 1. The
     * accept-call click reads it to request the opposite value. It starts as true before any
     * profile arrives.
     */
    boolean onlineSetting = true;
    String affCode = "";

    private final int fragmentType = 1;

    public static MeFragment newInstance() {
        MeFragment fragment = new MeFragment();
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frag_me, container, false);
    }

    /**
     * Both the first lazy load and every later onShow request the profile, so the header is
     * refreshed each time the fragment becomes visible.
     */
    @Override
    protected void onLazyLoad() {
        mPresenter.requestMeInfo();
    }

    @Override
    protected void onShow() {
        mPresenter.requestMeInfo();
    }

    /**
     * Fills the header from the cached user_name and a placeholder ID so the screen is not blank
     * before the profile arrives; updateUI later overwrites both.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        tvName.setText(SPStaticUtils.getString("user_name"));
        tvId.setText("ID:0");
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

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        MeComponentImpl
                .newBuilder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        // Keeps the returned dialog so hideLoading can close it.
        loadingDialog = DialogHelper.showWaitDialog(getActivity());
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading arriving before any showLoading.
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void updateUI(MeEntity me) {
        if (me.getNick_name() != null)
            tvName.setText(me.getNick_name());

        // An online_setting of 1 sets the flag to true and shows the checked icon. Any other
        // value, such as 0, sets it to false and shows the unchecked icon.
        if (me.getOnline_setting() == 1) {
            onlineSetting = true;
            ivSelectAcceptCall.setImageDrawable(getResources().getDrawable(R.mipmap.icon_check_gretting));
        } else {
            onlineSetting = false;
            ivSelectAcceptCall.setImageDrawable(getResources().getDrawable(R.mipmap.icon_uncheck_greeting));
        }

        // Appending "" turns the numeric counts into strings. Passing a bare int to setText would
        // be read as a string resource ID instead.
        tvFollowed.setText(me.getFollow_num() + "");
        tvFollower.setText(me.getFans_num() + "");
        tvId.setText("ID:" + me.getId());
        tvName.setText(me.getNick_name());
        // VIP users get a golden name and a visible VIP badge. Other users get white text, and
        // GONE removes the badge from the layout entirely.
        tvName.setTextColor(getContext().getResources().getColor(me.isIs_vip() ? R.color.golden_color : R.color.white));
        ivVIP.setVisibility(me.isIs_vip() ? View.VISIBLE : View.GONE);

        // Only profile type 1 shows the host board row; any other type hides it.
        if (me.getType() == 1)
            llHostBoard.setVisibility(View.VISIBLE);
        else
            llHostBoard.setVisibility(View.GONE);

        LogUtils.eTag(TAG, "portrait:" + me.getPortrait());
        // A null portrait leaves the current avatar as it is, and an empty one resets it to the
        // default image. Any other value is loaded as a URL, with the default image shown while
        // loading and on failure.
        if (me.getPortrait() != null) {
            if (me.getPortrait().equals("")) {
                ivHeader.setImageResource(R.mipmap.profile_img);
            } else {
                imageLoader.loadImage(getContext(), ImageConfigImpl
                        .builder()
                        .url(me.getPortrait())
                        .placeholder(R.mipmap.profile_img)
                        .errorPic(R.mipmap.profile_img)
                        .imageView(ivHeader)
                        .build());
            }
        }
    }

    /**
     * One handler serves every bound view and switches on the clicked view's ID. Most rows require
     * a login: when the stored user_token is empty, they show the login dialog instead of
     * navigating. The settings, upload-video and accept-call rows skip that check.
     */
    @OnClick({R.id.ivReport, R.id.ll_vip, R.id.ll_get_coin, R.id.ll_phone_binding, R.id.ll_share, R.id.ll_new_user_award, R.id.ll_setting, R.id.llUploadVideo, R.id.llAcceptCall, R.id.tFollowed, R.id.tFollower, R.id.tvExtraClick})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ivReport:
                StatisticsManager.getInstance().logEvent("me_edit_click_event");
                if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
                    new GoToLoginDailog().show();
                } else {
                    intent = new Intent(getActivity(), ProfileActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_vip:
                StatisticsManager.getInstance().logEvent("me_vip_click_event");
                if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
                    new GoToLoginDailog().show();
                } else {
                    intent = new Intent(getActivity(), VIPActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_get_coin:
                StatisticsManager.getInstance().logEvent("me_getcoin_click_event");
                if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
                    new GoToLoginDailog().show();
                } else {
                    getActivity().startActivity(GetCoinsActivity.createIntent(getActivity(), 0));
                }
                break;
            case R.id.ll_phone_binding:
                StatisticsManager.getInstance().logEvent("me_phonebinding_click_event");
                if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
                    new GoToLoginDailog().show();
                } else {
                    intent = new Intent(getActivity(), PhoneBindingActivity.class);
                    // Hands over the phone text currently shown in tvPhone as the "phone" extra.
                    intent.putExtra("phone", tvPhone.getText());
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_new_user_award:
                StatisticsManager.getInstance().logEvent("me_newuseraward_click_event");
                if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
                    new GoToLoginDailog().show();
                } else {
                    intent = new Intent(getActivity(), NewUserAwardActivity.class);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.ll_share:
                StatisticsManager.getInstance().logEvent("me_share_click_event");
                if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
                    new GoToLoginDailog().show();
                } else {
                    // Downloads the share image as a file and opens the share sheet once the
                    // file is ready.
                    Glide.with(getActivity()).asFile().load(getString(R.string.share_img_url)).into(new MeFragmentShareTarget(this));

                }
                break;
            case R.id.ll_setting:
                StatisticsManager.getInstance().logEvent("me_setting_click_event");
                intent = new Intent(getActivity(), SettingsActivity.class);
                // The activity is started through the host activity, so the result for request
                // code 0X65 goes to the activity's onActivityResult, not to this fragment.
                getActivity().startActivityForResult(intent, 0X65);
                break;
            case R.id.llUploadVideo:
                StatisticsManager.getInstance().logEvent("me_uploadvideo_click_event");
                intent = new Intent(getActivity(), PrivateActivity.class);
                getActivity().startActivity(intent);
                break;
            case R.id.llAcceptCall:
                // Requests the opposite of the current setting: it sends 0 when onlineSetting is
                // true and 1 otherwise. The event name carries the requested value, so a true flag
                // gives me_accept_0_click_event. The flag itself changes only when updateUI next
                // runs.
                if (onlineSetting)
                    mPresenter.uploadFile(0);
                else
                    mPresenter.uploadFile(1);
                StatisticsManager.getInstance().logEvent("me_accept_" + (!onlineSetting ? 1 : 0) + "_click_event");
                break;
            case R.id.tFollowed:
                StatisticsManager.getInstance().logEvent("me_followed_click_event");
                if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
                    new GoToLoginDailog().show();
                } else {
                    intent = new Intent(getActivity(), FollowActivity.class);
                    // The followed row passes type 0 and the follower row passes type 1 to the
                    // same FollowActivity.
                    intent.putExtra("type", 0);
                    getActivity().startActivity(intent);
                }
                break;
            case R.id.tFollower:
                StatisticsManager.getInstance().logEvent("me_follower_click_event");
                if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
                    new GoToLoginDailog().show();
                } else {
                    intent = new Intent(getActivity(), FollowActivity.class);
                    intent.putExtra("type", 1);
                    getActivity().startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void updateAffCode(String affCode) {
        this.affCode = affCode;
    }

    /**
     * Turns each Facebook share outcome (success, cancel or error) into a short toast.
     */
    FacebookCallback<Sharer.Result> shareCallback = new FacebookCallback<Sharer.Result>() {
        @Override
        public void onSuccess(Sharer.Result sharerResult) {
            ToastUtils.showShort(getString(R.string.share_success));
        }

        @Override
        public void onCancel() {
            ToastUtils.showShort(getString(R.string.share_cancel));

        }

        @Override
        public void onError(FacebookException error) {
            ToastUtils.showShort(getString(R.string.share_fail));

        }
    };
}
