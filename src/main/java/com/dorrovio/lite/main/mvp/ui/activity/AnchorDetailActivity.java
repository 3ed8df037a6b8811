/*
 * Shows one user's profile page. It first fills the views from the intent extras and asks the
 * presenter for the full user info. onGetUserInfoSuccess then redraws from the reply and requests
 * the gift list. The chat, follow, video call and report controls all go through onViewClicked,
 * and the presenter reports follow changes through updateUI. Private videos are refetched on every
 * resume, and a result with request code 1001 unlocks a video and opens it. The report dialog's
 * views live in the nested ViewHolder and are handled by separate listener classes.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dorrovio.lite.main.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.AnchorDetailComponentImpl;
import com.dorrovio.lite.main.mvp.contract.AnchorDetailContract;
import com.dorrovio.lite.main.mvp.model.entity.GiftReceived;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.model.entity.UserInfo;
import com.dorrovio.lite.main.mvp.presenter.AnchorDetailPresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.PrivateVideoListAdapter;
import com.dorrovio.lite.main.mvp.ui.dailog.GoToLoginDailog;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import net.moyokoo.diooto.Diooto;
import net.moyokoo.diooto.config.DiootoConfig;

import org.simple.eventbus.EventBus;

public class AnchorDetailActivity extends BaseV2Activity<AnchorDetailPresenter>
        implements AnchorDetailContract.View {


    @BindView(R.id.banner_image)
    Banner bannerImage;
    @BindView(R.id.bt_chat)
    LinearLayout btChat;
    @BindView(R.id.bt_like)
    LinearLayout btLike;
    @BindView(R.id.bt_video_chat)
    LinearLayout btVideoChat;
    @BindView(R.id.iv_like)
    ImageView ivLike;
    @BindView(R.id.iv_like_pic)
    ImageView ivLikePic;
    @BindView(R.id.iv_location)
    ImageView ivLocation;
    @BindView(R.id.ll_private_board)
    LinearLayout llPrivateBoard;
    @BindView(R.id.ll_video_chat_board)
    LinearLayout llVideoChatBoard;
    @BindView(R.id.rect_list_gifts)
    RecyclerView rectListGifts;
    @BindView(R.id.rect_list_private_video)
    RecyclerView rectListPrivateVideo;
    @BindView(R.id.tv_about_me)
    TextView tvAboutMe;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_gift_title)
    TextView tvGiftTitle;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.tv_like_text)
    TextView tvLikeText;
    @BindView(R.id.tv_liker_num)
    TextView tvLikerNum;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_nation)
    TextView tvNation;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_talent)
    TextView tvTalent;

    @BindView(R.id.iv_edit)
    ImageView ivReport;

    private FirebaseAnalytics firebaseAnalytics;

    List<GiftReceived> giftList;
    List<PrivateVideo> privateVideoList;

    RecyclerView.Adapter giftAdapter;
    RecyclerView.LayoutManager layoutManager;

    ImageLoader imageLoader;

    RecyclerView.Adapter privateVideoAdapter;
    RecyclerView.LayoutManager privateVideoLayoutManager;

    /**
     * Id of the profile shown: taken first from the "id" extra (0 if absent), then replaced by the
     * id in the loaded user info. It is used for every presenter call and for the self-call check.
     */
    int userId;
    private int age;
    private String aboutMe;
    private String portrait;
    private String nickName;
    private String nationality;
    /**
     * Type of the viewed user from the loaded info. 1 selects the received-gifts list, and
     * together with the local user's stored type it blocks video calls.
     */
    private int userType = 0;
    private int onlineStatus;
    /**
     * Follow state: a tap on the follow button sends cancel when true and confirm when false, and
     * updateUI overwrites it once the presenter replies.
     */
    private boolean followed = false;
    /**
     * Call price. It stays 30 until user info arrives, so a call started before that passes 30 to
     * VideoInvitationActivity.
     */
    private int price = 30;
    private int gender;
    private Context context;
    /**
     * Entry that onActivityResult updates and playCurrentVideo shows; playback does nothing while
     * its src is null.
     */
    PrivateVideo currentVideo;

    @Override
    public void hideLoading() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        StatisticsManager.getInstance().logEvent("personalpage_enter_event");
        context = this;
        Intent intent = getIntent();
        // Defaults when an extra is missing: id 0, age 22, online 0 (offline) and gender 1; the
        // string extras come back null.
        userId = intent.getIntExtra("id", 0);
        nickName = intent.getStringExtra("nick_name");
        portrait = intent.getStringExtra("portrait");
        age = intent.getIntExtra("age", 22);
        nationality = intent.getStringExtra("nationality");
        aboutMe = intent.getStringExtra("about_me");
        onlineStatus = intent.getIntExtra("online", 0);
        gender = intent.getIntExtra("gender", 1);

        // The request runs while the intent values are drawn below; onGetUserInfoSuccess later
        // overwrites the same fields and views.
        mPresenter.loadUserInfo(userId);

        tvName.setText(nickName);
        tvAge.setText(String.valueOf(age));

        // Gender 0 and 1 each pick a background; any other value leaves the layout's background in
        // place.
        switch (gender) {
            case 0: {
                tvAge.setBackgroundResource(R.drawable.bg_age_male);
                break;
            }
            case 1: {
                tvAge.setBackgroundResource(R.drawable.bg_age_female);
                break;
            }
        }

        String lable_nation = getString(R.string.c_id);
        tvId.setText(lable_nation + ":" + userId);
        tvNation.setText(nationality);

        // followed starts false, so the follow prompt shows here until user info or a follow reply
        // arrives.
        if (followed) {
            ivLikePic.setImageDrawable(getResources().getDrawable(R.drawable.ic_heart_selected));
            tvLikeText.setText("" + getString(R.string.followed));
        } else {
            ivLikePic.setImageDrawable(getResources().getDrawable(R.drawable.ic_follow_add));
            tvLikeText.setText("" + getString(R.string.c_follow));
        }

        // Any positive online extra counts as online; 0 or a negative value shows offline.
        if (onlineStatus > 0) {
            tvOnline.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_dot_online, 0, 0, 0);
            tvOnline.setText(R.string.online);
        } else {
            tvOnline.setText(R.string.offline);
            tvOnline.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_dot_offline, 0, 0, 0);
        }

        tvAboutMe.setText(aboutMe);
        tvTalent.setText("Magic,Game");

        // The banner gets a one-item list holding the portrait URL from the extras.
        List<String> images = new ArrayList<String>() {{
            System.out.println("我是构造代码块");
            add(portrait);
        }};
        rectListGifts.setLayoutManager(layoutManager);
        rectListGifts.setAdapter(giftAdapter);

        // When the local user's stored type is 1, the video chat board and the private video list
        // are hidden. Otherwise the private list is wired to its adapter and item click listener.
        int typeInt = SPStaticUtils.getInt("user_type", 0);

        if (typeInt == 1) {
            llVideoChatBoard.setVisibility(View.GONE);
            llPrivateBoard.setVisibility(View.GONE);
        } else {
            llVideoChatBoard.setVisibility(View.VISIBLE);
            llPrivateBoard.setVisibility(View.VISIBLE);
            //设置private video
            rectListPrivateVideo.setLayoutManager(privateVideoLayoutManager);
            rectListPrivateVideo.setAdapter(privateVideoAdapter);

            privateVideoAdapter.notifyDataSetChanged();
            ((PrivateVideoListAdapter) privateVideoAdapter).setOnItemClickListener(new AnchorVideoItemClickListener(this));
        }

        firebaseAnalytics = FirebaseAnalytics.getInstance(getActivity());

        bannerImage.setImages(images)
                .setImageLoader(imageLoader)
                .start();

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1001 with extras is handled. getInt returns 0 when "id" is missing, so
        // the id > 0 check ignores such results. Every list entry with a matching id is unlocked
        // and given the new src, not just the first one. The list is then redrawn and currentVideo
        // is opened with the same src.
        if (requestCode == 1001 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                int id = bundle.getInt("id");
                String src = bundle.getString("src");
                if (id > 0) {
                    for (int i = 0; i < privateVideoList.size(); i++) {
                        if (id == privateVideoList.get(i).getId()) {
                            privateVideoList.get(i).setLocked(false);
                            privateVideoList.get(i).setSrc(src);
                        }
                    }

                    currentVideo.setSrc(src);
                    //刷新
                    privateVideoAdapter.notifyDataSetChanged();
                    playCurrentVideo();
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife looks views up in the activity's window, so the layout must already be in
        // place when this runs.
        ButterKnife.bind(this);
    }

    @Override
    public void onGetPrivateListSuccess(List<PrivateVideo> videos) {
        // The list contents are replaced instead of appended, so fetching again on each resume
        // does not duplicate entries.
        privateVideoList.clear();
        privateVideoList.addAll(videos);
        privateVideoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onGetUserInfoSuccess(UserInfo userInfo) {
        userId = userInfo.getId();

        userType = userInfo.getType();
        nickName = userInfo.getNick_name();
        portrait = userInfo.getPortrait();
        aboutMe = userInfo.getAbout_me();
        age = userInfo.getAge();
        nationality = userInfo.getNationality();
        followed = userInfo.isFollowed();
        gender = userInfo.getGender();
        price = userInfo.getPrice();
        // The boolean status is kept as 1 or 0 because the chat intent and the offline check in
        // onViewClicked use the int form.
        onlineStatus = userInfo.isOnline_status() ? 1 : 0;

        if (userInfo.isOnline_status()) {
            tvOnline.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_dot_online, 0, 0, 0);
            tvOnline.setText(R.string.online);
        } else {
            tvOnline.setText(R.string.offline);
            tvOnline.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_dot_offline, 0, 0, 0);
        }

        if (followed) {
            ivLikePic.setImageDrawable(getResources().getDrawable(R.drawable.ic_heart_selected));
            tvLikeText.setText("" + getString(R.string.followed));
        } else {
            ivLikePic.setImageDrawable(getResources().getDrawable(R.drawable.ic_follow_add));
            tvLikeText.setText("" + getString(R.string.c_follow));
        }

        switch (gender) {
            case 0: {
                tvAge.setBackgroundResource(R.drawable.bg_age_male);
                break;
            }
            case 1: {
                tvAge.setBackgroundResource(R.drawable.bg_age_female);
                break;
            }
        }

        int fansNum = userInfo.getFans_num();
        // The empty-string concatenation turns the count into text; setText with a bare int would
        // be read as a resource id.
        tvLikerNum.setText("" + fansNum);

        tvPrice.setText(String.format(getString(R.string.price_format), price));

        tvNation.setText(nationality);

        // The follow-up request depends on the loaded type: type 1 loads the received gifts, and
        // any other type calls sendGift with the same id.
        if (userType == 1) {
            //女主播发礼物列表
            tvGiftTitle.setText(getString(R.string.c_gifts_received));
            mPresenter.getReceivedGifts(userId);
        } else {
            //男用户送礼物列表
            tvGiftTitle.setText(getString(R.string.c_gifts_sent));
            mPresenter.sendGift(userId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the private list is fetched again after returning from any
        // screen, using the current userId.
        mPresenter.getPrivateVideos(userId);
    }

    @OnClick({R.id.bt_chat, R.id.bt_like, R.id.ll_video_chat_board, R.id.iv_edit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_chat:
                // Chat needs a stored token. Without one, the login dialog is shown and nothing
                // else happens.
                if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
                    new GoToLoginDailog().showIn(this);
                    return;
                }

                startActivity(TextChatActivity.createIntent(AnchorDetailActivity.this, userId, nickName, portrait, false, onlineStatus));
                StatisticsManager.getInstance().logEvent("personalpage_message_click_event");
                break;
            case R.id.iv_edit:

                showReportDialog();

                break;
            case R.id.bt_like: {
                if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
                    new GoToLoginDailog().show();
                    return;
                }

                // Sends the request opposite to the current state; the button only changes when
                // the presenter calls updateUI.
                if (followed) {
                    mPresenter.cancelFollow2("" + userId);
                } else {
                    mPresenter.confirmFollow2("" + userId);
                }
                StatisticsManager.getInstance().logEvent("personalpage_follow_click_event");
                break;
            }
            case R.id.ll_video_chat_board: {
                // ignore repeated taps within 6 seconds
                long timestamp = System.currentTimeMillis();
                // lastClickTime is set before the login and status checks, so even a tap those
                // checks refuse blocks the next 6000 ms. For example, with taps at 1000 and 5000
                // ms only the first is handled, while a tap at 7000 ms goes through.
                if (timestamp - lastClickTime < 6000) {
                    return;
                }
                lastClickTime = timestamp;

                if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
                    new GoToLoginDailog().show();
                    return;
                }

                //女主播发起视频聊天，无效
                int typeInt = SPStaticUtils.getInt("user_type", 0);
                // Calls are refused when both the viewed user and the local user have type 1.
                if (userType == 1 && typeInt == 1) {
                    return;
                }

                if (userId == SPStaticUtils.getInt("user_id")) {
                    return;
                }

                // This checks the int status, which comes from the extra until user info arrives.
                if (onlineStatus == 0) {
                    ToastUtils.showShort(R.string.user_offline_cannot_call);
                    return;
                }

                VideoInvitationActivity.startWithPermissions(this, userId, price, nickName, portrait);
                StatisticsManager.getInstance().logEvent("personalpage_videoChat_click_event");

                break;
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appcomponent) {
        AnchorDetailComponentImpl.builder().appComponent(appcomponent).view(this).build().inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showMessage(@NonNull String s) {
        Preconditions.checkNotNull(s);
        MessageUtils.showMessage(this, s);
    }

    @Override
    public void updateUI(boolean follow) {
        //更新关注列表界面
        EventBus.getDefault().post(Boolean.valueOf(follow), "followed_list_refresh");
        //更新界面
        followed = follow;
        if (follow) {
            ivLikePic.setImageDrawable(getResources().getDrawable(R.drawable.ic_heart_selected));
            tvLikeText.setText("" + getString(R.string.followed));
        } else {
            ivLikePic.setImageDrawable(getResources().getDrawable(R.drawable.ic_follow_add));
            tvLikeText.setText("" + getString(R.string.c_follow));
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_anchor_detail;
    }

    /**
     * Time in ms of the last video chat tap that passed the 6-second check; the starting 0 lets
     * the first tap through.
     */
    private long lastClickTime = 0;

    @Override
    protected int getStatusBarColor() {
        return 0;
    }

    @Override
    public Activity getActivity() {
        // initData passes this activity to get the FirebaseAnalytics instance.
        return this;
    }

    final void playCurrentVideo() {

        if (currentVideo.getSrc() != null) {

            switch (currentVideo.getType()) {
                case 0://照片
                    Diooto MoreWindow = new Diooto(AnchorDetailActivity.this);
                    MoreWindow.indicatorVisibility(0);
                    MoreWindow.urls(currentVideo.getSrc());
                    MoreWindow.type(DiootoConfig.PHOTO);
                    MoreWindow.immersive(true);
                    MoreWindow.position(0);
                    MoreWindow.views(rectListPrivateVideo);
                    MoreWindow.loadPhotoBeforeShowBigImage(new AnchorPhotoViewLoader(this));
                    MoreWindow.start();
                    break;
                case 1://视频

                    Uri uri = Uri.parse(currentVideo.getSrc());
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri, "video/*");
                    startActivity(intent);
                    break;
            }
        }
    }

    public void showReportDialog() {

        AlertDialog.Builder dialog = new AlertDialog.Builder(this, R.style.MyDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_report_dialog, null, false);

        dialog.setView(contentView);
        ViewHolder holder = new ViewHolder(contentView);
        // show() both displays the dialog and returns it; the listeners need that instance so they
        // can close it.
        final AlertDialog alertDialog = dialog.show();

        holder.btnClose.setOnClickListener(new AnchorDetailDismissListener(this, alertDialog));

        // The close button gets only the dialog, while both report buttons also get the holder
        // with the form views.
        holder.btReport.setOnClickListener(new AnchorReportSubmitListener(this, alertDialog, holder));
        holder.btReportBlock.setOnClickListener(new AnchorReportSubmitAndBlockListener(this, alertDialog, holder));
    }

    /**
     * Holds the report dialog's views; the constructor binds them from the inflated content view.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.btn_close)
        Button btnClose;
        @BindView(R.id.rg_report_type)
        RadioGroup rgReportType;
        @BindView(R.id.et_report_content)
        EditText etReportContent;
        @BindView(R.id.bt_report)
        Button btReport;
        @BindView(R.id.bt_report_block)
        Button btReportBlock;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
