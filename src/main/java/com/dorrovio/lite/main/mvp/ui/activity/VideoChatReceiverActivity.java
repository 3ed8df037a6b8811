/*
 * Runs one side of a paid one-to-one video call. It starts an Agora RTC engine with a local
 * preview and joins an RTC channel named after the video id. It also joins an RTM channel of the
 * same name, which carries text, gift and cover-toggle messages, each made of a two-character type
 * prefix and a payload. The presenter drives the call: onVideoStart seeds the balance and
 * remaining seconds, then starts a countdown that ticks onTimeInterval and a heartbeat that
 * reconciles both with the server. restTime is the local estimate of paid seconds left, and
 * updateCountDown ends the call when it reaches zero. Invitation events from the event bus, a
 * failed start and the end of the video all finish the activity, and onDestroy releases the views,
 * the RTC engine and the RTM channel.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.manager.GiftCache;
import com.dorrovio.lite.main.app.chat.rtm.RtmManager;
import com.dorrovio.lite.main.app.chat.call.VideoStateManager;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.pay.PayDialogListener;
import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.app.utils.ConstantClassField;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.app.utils.TimeFormatUtils;
import com.dorrovio.lite.main.di.component.VideoChatReceiverComponentImpl;
import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;
import com.dorrovio.lite.main.mvp.model.entity.HeartBeatEntity;
import com.dorrovio.lite.main.mvp.model.entity.Product;
import com.dorrovio.lite.main.mvp.model.entity.UserInfo;
import com.dorrovio.lite.main.mvp.presenter.VideoChatReceiverPresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.VideoGiftViewPagerAdapter;
import com.dorrovio.lite.main.mvp.ui.adapter.VideoTextChatListAdapter;
import com.dorrovio.lite.main.mvp.ui.dailog.DialogHelper;
import com.dorrovio.lite.main.mvp.ui.dailog.GetCoinsDailog;
import com.dorrovio.lite.main.mvp.ui.dailog.LackCoinDialog;
import com.dorrovio.lite.main.mvp.ui.fragment.GiftFragmentFragment;
import com.dorrovio.lite.main.mvp.ui.listener.PageIndicator;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import timber.log.Timber;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;
import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmChannel;
import io.agora.rtm.RtmChannelAttribute;
import io.agora.rtm.RtmChannelListener;
import io.agora.rtm.RtmChannelMember;
import io.agora.rtm.RtmMessage;

import io.branch.referral.util.BranchEvent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class VideoChatReceiverActivity extends BaseV2Activity<VideoChatReceiverPresenter> implements VideoChatReceiverContract.View, PayDialogListener, DefaultAdapter.OnRecyclerViewItemClickListener<GiftResponse>, TextView.OnEditorActionListener {
    /**
     * Log tag built from the contract interface's simple name, so log lines read
     * VideoChatReceiverContract, not the activity's own name.
     */
    static String TAG = VideoChatReceiverContract.class.getSimpleName();

    private static final String[] REQUIRED_PERMISSIONS = {Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @BindView(R.id.tv_rest_coin)
    TextView tvRestCoin;
    @BindView(R.id.local_video_view_container)
    FrameLayout localVideoViewContainer;
    @BindView(R.id.fl_remote_video_view_container)
    RelativeLayout remoteVideoViewContainer;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_time_count_down)
    TextView tvTimeCountDown;
    @BindView(R.id.iv_portrait)
    RoundedImageView ivPortrait;
    @BindView(R.id.dot_container)
    LinearLayout dotHorizontal;
    @BindView(R.id.view_pager)
    ViewPager giftViewPager;
    @BindView(R.id.edt_text)
    EditText edtText;
    @BindView(R.id.rl_text)
    RelativeLayout rlText;
    @BindView(R.id.iv_static_gift)
    ImageView ivStaticGift;
    @BindView(R.id.ll_count_down)
    LinearLayout llCountDown;
    @BindView(R.id.tv_blur)
    TextView tvBlur;
    @BindView(R.id.switch_blur)
    Switch switchBlur;
    @BindView(R.id.ll_gift)
    LinearLayout llGift;

    @Inject
    ImageLoader imageLoader;

    /**
     * Created in joinRtmChannel and passed to every presenter sendRtmMessage call.
     * releaseRtmChannel sets it back to null once it has left and been released.
     */
    private RtmChannel rtmChannel;

    /**
     * Set as soon as joinChannel has been called. leaveRtcChannel only leaves when this is true,
     * so a call that never joined does not leave.
     */
    private boolean joinedChannel;
    /**
     * These two flags track the gift and text panels, so the show methods and hidePanels change
     * visibility only on a real state change.
     */
    private boolean giftPanelShown;
    private boolean textPanelShown;
    private RtcEngine rtcEngine;
    private SurfaceView localSurfaceView;
    private SurfaceView remoteSurfaceView;

    private PowerManager.WakeLock wakeLock;

    /**
     * Peer's user id from the intent. It is used to load the peer's profile and as the recipient
     * of gifts.
     */
    int remoteUserId;
    /**
     * Video id from the intent. Its string form names both the RTC and the RTM channel, and it is
     * passed to the heartbeat and to endVideo.
     */
    int videoId;

    private String videoToken;

    /**
     * Built during field initialisation with this activity as its argument, before onCreate runs,
     * and handed to RtcEngine.create.
     */
    private final IRtcEngineEventHandler rtcEventHandler = new RtcEventHandler(this);

    private Runnable pendingTask = new PendingTask(this);

    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    VideoTextChatListAdapter textChatAdapter;

    private String remoteNickName;
    private String remotePortrait;

    /**
     * Coins charged per 60 seconds of call: paySuccess and onSendGiftSuccess turn a balance into
     * seconds as balance / price * 60. It starts at 30 and is replaced by a positive value from
     * the intent or the peer's profile.
     */
    private int price = 30;

    private int coins = 0;

    /**
     * Local estimate of paid seconds left. onTimeInterval lowers it by one per tick, and the
     * server value replaces it at start and on large heartbeat drift.
     */
    int restTime = 0;

    /**
     * Set to 180 in initData. updateCountDown shows the warning bar only while restTime is at or
     * below this value.
     */
    private int countDownThreshold = 0;

    private DialogFragment loadingDialog;

    /**
     * Call length in seconds. Each tick increments it, and server responses overwrite it.
     */
    private int duration = 0;

    @Inject
    GetCoinsDailog getCoinsDialog;

    /**
     * tryStartCall proceeds only when both flags are true.
     */
    boolean localReady = false;
    boolean remoteReady = false;

    @Override
    protected int getStatusBarColor() {
        return 0;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.aty_video_chat_receiver;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        VideoChatReceiverComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * This handler and the five below share one pattern: they reset the shared call state and
     * close the screen. The three remote-invitation handlers also show a toast first.
     */
    @Subscriber(tag = "local_invitation_canceled")
    private void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        VideoStateManager.getInstance().reset();
        finish();
    }

    @Subscriber(tag = "local_invitation_failure")
    private void onLocalInvitationFailure(LocalInvitation localInvitation) {
        VideoStateManager.getInstance().reset();
        finish();
    }

    @Subscriber(tag = "local_invitation_refused")
    private void onLocalInvitationRefused(LocalInvitation localInvitation) {
        VideoStateManager.getInstance().reset();
        finish();
    }

    @Subscriber(tag = "remote_invitation_canceled")
    private void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
        Toast.makeText(this, R.string.call_canceled, Toast.LENGTH_SHORT).show();
        VideoStateManager.getInstance().reset();
        finish();
    }

    @Subscriber(tag = "remote_invitation_failure")
    private void onRemoteInvitationFailure(RemoteInvitation remoteInvitation) {
        Toast.makeText(this, R.string.call_canceled, Toast.LENGTH_SHORT).show();
        VideoStateManager.getInstance().reset();
        finish();
    }

    @Subscriber(tag = "remote_invitation_refused")
    private void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
        Toast.makeText(this, R.string.call_refused, Toast.LENGTH_SHORT).show();
        VideoStateManager.getInstance().reset();
        finish();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registering first means invitation-ending events that arrive while the call is being set
        // up already reach the subscribers above.
        EventBus.getDefault().register(this);
        appEventsLogger = AppEventsLogger.newLogger(this);
        edtText.setOnEditorActionListener(this);
        Intent intent = getIntent();
        remoteUserId = intent.getIntExtra("remote_user_id", 0);
        videoId = intent.getIntExtra("videoID", 0);
        videoToken = intent.getStringExtra("videoToken");
        price = intent.getIntExtra("price", 30);
        // A missing or non-positive price falls back to 30, so the later balance / price divisions
        // never divide by zero.
        if (price <= 0) {
            price = 30;
        }

        // For user type 1 the blur switch is hidden and gets no listener. Everyone else gets a
        // switch that tells the peer whether to show or hide its cover over this user's video.
        if (SPStaticUtils.getInt("user_type", 0) == 1) {
            tvBlur.setVisibility(View.GONE);
            switchBlur.setVisibility(View.GONE);
        } else {
            tvBlur.setVisibility(View.VISIBLE);
            switchBlur.setVisibility(View.VISIBLE);

            switchBlur.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    ivLocationBg.setVisibility(View.GONE);
                    // The payload "1" makes the peer hide its ivRemoteBg cover, and "0" makes it
                    // show the cover again; the receiving side of this is in
                    // ChannelListener.onMessageReceived.
                    mPresenter.sendRtmMessage(rtmChannel, ConstantClassField.ChatTextType.IMAGE.getPrefix() + "1");
                } else {
                    mPresenter.sendRtmMessage(rtmChannel, ConstantClassField.ChatTextType.IMAGE.getPrefix() + "0");
                    ivLocationBg.setVisibility(View.VISIBLE);
                }
                StatisticsManager.getInstance().logEvent(isChecked ? "call_showmyself_on_click_event" : "call_showmyself_off_click_event");
            });
        }

        setupChatList();

        mPresenter.giveAllGifts();
        mPresenter.loadUserInfo(remoteUserId);
        // initCall creates and joins both channels synchronously. The countdown threshold and
        // timeout timer are set up only after that.
        initCall();
        countDownThreshold = 180;

        mPresenter.startTimeoutTimer();

        PowerManager pm = (PowerManager) getSystemService(POWER_SERVICE);
        if (pm != null) {
            // Only created here. onResume acquires it and onPause releases it, so the screen is
            // held awake only while the call is in the foreground.
            wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK, VideoChatReceiverActivity.class.getName());
        }

        boolean visible = SPStaticUtils.getInt("user_type", 0) == 1;
        // Matches the early return for user type 1 in onViewClicked, so that user type can neither
        // see nor open the gift panel.
        findViewById(R.id.btn_send_gift).setVisibility(visible ? View.GONE : View.VISIBLE);

        LogUtils.eTag(TAG, "restTime = " + restTime);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Splits the gift list into pages of at most 8 gifts, one fragment per page. For example, 19
     * gifts give pages of 8, 8 and 3, which makes 3 fragments and 3 indicator dots. An empty list
     * gives no pages.
     */
    @Override
    public void onGetGiftAll(List<GiftResponse> gifts) {
        List<Fragment> fragments = new ArrayList<>();
        List<GiftResponse> page = new ArrayList<>();
        // 每页最多 8 个礼物
        for (GiftResponse gift : gifts) {
            page.add(gift);
            if (page.size() >= 8) {
                fragments.add(GiftFragmentFragment.newInstance(page, this));
                page = new ArrayList<>();
            }
        }
        if (page.size() > 0) {
            fragments.add(GiftFragmentFragment.newInstance(page, this));
        }
        VideoGiftViewPagerAdapter adapter = new VideoGiftViewPagerAdapter(fragments, getSupportFragmentManager());
        // An offscreen limit equal to the page count keeps every gift page alive while swiping.
        giftViewPager.setOffscreenPageLimit(fragments.size());
        giftViewPager.setAdapter(adapter);
        giftViewPager.addOnPageChangeListener(new PageIndicator(this, dotHorizontal, fragments.size()));
    }

    @Override
    public void onGetUserInfoSuccess(UserInfo userInfo) {
        // Name and portrait are stored so incoming text messages can be shown with the peer's
        // identity.
        remoteNickName = userInfo.getNick_name();
        remotePortrait = userInfo.getPortrait();
        // A positive price from the profile replaces the price from the intent.
        if (userInfo.getPrice() > 0) {
            price = userInfo.getPrice();
        }

        imageLoader.loadImage(VideoChatReceiverActivity.this, ImageConfigImpl
                .builder()
                .url(userInfo.getPortrait())
                .placeholder(R.drawable.default_account_header)
                .imageView(ivPortrait)
                .build());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // FLAG_SECURE is set before super.onCreate, so the window never shows up unsecured. It
        // stops screenshots and screen recordings of the call.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE);

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Renderer views are removed and the RTC channel is left while the engine still exists.
        // RtcEngine.destroy runs only afterwards, and the RTM channel is released last.
        releaseCallResources();
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        RtcEngine.destroy();
        VideoStateManager.getInstance().reset();
        releaseRtmChannel();
    }

    @OnClick({R.id.iv_close_call, R.id.iv_switch_camera, R.id.iv_send_text, R.id.rl_bottom, R.id.btn_send_gift, R.id.btn_list, R.id.ll_gift, R.id.fl_remote_video_view_container, R.id.btn_send_to_chat_list, R.id.iv_buy_coin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_buy_coin:
            case R.id.rl_bottom:
                // getCoinsDialog is injected, so it may already be non-null on the first click. In
                // that case showAgain runs and no products are requested from here. When the field
                // is null, the dialog is created, shown with mode 2, and filled later by addCoins
                // once loadProducts returns.
                if (getCoinsDialog != null) {
                    getCoinsDialog.showAgain();
                } else {
                    getCoinsDialog = new GetCoinsDailog(this);
                    // 点击余额弹框
                    getCoinsDialog.show(2);
                    mPresenter.loadProducts();
                }
                StatisticsManager.getInstance().logEvent("call_rechage_click_event");
                break;
            case R.id.iv_send_text:
                showTextPanel();
                break;
            case R.id.iv_close_call:
                // Ending is asynchronous. The screen closes when the presenter reports back
                // through onVideoEnd or onVideoEndFail.
                if (mPresenter != null)
                    mPresenter.endVideo(videoId, false);
                break;
            case R.id.btn_send_gift:
                if (SPStaticUtils.getInt("user_type", 0) == 1) {
                    return;
                }
                showGiftPanel();
                break;
            case R.id.iv_switch_camera:
                rtcEngine.switchCamera();
                break;
            case R.id.fl_remote_video_view_container:
                hidePanels();
                break;
            case R.id.btn_send_to_chat_list:
                // Same steps as sendTextMessage. The local copy is added with type 1 and the
                // user's own stored name and portrait, while incoming messages use type 0.
                String text = edtText.getText().toString();
                if (text.isEmpty()) return;

                edtText.setText("");
                mPresenter.sendRtmMessage(rtmChannel, ConstantClassField.ChatTextType.TEXT.getPrefix() + text);
                mPresenter.addMessage(recyclerView, text, 1, SPStaticUtils.getString("user_name"), SPStaticUtils.getString("user_portrait"));

                StatisticsManager.getInstance().logEvent("call_send_message_click_event");
                break;
        }
    }

    final void tryStartCall() {
        if (localReady && remoteReady) {
            // Posts to the UI thread, so it may be called from any thread. It does nothing until
            // both the local and the remote side are ready.
            runOnUiThread(new VideoChatStartRunnable(this));
        }
    }

    @Override
    public void paySuccess(int coins) {
        this.coins = coins;
        tvRestCoin.setText(String.valueOf(coins));
        // Whole purchased minutes are added on top of the current estimate. For example, with
        // price 30, coins 95 and restTime 40, this gives 40 + 3*60 = 220. If restTime were 130,
        // only its sub-minute part would be kept: 10 + 180 = 190. Integer division drops the 5
        // leftover coins.
        if (restTime < 60) {
            restTime += coins / price * 60;
        } else {
            restTime = restTime % 60 + coins / price * 60;
        }
    }

    @Override
    public void payFailure(PayTask task) {
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.pay_fail);
        builder.setMessage(R.string.give_up_recharge);
        builder.addAction(R.string.ok, new VideoChatPayClickListener(this, task));
        builder.setCancelable(true);
        // A tag made from the current time gives each failure dialog its own tag.
        DialogHelper.showDialog(this, builder.create(R.style.dialog), true, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void updateUI(int coins) {
        tvRestCoin.setText(String.valueOf(coins));
    }

    @Override
    public void onHeartbeat(HeartBeatEntity response, int responseStatus) {
        Timber.d("onHeartbeat coin" + response.getRemain_coins() + ",duration:" + response.getDuration() + ",cost:" + response.getCost() + ",restTime:" + response.getRemain_seconds() + ",callInterval:" + responseStatus, new Object[0]);
        duration = response.getDuration();
        coins = response.getRemain_coins();

        tvRestCoin.setText(String.valueOf(coins));

        // 与服务端剩余时间相差一分钟左右时以服务端为准
        if (response.getRemain_seconds() - restTime >= 59) {
            restTime = response.getRemain_seconds();
        } else if (restTime - response.getRemain_seconds() >= 59) {
            restTime = response.getRemain_seconds();
        }

        // Broadcasts the new balance under the "coin_update" tag for other event bus subscribers.
        EventBus.getDefault().post(coins, "coin_update");
    }

    @Override
    public void addCoins(List<Product> products) {
        getCoinsDialog.setProducts(products);
    }

    @Override
    public void onPayClick(String sku) {

    }

    @Override
    public void onPayClick(SkuDetails skuDetails) {
        // Passes the chosen store SKU to the presenter, which starts the billing flow.
        mPresenter.launchPurchase(skuDetails);
    }

    @Override
    public void onFinish() {
        LogUtils.eTag(TAG, "onFinish");
        // The presenter's countdown finishing ends the call the same way as the close button.
        if (mPresenter != null)
            mPresenter.endVideo(videoId, false);
    }

    @Override
    public void onSendGiftSuccess(int id, int restCoin) {
        GiftResponse giftResponse = GiftCache.getInstance().findGiftById(id);
        coins = restCoin;
        tvRestCoin.setText(String.valueOf(coins));

        // Remaining time is recalculated from the balance left after the gift. For example, with
        // price 30 and a gift worth 10: if 20 coins remain, a restTime of 130 drops to 70, but 50
        // stays at 50. If 95 coins remain, it becomes restTime % 60 + 180. A gift worth at least
        // the price always takes the recalculating branch.
        if (giftResponse.getWorth() < price) {
            if (restCoin < price) {
                if (restTime >= 60) {
                    restTime -= 60;
                }
            } else {
                restTime = restTime % 60 + restCoin / price * 60;
            }
        } else {
            restTime = restTime % 60 + restCoin / price * 60;
        }

        showGiftAnimation(id);

        if (mPresenter != null) {
            // Tells the peer which gift was sent. The peer plays the same animation and adds the
            // gift's worth to the balance it shows.
            mPresenter.sendRtmMessage(rtmChannel, ConstantClassField.ChatTextType.GIFT.getPrefix() + id);
        }

        Bundle b = new Bundle();
        b.putInt("gift_id", id);
        // The Facebook event uses the gift's worth as its value, and the Branch event sends the
        // gift id and weight as custom data.
        appEventsLogger.logEvent("send_gift", giftResponse.getWorth(), b);

        BranchEvent mEvent = new BranchEvent("send_gift");
        mEvent.addCustomDataProperty("gift_id", String.valueOf(id));
        mEvent.addCustomDataProperty("gift_price", String.valueOf(giftResponse.getWeight()));
        mEvent.logEvent(this);
    }

    @Override
    public void onSendGiftError(String status, String message) {
        // Only status "100301" triggers a reaction, the lack-coin dialog. Other errors are
        // ignored.
        if ("100301".equals(status)) {
            // 余额不足
            showLackCoinDialog();
        }
    }

    private LackCoinDialog lackCoinDialog;

    private void showLackCoinDialog() {
        // Created lazily once and reused for later shortfalls.
        if (lackCoinDialog == null) {
            lackCoinDialog = new LackCoinDialog(this, new LackCoinCallback(this));
        }
        lackCoinDialog.show();
    }

    @Override
    public void upatePrice(List<SkuDetails> skuDetailsList) {
        // Feeds store-localised SKU details into the coin dialog.
        getCoinsDialog.updateSkuDetails(skuDetailsList);
    }

    @Override
    public void onTimeInterval(long time) {
        // Runs once per countdown tick. The timer text comes from the presenter's own elapsed
        // value, not from restTime, and updateCountDown may end the call on this tick.
        duration++;
        restTime--;
        LogUtils.eTag(TAG, "onTimeInterval restTime :" + restTime);
        String timeText = TimeFormatUtils.formatTime(time);
        tvTimeCountDown.setText(String.valueOf(timeText));
        updateCountDown();
    }

    @Override
    public void onVideoStart(HeartBeatEntity response) {
        LogUtils.eTag(TAG, "onVideoStart restTime : " + restTime);
        duration = response.getDuration();
        coins = response.getRemain_coins();

        tvRestCoin.setText(String.valueOf(coins));

        // The server's remaining seconds replace the local estimate before the countdown and
        // heartbeat start. The immediate updateCountDown call ends the call at once if the server
        // reports no time left, except for user type 1.
        restTime = response.getRemain_seconds();
        if (mPresenter != null) {
            mPresenter.startCountdown();
            mPresenter.startHeartbeat(videoId);
        }
        updateCountDown();
    }

    @Override
    public void onVideoStartFail(String status, String message) {
        finish();
    }

    @Override
    public void onVideoEnd(boolean success) {
        if (!success) {
            ToastUtils.showShort(R.string.stop_video_failed);
        }
        finish();
    }

    @Override
    public void onVideoEndFail(String status, String message) {
        finish();
    }

    @Override
    public void onItemClick(@NonNull View view, int viewType, @NonNull GiftResponse data, int position) {
        mPresenter.giveGift(remoteUserId, data.getId());

        // The gift id is appended to the event name, so each gift is logged as its own event, for
        // example call_send_gift_event12.
        StatisticsManager.getInstance().logEvent("call_send_gift_event" + data.getId());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and does nothing, so the call can only be left through the close
        // control or the end flow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's send action is handled. Text that is empty after trimming shows a
        // hint instead of being sent, while sendTextMessage itself checks only for an empty
        // string.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // 点击虚拟键盘发送
            if (!TextUtils.isEmpty(edtText.getText().toString().trim())) { //判断输入内容不能为空

                InputMethodManager imm = (InputMethodManager) Utils.getApp()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);

                sendTextMessage();

            } else {
                showMessage(getString(R.string.input_text_empty));
            }
            return true;
        }
        return false;
    }

    private void joinRtmChannel() {
        // The RTM channel uses the same videoId string as the RTC channel, so messages reach only
        // this call's participants.
        rtmChannel = RtmManager.getInstance().getRtmClient().createChannel(String.valueOf(videoId), new ChannelListener());
        // rtm 加入频道的回调
        rtmChannel.join(new VideoChatResultCallback(this));
    }

    private void sendTextMessage() {
        String text = edtText.getText().toString();
        if (text.isEmpty()) return;

        edtText.setText("");
        // The type prefix is put in front of the text, and the receiving ChannelListener strips it
        // off.
        mPresenter.sendRtmMessage(rtmChannel, ConstantClassField.ChatTextType.TEXT.getPrefix() + text);

        mPresenter.addMessage(recyclerView, text, 1, SPStaticUtils.getString("user_name"), SPStaticUtils.getString("user_portrait"));
        StatisticsManager.getInstance().logEvent("call_send_message_click_event");
    }

    /**
     * Inner, non-static listener, so its callbacks read and change the activity's fields and views
     * directly.
     */
    class ChannelListener implements RtmChannelListener {
        @Override
        public void onMemberCountUpdated(int i) {
        }

        @Override
        public void onAttributesUpdated(List<RtmChannelAttribute> list) {
        }

        @Override
        public void onMessageReceived(RtmMessage rtmMessage, RtmChannelMember rtmChannelMember) {
            // All handling moves to the UI thread because it changes views and activity fields.
            runOnUiThread(() -> {
                rtmChannelMember.getUserId();
                String msg = rtmMessage.getText();
                // Messages of two characters or fewer carry no payload and are dropped. The first
                // two characters pick the handler: TEXT adds a chat line, IMAGE "0" shows the
                // cover over the peer's video and any other value hides it, and GIFT animates a
                // gift.
                if (msg.length() <= 2) return;
                // 前两位是消息类型前缀
                String prefStr = msg.substring(0, 2);
                String finalStr = msg.substring(2);
                if (ConstantClassField.ChatTextType.TEXT.getPrefix().equals(prefStr)) {
                    if (mPresenter != null) {
                        mPresenter.addMessage(recyclerView, finalStr, 0, remoteNickName, remotePortrait);
                    }
                } else if (ConstantClassField.ChatTextType.IMAGE.getPrefix().equals(prefStr)) {
                    if ("0".equals(finalStr)) {
                        ivRemoteBg.setVisibility(View.VISIBLE);
                    } else {
                        ivRemoteBg.setVisibility(View.GONE);
                    }
                } else if (ConstantClassField.ChatTextType.GIFT.getPrefix().equals(prefStr)) {
                    // 接收礼物消息
                    LogUtils.eTag(TAG, "onMessageReceived preStr : " + prefStr);
                    int giftId;
                    try {
                        // A gift id that does not parse, or is not in GiftCache, is dropped
                        // without changing the balance.
                        giftId = Integer.parseInt(finalStr);
                    } catch (NumberFormatException e) {
                        return;
                    }
                    GiftResponse gr = GiftCache.getInstance().findGiftById(giftId);
                    if (gr == null) return;
                    // The gift's worth is added only to the balance shown here; the next heartbeat
                    // overwrites coins with the server value.
                    coins += gr.getWorth();
                    tvRestCoin.setText(String.valueOf(coins));
                    showGiftAnimation(giftId);
                }
            });
        }

        @Override
        public void onMemberJoined(RtmChannelMember rtmChannelMember) {
            runOnUiThread(new MemberJoinedTask(this));
        }

        @Override
        public void onMemberLeft(RtmChannelMember rtmChannelMember) {
            runOnUiThread(new MemberLeftTask(this));
        }
    }

    private void releaseCallResources() {
        // Views are detached before the channel is left. It is called from onDestroy.
        removeLocalView();
        removeRemoteView();
        leaveRtcChannel();
    }

    private AppEventsLogger appEventsLogger;

    private void initCall() {
        // The order matters: the engine must exist before video is enabled, and the local canvas
        // is bound before joining, so the preview renders from the start. The RTM channel is
        // joined last, after videoId has been read from the intent.
        createRtcEngine();
        setupVideoEngine();
        setupLocalVideo();
        joinRtcChannel();
        joinRtmChannel();
    }

    private void setupChatList() {
        recyclerView.setAdapter(textChatAdapter);
        ArmsUtils.configRecyclerView(recyclerView, layoutManager);
    }

    private void createRtcEngine() {
        try {
            // A creation failure is rethrown as a RuntimeException, so the later steps never run
            // with a null engine.
            rtcEngine = RtcEngine.create(getBaseContext(), getString(R.string.agora_app_id), rtcEventHandler);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));

            throw new RuntimeException("NEED TO check rtc sdk init fatal error\n" + Log.getStackTraceString(e));
        }
    }

    private void setupVideoEngine() {
        rtcEngine.enableVideo();
        // Encodes 640x360 at 15 fps with the orientation fixed to portrait.
        rtcEngine.setVideoEncoderConfiguration(
                new VideoEncoderConfiguration(VideoEncoderConfiguration.VD_640x360, VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15, 0, VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
    }

    private void joinRtcChannel() {
        // The local uid comes from the stored "user_id". joinedChannel is set right after the call
        // returns, whatever the join's later outcome.
        rtcEngine.joinChannel(videoToken, String.valueOf(videoId), "Extra Optional Data", SPStaticUtils.getInt("user_id"));
        joinedChannel = true;
    }

    private void releaseRtmChannel() {
        if (rtmChannel != null) {
            // Leaves without a callback, releases the channel, then nulls the field, so a second
            // call does nothing.
            rtmChannel.leave(null);
            rtmChannel.release();
            rtmChannel = null;
        }
    }

    private void leaveRtcChannel() {
        if (joinedChannel) {
            rtcEngine.leaveChannel();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wakeLock != null) {
            // Release and acquire run in balanced pairs across pause and resume, so the wake lock
            // is never held while the activity is paused.
            wakeLock.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (wakeLock != null) {
            wakeLock.acquire();
        }
    }

    @Override
    public void onSendChannelMessage(int errorCode) {
    }

    private void removeLocalView() {
        if (localSurfaceView != null) {
            localVideoViewContainer.removeView(localSurfaceView);
        }
        // The field is nulled even when it was already null, so repeated calls are harmless.
        localSurfaceView = null;
    }

    private void removeRemoteView() {
        if (remoteSurfaceView != null) {
            remoteVideoViewContainer.removeView(remoteSurfaceView);
        }
        remoteSurfaceView = null;
    }

    private void setupLocalVideo() {
        localSurfaceView = RtcEngine.CreateRendererView(getBaseContext());
        // Puts the local SurfaceView above the remote one in Z order, so the small preview is not
        // hidden behind the full-screen remote video.
        localSurfaceView.setZOrderMediaOverlay(true);
        localVideoViewContainer.addView(localSurfaceView);
        rtcEngine.setupLocalVideo(new VideoCanvas(localSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, 0));

        boolean local = SPStaticUtils.getInt("user_type", 0) == 0;
        // For user type 0 the own preview starts under the ivLocationBg cover, which the blur
        // switch listener hides when turned on.
        if (local) ivLocationBg.setVisibility(View.VISIBLE);
    }

    @BindView(R.id.svg_gift)
    SVGAImageView svgGift;

    @BindView(R.id.iv_location_bg)
    ImageView ivLocationBg;
    @BindView(R.id.btn_list)
    LinearLayout btnList;

    private void showGiftAnimation(int id) {
        GiftResponse giftResponse = GiftCache.getInstance().findGiftById(id);
        if (giftResponse != null) {
            // Only type 1 gifts animate. Glide downloads raw_src as a file and SvgaFileTarget
            // plays it in svgGift. Unknown ids or other types show nothing.
            if (giftResponse.getType() == 1) {
                Glide.with(this).asFile().load(giftResponse.getRaw_src()).into(new SvgaFileTarget(this, svgGift));
            }
        }
    }

    private void updateCountDown() {
        // User type 1 is never timed out and never sees the warning bar.
        if (SPStaticUtils.getInt("user_type", 0) == 1) return;
        if (restTime <= 0) {
            LogUtils.eTag(TAG, "showCountDown restTime : " + restTime);
            if (mPresenter != null) {
                mPresenter.endVideo(videoId, false);
            }
        } else {
            // With the threshold of 180, a restTime of 181 hides the bar and 180 shows it with the
            // seconds left. Zero or less ends the call through the presenter.
            if (restTime > countDownThreshold) {
                llCountDown.setVisibility(View.GONE);
                tvCountdown.setText("");
            } else {
                llCountDown.setVisibility(View.VISIBLE);
                tvCountdown.setText(String.format(getString(R.string.call_rest_tips), restTime));

            }
        }
    }

    @BindView(R.id.tv_countdown)
    TextView tvCountdown;

    @Override
    public void showLoading() {
        // Keeps the latest wait dialog so hideLoading can dismiss it.
        loadingDialog = DialogHelper.showWaitDialog(this);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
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
    public Activity getActivity() {
        return this;
    }

    /**
     * 显示礼物面板
     */
    private void showGiftPanel() {
        // Opening a panel hides the bottom button bar. hidePanels, triggered by tapping the remote
        // video area, brings the bar back.
        if (!giftPanelShown) {
            llGift.setVisibility(View.VISIBLE);
            btnList.setVisibility(View.GONE);
            giftPanelShown = true;
        }
    }

    /**
     * 显示文本面板
     */
    private void showTextPanel() {
        if (!textPanelShown) {
            rlText.setVisibility(View.VISIBLE);
            btnList.setVisibility(View.GONE);
            textPanelShown = true;
        }
    }

    /**
     * 隐藏礼物和文本面板
     */
    private void hidePanels() {
        // Each panel is checked separately, so closing either one or both restores the button bar.
        if (giftPanelShown) {
            llGift.setVisibility(View.GONE);
            btnList.setVisibility(View.VISIBLE);
            giftPanelShown = false;
        }
        if (textPanelShown) {
            rlText.setVisibility(View.GONE);
            btnList.setVisibility(View.VISIBLE);
            textPanelShown = false;
        }
    }

    final void setupRemoteVideo(int uid) {
        // Returns early if the container is null, for example when the view is not bound.
        if (remoteVideoViewContainer == null) {
            return;
        }
        int count = remoteVideoViewContainer.getChildCount();
        View view = null;
        for (int i = 0; i < count; i++) {
            View v = remoteVideoViewContainer.getChildAt(i);
            // Renderers are tagged with their uid, so a repeated callback for a uid that already
            // has a view adds no second SurfaceView.
            if (v.getTag() instanceof Integer && ((int) v.getTag()) == uid) {
                view = v;
            }
        }

        // 该用户的远端画面已存在
        if (view != null) {
            return;
        }

        remoteSurfaceView = RtcEngine.CreateRendererView(getBaseContext());
        remoteVideoViewContainer.addView(remoteSurfaceView);
        rtcEngine.setupRemoteVideo(new VideoCanvas(remoteSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        remoteSurfaceView.setTag(uid);

        // For user type 1 the peer's video starts covered by ivRemoteBg until the peer sends an
        // IMAGE message with a payload other than "0".
        if (SPStaticUtils.getInt("user_type", 0) == 1) ivRemoteBg.setVisibility(View.VISIBLE);
    }

    @BindView(R.id.iv_remote_bg)
    ImageView ivRemoteBg;

    /**
     * Extra keys must match those read in initData. A non-positive price given here is replaced by
     * 30 there.
     */
    public static Intent newIntent(Context context, int remoteUserId, int videoId, String videoToken, int price) {
        Intent intent = new Intent(context, VideoChatReceiverActivity.class);
        intent.putExtra("remote_user_id", remoteUserId);
        intent.putExtra("videoID", videoId);
        intent.putExtra("videoToken", videoToken);
        intent.putExtra("price", price);

        return intent;
    }

}
