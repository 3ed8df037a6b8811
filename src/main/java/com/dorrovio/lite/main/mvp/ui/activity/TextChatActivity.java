/*
 * Runs a one-to-one chat screen. It shows the peer's header from intent extras, lists text, image,
 * gift and voice messages with time dividers, and sends new messages through the presenter. Each
 * outgoing message is added to the adapter at once with a pending status. The presenter's
 * callbacks (sendMsgResponse, updateFileResponse) later find it again by its millisecond timestamp
 * and mark it sent or failed. Voice recording is driven from dispatchTouchEvent by a delayed
 * long-press runnable and a cancel zone. A global layout listener measures the keyboard height to
 * size a holder view, and the payment and coin dialogs are built on first use and then reused.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import com.dorrovio.lite.main.R;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.SkuDetails;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.blongho.country_data.World;
import com.bumptech.glide.Glide;
import com.facebook.appevents.AppEventsLogger;
import com.jess.arms.base.DefaultAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.app.manager.GiftCache;
import com.dorrovio.lite.main.app.manager.VoiceRecorder;
import com.dorrovio.lite.main.app.noti.NotiManager;
import com.dorrovio.lite.main.app.pay.PayDialogListener;
import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.TextChatComponentImpl;
import com.dorrovio.lite.main.mvp.contract.TextChatContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.ChatTiemEntity;
import com.dorrovio.lite.main.mvp.model.entity.CheckMessageRes;
import com.dorrovio.lite.main.mvp.model.entity.GiftRes;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;
import com.dorrovio.lite.main.mvp.model.entity.Product;
import com.dorrovio.lite.main.mvp.model.entity.TextChatType;
import com.dorrovio.lite.main.mvp.presenter.TextChatPresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.TextChatAdapter;
import com.dorrovio.lite.main.mvp.ui.adapter.VideoGiftViewPagerAdapter;
import com.dorrovio.lite.main.mvp.ui.dailog.CoinTipsDailog;
import com.dorrovio.lite.main.mvp.ui.dailog.DialogHelper;
import com.dorrovio.lite.main.mvp.ui.dailog.GetCoinsDailog;
import com.dorrovio.lite.main.mvp.ui.dailog.GoToLoginDailog;
import com.dorrovio.lite.main.mvp.ui.dailog.LackCoinDialog;
import com.dorrovio.lite.main.mvp.ui.dailog.VIPDailog;
import com.dorrovio.lite.main.mvp.ui.fragment.GiftFragmentFragment;
import com.dorrovio.lite.main.mvp.ui.listener.PageIndicator;
import com.dorrovio.lite.main.mvp.ui.listener.RecorderManagerListener;
import com.dorrovio.lite.main.mvp.ui.listener.TextChatListener;
import com.dorrovio.lite.main.mvp.ui.widget.decoration.DividerDecoration;
import com.makeramen.roundedimageview.RoundedImageView;
import com.opensource.svgaplayer.SVGAImageView;

import io.branch.referral.util.BranchEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.moyokoo.diooto.Diooto;
import net.moyokoo.diooto.config.DiootoConfig;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * One instance is the MVP view for TextChatPresenter and also the listener for gift grid taps,
 * layout changes, chat row clicks, recorder callbacks and the keyboard's editor action, so all
 * those callbacks below run against the same fields.
 */
public class TextChatActivity extends BaseV2Activity<TextChatPresenter> implements TextChatContract.View, PayDialogListener,
        DefaultAdapter.OnRecyclerViewItemClickListener<GiftResponse>,
        ViewTreeObserver.OnGlobalLayoutListener, TextChatListener,
        RecorderManagerListener, TextView.OnEditorActionListener {

    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.tv_chat_name)
    TextView tvChatName;

    @BindView(R.id.iv_chat_header)
    ImageView ivChatHeader;

    @BindView(R.id.tv_id)
    TextView tvID;

    @BindView(R.id.iv_vip)
    ImageView ivVip;

    @BindView(R.id.gift_view)
    View GiftView;

    @BindView(R.id.become_vip_root_view)
    View become_vip_root_view;

    @BindView(R.id.ll_gift)
    Group llGift;

    @BindView(R.id.rec_list_text_chat)
    RecyclerView recListTextChat;
    /**
     * Holds ChatTiemEntity time dividers and TextMessageEntity rows in display order; every search
     * below filters for TextMessageEntity before casting, so divider rows are skipped.
     */
    TextChatAdapter chatAdapter;

    @BindView(R.id.et_text_chat)
    EditText etTextChat;

    //此view没有真正加入到ui中
    RelativeLayout vipBannerLayout;

    @BindView(R.id.gift_view_pager)
    ViewPager giftViewPager;

    @BindView(R.id.gift_panel_pgb)
    ProgressBar giftPanelPgb;

    private int tempIndex = 0;
    /**
     * Peer id from the "user_id" extra, default 0; 0 is treated as a new conversation in initData.
     * It is also the key for notifications and the filter for incoming messages.
     */
    int userId;
    private String nickName;
    private String portrait;
    private boolean vip;

    /**
     * Set to 1 (image) before a picked photo is sent.
     */
    private int messageType = 1;

    @BindView(R.id.svg_gift)
    SVGAImageView svgGift;

    ImageLoader imageLoader;

    private int extraCounter = 0;

    private VIPDailog vipDialog;
    GetCoinsDailog getCoinsDialog;
    private Activity activity;
    private CoinTipsDailog coinTipsDialog;
    ConstraintLayout infoLayout;
    LinearLayout actionLayout;
    RoundedImageView flagImg;
    TextView countryText;
    @BindView(R.id.dot_horizontal)
    LinearLayout dotHorizontal;
    @BindView(R.id.tv_coin_value)
    TextView tvCoinValue;
    @BindView(R.id.tv_hold_talk)
    TextView tvHoldTalk;
    @BindView(R.id.voice_anim_img)
    ImageView voiceAnimImg;
    ImageView extraImg;
    @BindView(R.id.giftIconImg)
    ImageView giftIconImg;
    @BindView(R.id.textSendIconImg)
    ImageView textSendIconImg;
    @BindView(R.id.voiceTipsBgView)
    View voiceTipsBgView;
    @BindView(R.id.voiceTipsTxt)
    TextView voiceTipsTxt;
    @BindView(R.id.iv_voice)
    ImageView ivVoice;
    @BindView(R.id.textSendView)
    View textSendView;
    private int age;
    private String aboutMe;
    private boolean enabled = true;

    private int online;  //对方是否在线 0不在线， 1在线

    LackCoinDialog lackCoinDialog;

    /**
     * Passed as the call duration argument when starting a video invitation.
     */
    private int chatDuration = 30;

    private AppEventsLogger eventLogger;

    /**
     * Handles events posted under the "on_message_received" tag and drops any message whose user
     * id is not this peer. For type 2 (gift) the gift id travels as decimal text in messageInfo; a
     * non-numeric value only skips the gift effect, and the message is still listed.
     */
    @Subscriber(tag = "on_message_received")
    private void onMessageReceived(TextMessageEntity message) {
        if (message.getUserID() != userId)
            return;

        if (message.getMessageType() == 2) {
            try {
                int giftId = Integer.parseInt(message.getMessageInfo());
                onGiftSent(giftId);
            } catch (NumberFormatException ignored) {
            }
        }

        // Adds a divider when no message is listed yet, or when this one is at least 180000 ms (3
        // minutes) after the last listed message. For example, a gap of 179000 ms adds none and
        // 185000 ms adds one.
        TextChatType last = kotlin.collections.CollectionsKt.lastOrNull(chatAdapter.getAllData(), item -> item instanceof TextMessageEntity);
        if (last == null) {
            chatAdapter.add(new ChatTiemEntity(message.getTime()));
        } else {
            long difference = message.getTime() - ((TextMessageEntity)last).getTime();
            if (difference >= 180000L)
                chatAdapter.add(new ChatTiemEntity(message.getTime()));
        }
        chatAdapter.add(message);
        // Counts include divider rows, so count - 1 is the row just added.
        recListTextChat.smoothScrollToPosition(chatAdapter.getCount() - 1);
    }

    @Subscriber(tag = "coin_update")
    private void onUpdateCoin(int coinCount) {
        tvCoinValue.setText(String.valueOf(coinCount));
    }

    @Override
    public void addCoins(List<Product> products) {
        // Hands the product list to the coin dialog that the add-coins click creates.
        getCoinsDialog.setProducts(products);
    }

    /**
     * Intercepts touches at activity level only while the hold-to-talk button is visible. Every
     * event still reaches super, so normal view handling continues. Both view locations are read
     * again on each event because the layout can shift as the keyboard opens.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (tvHoldTalk.getVisibility() == View.VISIBLE) {
            tvHoldTalk.getLocationOnScreen(holdTalkLocation);
            voiceTipsBgView.getLocationInWindow(voiceTipsLocation);

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touchDownX = event.getX();
                    touchDownY = event.getY();

                    // Removing before posting keeps at most one pending long-press, so repeated
                    // downs never stack up recording starts.
                    tvHoldTalk.removeCallbacks(longPressRunnable);
                    // Recording begins only if the finger stays down for 600 ms, because up or
                    // cancel removes this runnable first.
                    tvHoldTalk.postDelayed(longPressRunnable, 600);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Moves only refresh the cancel hint and return early without the recording
                    // checks below.
                    updateVoiceCancelHint(event);
                    return super.dispatchTouchEvent(event);
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    tvHoldTalk.removeCallbacks(longPressRunnable);

                    // A release before recording started needs no stop, so only an active
                    // recording is handled here.
                    if (VoiceRecorder.getInstance().isRecording()) {
                        tvHoldTalk.setText(R.string.press_and_hold_to_talk);
                        // Release inside voiceTipsBgView's bounds hides the tips view and stops
                        // with true; release anywhere else stops with false. updateVoiceCancelHint
                        // applies the same rectangle test.
                        if (event.getX() >= voiceTipsLocation[0] && event.getX() <= voiceTipsLocation[0] + voiceTipsBgView.getWidth() &&
                                event.getY() >= voiceTipsLocation[1] && event.getY() <= voiceTipsLocation[1] + voiceTipsBgView.getHeight()) {
                            LogUtils.eTag(TAG, "cancel in");

                            voiceTipsBgView.setVisibility(View.INVISIBLE);
                            VoiceRecorder.getInstance().stopRecording(true);
                        } else {
                            LogUtils.eTag(TAG, "cancel out");
                            VoiceRecorder.getInstance().stopRecording(false);
                        }
                    }
                    break;
            }
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * Turns a page of stored messages into rows to append. A ChatTiemEntity goes before the page's
     * first message and before each message at least 180000 ms from the one before it in the page.
     * The absolute difference lets either sort order work. For example, times 0, 60000 and 300000
     * give dividers before 0 and before 300000 (a 240000 ms gap), and none before 60000.
     */
    @Override
    public void fetchData(boolean loadmore, List<TextMessageEntity> messages) {
        final List<TextChatType> newItems = new ArrayList<>();
        // When rows already exist, the page's last message is compared with the first listed
        // message. A gap of 3 minutes or more puts a divider stamped with that listed message's
        // time at the head of the new rows.
        if (!chatAdapter.getAllData().isEmpty() && !messages.isEmpty()) {
            kotlin.collections.CollectionsKt.lastOrNull(messages, it -> it instanceof TextMessageEntity);

            TextChatType firstItem = kotlin.collections.CollectionsKt.firstOrNull(chatAdapter.getAllData(), t -> t instanceof TextMessageEntity);

            if (firstItem != null) {
                long interval = Math.abs(messages.get(messages.size() - 1).getTime() - ((TextMessageEntity) firstItem).getTime());
                if (interval >= 180000L) {
                    newItems.add(new ChatTiemEntity(((TextMessageEntity) firstItem).getTime()));
                }
            }
        }
        // The Kotlin function type expects a Unit result, which Java satisfies by returning null.
        kotlin.collections.CollectionsKt.forEachIndexed(messages, (index, o) -> {
            boolean willAddTime = true;
            if (index > 0) {
                long interval = Math.abs(messages.get(index - 1).getTime() - o.getTime());
                if (interval < 180000L) {
                    willAddTime = false;
                }
            }
            if (willAddTime) {
                newItems.add(new ChatTiemEntity(o.getTime()));
            }
            newItems.add(o);

            return null;
        });
        // An empty page with existing rows still appends one divider stamped with the first listed
        // message's time.
        if (messages.isEmpty() && !chatAdapter.getAllData().isEmpty()) {
            TextChatType firstItem = kotlin.collections.CollectionsKt.firstOrNull(chatAdapter.getAllData(), t -> t instanceof TextMessageEntity);
            if (firstItem != null) {
                newItems.add(new ChatTiemEntity(((TextMessageEntity) firstItem).getTime()));
            }
        }
        // New rows are appended after the existing ones, not inserted at the top.
        chatAdapter.addAll(newItems);

        // Only a load-more fetch jumps to the last row; without it the scroll position is left
        // unchanged.
        if (loadmore) {
            recListTextChat.scrollToPosition(chatAdapter.getCount() - 1);
        }
    }

    /**
     * Splits the gift list into ViewPager pages of at most 8 fragments' worth of gifts. For
     * example, 19 gifts give pages of 8, 8 and 3, so three pages and three indicator dots; an
     * empty list gives no pages.
     */
    @Override
    public void fetchGiftListResponse(List<GiftResponse> gifts) {
        LogUtils.eTag(TAG, "gift size:" + gifts.size());
        List<Fragment> pages = new ArrayList<>();

        List<GiftResponse> pageGifts = new ArrayList<>();
        for (GiftResponse response : gifts) {
            pageGifts.add(response);
            if (pageGifts.size() >= 8) {
                LogUtils.eTag(TAG, "gift size == 8");

                pages.add(GiftFragmentFragment.newInstance(pageGifts, TextChatActivity.this));
                // A fresh list is started so the page just handed to the fragment keeps its own 8
                // gifts.
                pageGifts = new ArrayList<>();
            }
        }

        // The leftover gifts (fewer than 8) form the last page.
        if (pageGifts.size() > 0)
            pages.add(GiftFragmentFragment.newInstance(pageGifts, TextChatActivity.this));

        VideoGiftViewPagerAdapter adapter = new VideoGiftViewPagerAdapter(pages, getSupportFragmentManager());
        // Keeping every page offscreen means swiping never recreates gift fragments.
        giftViewPager.setOffscreenPageLimit(pages.size());
        giftViewPager.setAdapter(adapter);
        giftViewPager.addOnPageChangeListener(new PageIndicator(TextChatActivity.this, dotHorizontal, pages.size()));
    }

    @Override
    public String head() {
        // Returns the portrait URL taken from the "portrait" extra.
        return portrait;
    }

    /**
     * Clears all three indicators that showLoading(int) may have shown, whatever type started
     * them.
     */
    @Override
    public void hideLoading() {
        giftPanelPgb.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Reads the peer's extras, fills the header, and sets up the list before any presenter load,
     * because fetchData and the response callbacks add rows to chatAdapter. Everything after the
     * isStandalone check runs only when that flag is false.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        eventLogger = AppEventsLogger.newLogger(this);
        // Recorder callbacks (amplitude, time left, success, completion) are routed to this
        // activity.
        VoiceRecorder.getInstance().setListener(this);
        StatisticsManager.getInstance().logEvent("chat_enter_event");

        etTextChat.setOnEditorActionListener(this);
        // Keyboard height tracking in onGlobalLayout depends on this listener on the root layout.
        findViewById(R.id.root_layout).getViewTreeObserver().addOnGlobalLayoutListener(this);

        userId = getIntent().getIntExtra("user_id", 0);
        nickName = getIntent().getStringExtra("nick_name");
        portrait = getIntent().getStringExtra("portrait");
        vip = getIntent().getBooleanExtra("is_vip", false);
        online = getIntent().getIntExtra("online", 0);
        LogUtils.eTag(TAG, "nick_name:" + nickName + ", portrait:" + portrait);

        Glide.with(this).load(portrait)
                .placeholder(R.mipmap.default_reveal_camcorder)
                .error(R.mipmap.default_reveal_camcorder)
                .circleCrop()
                .into(ivChatHeader);
        ivVip.setVisibility(vip ? View.VISIBLE : View.GONE);
        tvChatName.setText(nickName);
        tvID.setText("ID:" + userId);
        // A stored user_type of 1 hides the gift entry and its icon. The become-VIP view shows
        // only when user_type is not 1 and the stored VIP flag is false.
        GiftView.setVisibility(SPStaticUtils.getInt("user_type", 0) == 1 ? View.GONE : View.VISIBLE);
        giftIconImg.setVisibility(SPStaticUtils.getInt("user_type", 0) == 1 ? View.GONE : View.VISIBLE);
        become_vip_root_view.setVisibility(SPStaticUtils.getInt("user_type", 0) != 1 && !SPStaticUtils.getBoolean("user_is_vip") ? View.VISIBLE : View.GONE);

        // Must run before loadMessages, whose results are appended to chatAdapter.
        setupChatList();

        //刷新消息与列表
        mPresenter.loadMessages(true, userId);
        mPresenter.loadGiftList();
        mPresenter.loadCoinBalance();

        // The same string key is unregistered in onDestroy.
        NotiManager.getInstance(this).register(String.valueOf(userId));

        if (isStandalone)
            return;

        activity = this;
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        // Age defaults to 22 when the extra is absent; createIntent does not set it.
        age = intent.getIntExtra("age", 22);
        nationality = intent.getStringExtra("nationality");
        aboutMe = intent.getStringExtra("about_me");
        online = intent.getIntExtra("online", 0);

        vipBannerLayout.setVisibility(View.GONE);
        vipBannerLayout.setVisibility(SPStaticUtils.getInt("user_type", 0) != 1 && !SPStaticUtils.getBoolean("user_is_vip") ? View.VISIBLE : View.GONE);

        // A missing nationality hides the flag; otherwise the World library maps the name to a
        // flag drawable.
        if (nationality != null) {
            int flag = World.getFlagOf(nationality);
            flagImg.setImageResource(flag);
            flagImg.setVisibility(View.VISIBLE);
            countryText.setText(nationality);
        } else {
            flagImg.setVisibility(View.GONE);
        }

        // Id 0 shows the new-conversation title and logo and hides the action and info layouts.
        if (userId == 0) {
            tvChatName.setText(getString(R.string.new_conversation));
            imageLoader.loadImage(this, ImageConfigImpl
                    .builder()
                    .url(portrait)
                    .imageView(ivChatHeader)
                    .placeholder(R.mipmap.ic_new_chat_logo)
                    .build());

            actionLayout.setVisibility(View.GONE);
            infoLayout.setVisibility(View.GONE);
        } else {
            tvChatName.setText(nickName);
            imageLoader.loadImage(this, ImageConfigImpl
                    .builder()
                    .url(portrait)
                    .imageView(ivChatHeader)
                    .placeholder(R.mipmap.default_reveal_camcorder)
                    .build());

            actionLayout.setVisibility(View.VISIBLE);
            infoLayout.setVisibility(View.VISIBLE);
        }

        mPresenter.loadGiftList();
    }


    /**
     * Handles taps on views inside chat rows; divider rows are ignored. Status values used here
     * and below: 1 pending (set when a message is appended or retried), 2 failed, 3 voice playing,
     * 0 sent or idle.
     */
    @Override
    public void innerClick(int position, TextChatType item, View view) {
        if (!(item instanceof TextMessageEntity))
            return;

        TextMessageEntity message = (TextMessageEntity) item;
        switch (view.getId()) {
            // Taps on the user's own bubble, own avatar or own voice layout do nothing.
            case R.id.send_message:
            case R.id.iv_userhead_send:
            case R.id.send_voice_message_layout:
                break;
            case R.id.img_chat_item_voice_send_text_resend: //重新尝试发送消息
                message.setStatus(1);
                // The row is marked pending and redrawn before the retry, so the resend icon
                // disappears at once.
                chatAdapter.notifyItemChanged(position);

                // A non-empty messageInfo means the file already has a remote URL (set in
                // updateFileResponse), so only the send step is repeated. Otherwise the local file
                // is uploaded again, keyed by the message time.
                if (!TextUtils.isEmpty(message.getMessageInfo()))
                    mPresenter.checkMessage(userId, message);
                else
                    mPresenter.uploadFile(message.getTime(), new File(message.getLocalPath()));
                break;
            case R.id.img_chat_item_text_send_text_resend: //重新检查并发送消息
                message.setStatus(1);
                chatAdapter.notifyItemChanged(position);
                mPresenter.checkMessage(userId, message);
                break;
            case R.id.img_chat_item_img_receive_content:
            case R.id.iv_userhead_receive: {
                String url;
                // Prefers the remote URL and falls back to the local path; when both are empty the
                // viewer is not opened.
                if(!TextUtils.isEmpty(message.getMessageInfo()))
                    url = message.getMessageInfo();
                else if(!TextUtils.isEmpty(message.getLocalPath()))
                    url = message.getLocalPath();
                else
                    url = "";

                if(TextUtils.isEmpty(url))
                    return;

                // Opens a single-image viewer that starts at position 0, animates from the tapped
                // view, and loads the image itself before showing it large.
                Diooto diooto = new Diooto(this);
                diooto.indicatorVisibility(0);
                diooto.urls(url);
                diooto.type(DiootoConfig.PHOTO);
                diooto.immersive(true);
                diooto.position(0);
                diooto.views(view);
                diooto.loadPhotoBeforeShowBigImage((sketchImageView, dIndex) -> sketchImageView.displayImage(url));
                diooto.start();
                break;
            }
            case R.id.receive_voice_message_layout:
            case R.id.txt_chat_item_voice_receive_content:
                // Toggles voice playback. Pending (1) or failed (2) rows ignore taps, and a
                // playing row (3) stops and returns to 0. Otherwise onCompletion(null) first
                // resets every other playing row, so only one row is ever at status 3. Then this
                // row plays its local file, or the remote file is downloaded via Glide and handed
                // to VoiceFileTarget.
                if (message.getStatus() == 1 || message.getStatus() == 2) {
                    break;
                } else if (message.getStatus() == 3) {
                    VoiceRecorder.getInstance().stopPlaying();
                    message.setStatus(0);
                } else {
                    onCompletion(null);

                    message.setStatus(3);
                    if (!TextUtils.isEmpty(message.getLocalPath()))
                        VoiceRecorder.getInstance().playAudio(message.getLocalPath());
                    else {
                        Glide.with(this).asFile().load(message.getMessageInfo()).into(new VoiceFileTarget(this));
                    }
                }

                chatAdapter.notifyItemChanged(position);
                break;
            case R.id.img_chat_item_img_send_text_resend: { //重新尝试发送消息
                message.setStatus(1);
                chatAdapter.notifyItemChanged(position);

                if (!TextUtils.isEmpty(message.getMessageInfo()))
                    mPresenter.checkMessage(userId, message);
                else
                    mPresenter.uploadFile(message.getTime(), new File(message.getLocalPath()));
                break;
            }
        }
    }

    @Override
    public boolean is_vip() {
        return vip;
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

    /**
     * Only request code 102 from openImagePicker is handled; a null intent or non-OK result sends
     * nothing. The picked URI is converted to a File and sent as an image (type 1).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 102) {
            return;
        }

        if (data == null) {
            return;
        }

        if (resultCode == RESULT_OK) {
            File file = UriUtils.uri2File(data.getData());
            messageType = 1;
            sendFile(file, messageType, 0);
        }

    }

    /**
     * Resets every row with status 3 to 0 and redraws each one. innerClick also calls this with a
     * null player to clear the previous playback state.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        LogUtils.eTag(TAG, "onCompletion");

        List<TextChatType> playingItems = kotlin.collections.CollectionsKt.filter(chatAdapter.getAllData(), message -> {
            if (message instanceof TextMessageEntity)
                return ((TextMessageEntity) message).getStatus() == 3;

            return false;
        });

        for (TextChatType item : playingItems) {
            ((TextMessageEntity)item).setStatus(0);
            // The position is looked up by equality in the full list, so divider rows are counted
            // in the index.
            chatAdapter.notifyItemChanged(chatAdapter.getAllData().indexOf(item));
        }
    }

    /**
     * Unregisters the notification key used in initData, stops the gift animation, and removes
     * both runnables that may still be queued on tvHoldTalk so they cannot fire after the views
     * are gone. Playback is stopped and the event bus released last.
     */
    @Override
    protected void onDestroy() {
        NotiManager.getInstance(this).unregister(String.valueOf(userId));
        svgGift.setVisibility(View.GONE);
        svgGift.stopAnimation();
        tvHoldTalk.removeCallbacks(longPressRunnable);
        tvHoldTalk.removeCallbacks(hideVoiceTipsRunnable);
        super.onDestroy();
        VoiceRecorder.getInstance().stopPlaying();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Action id 4 is EditorInfo.IME_ACTION_SEND. Text that is empty after trimming shows a
        // toast instead of sending. The action is consumed (true) either way, and other actions
        // return false.
        if (actionId == 4) {
            if (!TextUtils.isEmpty(etTextChat.getText().toString().trim())) {
                ((InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                sendTypedText();
            } else {
                showMessage(getString(R.string.input_toast));
            }
            return true;
        }
        return false;
    }

    /**
     * Keyboard height is fullHeight (the visible frame bottom first measured) minus the current
     * visible bottom. For example, 2000 - 1200 gives an 800-pixel keyboard: the holder view takes
     * 800 px, the gift panel hides, and the list scrolls to the end. Back to 2000, the height is 0
     * and the holder returns to wrap content.
     */
    @Override
    public void onGlobalLayout() {
        Rect rect = new Rect();

        Window window = getWindow();
        View decorView = window.getDecorView();
        decorView.getWindowVisibleDisplayFrame(rect);

        // Captured only once, on the first layout pass.
        if (fullHeight == 0)
            fullHeight = rect.bottom;
        int displayHeight = rect.bottom;
        keyboardHeight = fullHeight - displayHeight;
        // The first pass only records a baseline (last height -1), and later passes act only when
        // the height changes, so steady layouts do not resize the holder again.
        if (lastKeyboardHeight != -1 && keyboardHeight != lastKeyboardHeight) {
            View keyboardHolderView = findViewById(R.id.keyboard_holder);
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) keyboardHolderView.getLayoutParams();
            if (keyboardHeight > 0) {
                params.height = keyboardHeight;
                llGift.setVisibility(View.GONE);
            } else {
                params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
            }
            keyboardHolderView.setLayoutParams(params);

            if (keyboardHeight > 0) {
                if (!chatAdapter.getAllData().isEmpty())
                    recListTextChat.post(() -> recListTextChat.smoothScrollToPosition(chatAdapter.getCount() - 1));
            }
        }

        lastKeyboardHeight = keyboardHeight;
    }

    @Override
    public void onPayClick(SkuDetails details) {
        // VIP dialog purchase with a SkuDetails object, passed to the presenter's buyProduct.
        mPresenter.buyProduct(details);
    }

    @Override
    public void onRecorderAmplitudeChange(double amplitude) {
        // Truncates the amplitude to int and maps pairs of values to six icons. For example, 4.7
        // becomes 4, which gives signal2. Any value outside 0 to 9, such as 10 or more, gives
        // signal5.
        switch ((int) amplitude) {
            case 0:
            case 1:
                voiceAnimImg.setBackgroundResource(R.drawable.ic_wifi_signal0);
                break;

            case 2:
            case 3:
                voiceAnimImg.setBackgroundResource(R.drawable.ic_wifi_signal1);
                break;

            case 4:
            case 5:
                voiceAnimImg.setBackgroundResource(R.drawable.ic_wifi_signal2);
                break;

            case 6:
            case 7:
                voiceAnimImg.setBackgroundResource(R.drawable.ic_wifi_signal3);
                break;

            case 8:
            case 9:
                voiceAnimImg.setBackgroundResource(R.drawable.ic_wifi_signal4);
                break;

            default:
                voiceAnimImg.setBackgroundResource(R.drawable.ic_wifi_signal5);
                break;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRecroderLeftTime(long sec) {
        // Updated only while the finger is outside the cancel zone, so the "release to cancel"
        // text set in updateVoiceCancelHint is not overwritten.
        if (showVoiceTips)
            voiceTipsTxt.setText(sec + getResources().getString(R.string.seconds_left));
    }

    @Override
    public void onRecroderSucceed(int duration, String filePath) {
        // Durations are in milliseconds. Under 1000 ms the recording is not sent: a "too short"
        // tip shows and is hidden 1500 ms later.
        if (duration < 1000) {
            voiceTipsTxt.setText(R.string.voice_too_short_to_send);
            tvHoldTalk.postDelayed(hideVoiceTipsRunnable, 1500);
        } else {
            tvHoldTalk.setText(R.string.press_and_hold_to_talk);
            tvHoldTalk.post(hideVoiceTipsRunnable);

            // Rounds up to whole seconds; for example, 2300 ms becomes 2.3 and then 3.
            duration = (int) Math.ceil(duration / 1000.0F);
            sendFile(new File(filePath), 3, duration);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks the presenter to resume its payment listener each time the screen returns to the
        // foreground.
        mPresenter.resumePayListener();
    }

    /**
     * Only the view ids listed in the annotation are bound to this handler.
     */
    @OnClick({R.id.gift_view, R.id.textSendView, R.id.iv_chatimage, R.id.video_chat_view, R.id.voice_view, R.id.add_coins_view, R.id.vip_view})
    @SuppressLint("WrongConstant")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //打开礼物界面
            case R.id.gift_view:
                // When the stored user_type is 1, tapping gifts does nothing.
                if (SPStaticUtils.getInt("user_type", 0) == 1) {

                } else {
                    KeyboardUtils.hideSoftInput(etTextChat);
                    // The keyboard is hidden first so the gift panel toggle is not resized by
                    // onGlobalLayout.
                    llGift.setVisibility(llGift.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
                    StatisticsManager.getInstance().logEvent("chat_gift_click_event");
                }
                break;
            //打开主播详情
            case R.id.anchor_info_view: {
                if (userId == 0) {
                    return;
                }
                Intent intent = new Intent(this, AnchorDetailActivity.class);
                intent.putExtra("id", userId);
                intent.putExtra("nick_name", nickName);
                intent.putExtra("portrait", portrait);
                intent.putExtra("age", age);
                intent.putExtra("nationality", nationality);
                intent.putExtra("about_me", aboutMe);
                intent.putExtra("online", online);
                startActivity(intent);
                break;
            }
            //送出消息
            case R.id.textSendView:
                // Only an exactly empty field is rejected here, whereas the keyboard send action
                // trims first.
                if ("".equals(etTextChat.getText().toString())) {
                    showMessage(getString(R.string.input_toast));
                    return;
                }
                sendMessage(etTextChat.getText().toString(), 0);
                etTextChat.setText("");
                StatisticsManager.getInstance().logEvent("chat_textsend_click_event");
                break;
            //选择图片
            case R.id.iv_chatimage:
                openImagePicker();
                StatisticsManager.getInstance().logEvent("chat_pic_click_event");
                break;
            //视频聊天
            case R.id.video_chat_view:
                // Without a stored token a login dialog appears. With a token, an offline peer
                // (online 0) shows a toast, and otherwise a video invitation starts with
                // chatDuration.
                if (TextUtils.isEmpty(SPStaticUtils.getString("user_token"))) {
                    GoToLoginDailog goToLoginDailog = new GoToLoginDailog();
                    goToLoginDailog.show();
                } else {
                    if (online == 0) {
                        ToastUtils.showShort(R.string.text_start_video_chat_fail_online_0);
                    } else {
                        VideoInvitationActivity.startWithPermissions(this, userId, chatDuration, nickName, portrait);
                        StatisticsManager.getInstance().logEvent("chat_videochat_click_event");
                    }
                }
                break;
            //打开VIP Dialog
            case R.id.vip_view:
                // Built on first tap, when prices are also requested; updatePrice fills them in
                // later. Later taps only show the same dialog again.
                if (vipDialog != null) {
                    vipDialog.show();
                } else {
                    vipDialog = new VIPDailog();
                    vipDialog.showVipDialog(1);
                    vipDialog.setPayListener(this);
                    mPresenter.loadPrices();
                }
                StatisticsManager.getInstance().logEvent("chat_become_vip_click_event");
                break;
            // 打开语音消息
            case R.id.voice_view:
                // Requests RECORD_AUDIO; HoldTalkToggleCallback handles the result.
                PermissionUtils.permission("android.permission.RECORD_AUDIO").callback(new HoldTalkToggleCallback(this)).request();
                break;
            //去充值界面
            case R.id.add_coins_view:
                // Built on first tap, when products are requested; addCoins and upatePrice fill it
                // in later.
                if (getCoinsDialog != null) {
                    getCoinsDialog.showAgain();
                } else {
                    getCoinsDialog = new GetCoinsDailog(this);
                    getCoinsDialog.show(1);
                    mPresenter.loadProducts();
                }
                StatisticsManager.getInstance().logEvent("chat_giftcoin_recharge_click_event");
                break;
        }
    }


    /**
     * Shows a cancelable failure dialog whose confirm action carries the failed task. The current
     * time in milliseconds serves as the dialog tag, so calls made in different milliseconds get
     * different tags.
     */
    @Override
    public void payFailure(PayTask task) {
        com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder d = new com.qmuiteam.qmui.widget.dialog.QMUIDialog.MessageDialogBuilder(this);
        d.setTitle(R.string.content_pay_dismiss_cancel);
        d.setMessage(R.string.tip);
        d.addAction(R.string.pay_error_confirm, new PayConfirmListener(this, task));
        d.setCancelable(true);

        DialogHelper.showDialog(this, d.create(R.style.DialogTheme2), true, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void sendGiftResponse(int index, BaseResponse<GiftRes> response) {
        // Code "0" updates the balance, appends a gift message whose text is the gift id, and
        // plays the effect. Code "100301" shows the lack-of-coins dialog, built once. Any other
        // code leaves the screen unchanged.
        if ("0".equals(response.getCode())) {
            tvCoinValue.setText(String.valueOf(response.getData().getRemain_coin()));
            sendMessage(String.valueOf(index), 2);
            onGiftSent(index);
        } else if ("100301".equals(response.getCode())) {
            if (lackCoinDialog == null) {
                lackCoinDialog = new LackCoinDialog(this, new GetCoinsClickListener(this));
            }
            lackCoinDialog.show();
        }
    }

    @Override
    public void sendMsgResponse(long time, BaseResponse<CheckMessageRes> response) {
        // Finds the row by its send timestamp through TextMessageTimeFilter; when no row matches
        // (index -1), only the code check below applies.
        int index = kotlin.collections.CollectionsKt.indexOfFirst(chatAdapter.getAllData(), new TextMessageTimeFilter(this, time));
        if (index != -1) {
            TextChatType item = kotlin.collections.CollectionsKt.getOrNull(chatAdapter.getAllData(), index);
            if (item != null) {
                ((TextMessageEntity)item).setStatus("0".equals(response.getCode()) ? 0 : 2);
                chatAdapter.notifyItemChanged(index);
            }
        }

        // Code "100301" also opens the coin tips dialog. It is built once, with prices requested
        // on creation, and shown again on later calls.
        if ("100301".equals(response.getCode())) {
            if (coinTipsDialog != null) {
                coinTipsDialog.showAgain();
            } else {
                coinTipsDialog = new CoinTipsDailog(this);
                coinTipsDialog.show();
                mPresenter.loadPrices();
            }
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app-wide component with this activity as the view and
        // injects its dependencies into this activity.
        TextChatComponentImpl.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading(int type) {
        // Type 0 shows the pull-to-refresh spinner and type 1 a wait dialog kept for hideLoading.
        // Any other value shows the gift panel progress bar.
        if (type == 0) {
            swipeRefreshLayout.setRefreshing(true);
            return;
        }

        if (type == 1) {
            loadingDialog = DialogHelper.showWaitDialog(this);
        } else {
            giftPanelPgb.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MessageUtils.show(this, message);
    }

    @Override
    public void upatePrice(List<SkuDetails> details) {
        // Forwards SkuDetails to the coin dialog created by the add-coins click.
        getCoinsDialog.updateSkuDetails(details);
    }

    @Override
    public void updateFileResponse(long time, String url) {
        // Matches the uploaded file to its row by timestamp, the same now value appendMessage
        // passed to uploadFile.
        int index = kotlin.collections.CollectionsKt.indexOfFirst(chatAdapter.getAllData(), new TextMessageTimeMatcher(this, time));
        if (index != -1) {
            TextChatType item = kotlin.collections.CollectionsKt.getOrNull(chatAdapter.getAllData(), index);
            if (item != null) {
                // An empty URL marks the upload failed (status 2). Otherwise the URL becomes
                // messageInfo and the message goes on to checkMessage, so a later retry skips the
                // upload.
                if (TextUtils.isEmpty(url)) {
                    ((TextMessageEntity)item).setStatus(2);
                } else {
                    ((TextMessageEntity)item).setMessageInfo(url);
                    mPresenter.checkMessage(userId, (TextMessageEntity) item);
                }
                chatAdapter.notifyItemChanged(index);
            }
        }
    }

    @Override
    public void updateMyCoins(int coins) {
        tvCoinValue.setText(coins + "");
    }

    //更新价格
    @Override
    public void updatePrice(HashMap<String, SkuDetails> prices) {
        // Only dialogs already created receive prices; for the others the update is skipped.
        if (vipDialog != null)
            vipDialog.updatePrices(prices);
        if (coinTipsDialog != null)
            coinTipsDialog.updateCoinValues(prices);
    }


    //设置礼物发出相关埋点
    private void onGiftSent(int gifyId) {
        // An id missing from GiftCache logs nothing and plays nothing.
        GiftResponse gift = GiftCache.getInstance().findGiftById(gifyId);

        if (gift != null) {
            Bundle bundle = new Bundle();
            bundle.putInt("gift_id", gifyId);

            // The gift's worth is the app event value. The Branch event records the id and the
            // gift's weight as its price.
            eventLogger.logEvent("send_gift", gift.getWorth(), bundle);
            BranchEvent branchEvent = new BranchEvent("send_gift");
            branchEvent.addCustomDataProperty("gift_id", String.valueOf(gifyId));
            branchEvent.addCustomDataProperty("gift_price", String.valueOf(gift.getWeight()));
            branchEvent.logEvent(this);
        }

        // Only type 1 gifts have an animation: the file at raw_src is downloaded via Glide into
        // SvgaGiftTarget, after any running animation is stopped.
        if (gift != null && gift.getType() == 1) {
            svgGift.stopAnimation();
            Glide.with(this).asFile().load(gift.getRaw_src()).into(new SvgaGiftTarget(this));
        }
    }

    //发送文本消息
    private void sendTypedText() {
        // Sends the raw field text, then clears the field and logs the send event.
        sendMessage(etTextChat.getText().toString(), 0);
        etTextChat.setText("");
        StatisticsManager.getInstance().logEvent("chat_textsend_click_event");
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupChatList() {
        // Pull-to-refresh gestures are disabled; older messages are requested through
        // ChatLoadMoreScrollListener instead.
        swipeRefreshLayout.setEnabled(false);
        swipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));

        chatAdapter = new TextChatAdapter(this, this);
        recListTextChat.addOnScrollListener(new ChatLoadMoreScrollListener(this));
        recListTextChat.setOnTouchListener(new HideGiftPanelTouchListener(this));
        recListTextChat.addItemDecoration(new DividerDecoration(0, SizeUtils.dp2px(15)));
        recListTextChat.setAdapter(chatAdapter);
        // The layout manager is attached after the adapter, through ArmsUtils.
        ArmsUtils.configRecyclerView(recListTextChat, new LinearLayoutManager(this));
    }

    //选择系统相册
    public void openImagePicker() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // Request code 102 is the one onActivityResult accepts.
        startActivityForResult(intent, 102);
    }

    //Google play支付
    @Override
    public void onPayClick(String productId) {
        // Purchase by product id, passed to the presenter's buyProductById.
        mPresenter.buyProductById(productId);
    }

    /**
     * Sets only the extras that the first part of initData reads; age, nationality and about_me
     * are left to their defaults there.
     */
    public static Intent createIntent(Context context, int userId, String nickName, String icon, boolean is_vip, int online) {
        Intent intent = new Intent(context, TextChatActivity.class);

        intent.putExtra("user_id", userId);
        intent.putExtra("nick_name", nickName);
        intent.putExtra("portrait", icon);
        intent.putExtra("is_vip", is_vip);
        intent.putExtra("online", online);

        return intent;
    }

    private void sendMessage(String message, int messageType) {
        // Text and gift messages carry their content in messageInfo, with no file and zero
        // duration.
        appendMessage(message, messageType, null, 0);
    }

    private void sendFile(File file, int messageType, int duration) {
        // Image and voice messages start with empty messageInfo; the remote URL is filled in by
        // updateFileResponse.
        appendMessage("", messageType, file, duration);
    }

    // 消息类型: 0 文本, 1 图片, 2 礼物, 3 语音
    private void appendMessage(String message, int messageType, @Nullable File file, int duration) {
        long now = System.currentTimeMillis();
        TextChatType last = kotlin.collections.CollectionsKt.lastOrNull(chatAdapter.getAllData(), new TextMessageSendDividerFilter(this));
        if (last == null) {
            chatAdapter.add(new ChatTiemEntity(now));
        } else {
            long timeInterval = now - ((TextMessageEntity) last).getTime();
            if (timeInterval >= 180000L) {
                chatAdapter.add(new ChatTiemEntity(now));
            }
        }

        TextMessageEntity textMessage = new TextMessageEntity();
        textMessage.setMeID(SPStaticUtils.getInt("user_id"));
        textMessage.setUserID(userId);
        textMessage.setOtherNickName(nickName);
        textMessage.setOtherPortrait(portrait);
        textMessage.setNick_name(SPStaticUtils.getString("user_name"));
        textMessage.setPortrait(SPStaticUtils.getString("user_portrait"));
        textMessage.setMessageType(messageType);
        textMessage.setMessageInfo(message);
        textMessage.setSelf(1);
        textMessage.setRead(1);
        textMessage.setDuring(duration);
        textMessage.setTime(now);
        // Gift messages start as sent (0), because type 2 is appended only after sendGiftResponse
        // returned code "0". All other types start pending (1).
        textMessage.setStatus(messageType == 2 ? 0 : 1);

        // Only image and voice messages with a file keep a local path, which is later used for
        // retry uploads, preview and playback.
        if ((messageType == 1 || messageType == 3) && file != null) {
            textMessage.setLocalPath(file.getPath());
        }
        chatAdapter.add(textMessage);
        recListTextChat.scrollToPosition(chatAdapter.getCount() - 1);

        // Text goes through checkMessage and gifts through sendMessage. Images and voice are
        // uploaded first, keyed by now, and continue in updateFileResponse.
        switch (messageType) {
            case 0:
                mPresenter.checkMessage(userId, textMessage);
                break;
            case 2:
                mPresenter.sendMessage(userId, textMessage);
                break;
            case 1:
            case 3:
                mPresenter.uploadFile(now, file);
                break;
        }
    }

    /**
     * Does nothing unless recording. A finger inside the tips view's bounds shows "release to
     * cancel" and turns off the countdown text, while outside it shows "slide up to cancel" and
     * "release to send".
     */
    private void updateVoiceCancelHint(MotionEvent event) {
        if (!VoiceRecorder.getInstance().isRecording())
            return;

        if (event.getX() >= voiceTipsLocation[0] && event.getX() <= voiceTipsLocation[0] + voiceTipsBgView.getWidth() &&
                event.getY() >= voiceTipsLocation[1] && event.getY() <= voiceTipsLocation[1] + voiceTipsBgView.getHeight()) {
            showVoiceTips = false;
            voiceTipsTxt.setText(R.string.release_to_cancel);
            tvHoldTalk.setText(R.string.release_to_cancel);
        } else {
            showVoiceTips = true;
            voiceTipsTxt.setText(R.string.slide_up_to_cancel);
            tvHoldTalk.setText(R.string.release_to_send);
        }
    }

    /**
     * Filled in again on each touch in dispatchTouchEvent.
     */
    int[] holdTalkLocation = new int[2];
    private int[] voiceTipsLocation = new int[2];
    float touchDownX, touchDownY;

    /**
     * fullHeight is 0 until the first layout pass records it. lastKeyboardHeight -1 marks that no
     * pass has run yet.
     */
    protected int fullHeight = 0;
    private int lastKeyboardHeight = -1, keyboardHeight = -1;

    /**
     * Kept false while the finger is in the cancel zone, which pauses the countdown text.
     */
    private boolean showVoiceTips = true;

    /**
     * Posted 600 ms after a touch-down on the hold-to-talk area and removed on release or destroy.
     */
    private Runnable longPressRunnable = new VoiceHoldStartRunnable(this);

    /**
     * Posted by onRecroderSucceed and removed in onDestroy.
     */
    Runnable hideVoiceTipsRunnable = () -> voiceTipsBgView.setVisibility(View.INVISIBLE);
    private Runnable voiceTipsRunnable = new VoiceTipsRunnable(this);

    private String nationality;

    private DialogFragment loadingDialog;

    /**
     * While true, initData stops before registering with the event bus and before reading the
     * remaining extras.
     */
    private boolean isStandalone = true;

    @Override
    public void onItemClick(@NonNull View view, int viewType, @NonNull GiftResponse gift, int position) {
        // The presenter's reply reaches sendGiftResponse, which uses its index argument as the
        // gift id. The event name ends with the id; for example, gift 12 logs
        // "chat_send_gift_event12".
        mPresenter.giveGift(userId, gift.getId());
        StatisticsManager.getInstance().logEvent("chat_send_gift_event" + gift.getId());
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource inflated for this screen.
        return R.layout.text_chat_activity;
    }

    @Override
    public void onSendChannelMessage(int channelId) {
        // no operation
    }

    /**
     * This overload shows nothing; only showLoading(int) shows indicators.
     */
    @Override
    public void showLoading() {

    }
}
