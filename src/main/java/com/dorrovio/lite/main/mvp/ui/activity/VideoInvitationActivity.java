/*
 * Runs an outgoing video invitation screen. It shows the nick_name, portrait and per-minute price
 * from the launch intent, rotates tip texts as the presenter reports ticks, and holds a timed
 * screen wake lock while resumed. Each resume fetches the coin balance. When the balance is
 * enough, or user_type is nonzero, the ringtone, a timeout timer and video preparation start once,
 * and a successful prepare sends an invite message with the order id and the called-side token.
 * EventBus tags report the invitation as accepted, refused, canceled or failed: acceptance opens
 * VideoChatReceiverActivity, and the other three reset VideoStateManager and close.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.chat.call.LocalInvitationHolder;
import com.dorrovio.lite.main.app.chat.call.VideoStateManager;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.VideoInvitationComponentImpl;
import com.dorrovio.lite.main.mvp.contract.VideoInvitationContract;
import com.dorrovio.lite.main.mvp.model.entity.VideoPrepareEntity;
import com.dorrovio.lite.main.mvp.presenter.VideoInvitationPresenter;
import com.dorrovio.lite.main.mvp.ui.dailog.VideoInvitationDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import io.agora.rtm.LocalInvitation;

import javax.inject.Inject;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class VideoInvitationActivity extends BaseV2Activity<VideoInvitationPresenter> implements VideoInvitationContract.View {
    @BindView(R.id.tv_hint)
    TextView tvHint;
    /**
     * Loaded from R.array.tips_array in initData; onTimeInterval indexes it with time % 4, so the
     * array needs at least four entries.
     */
    String[] tipTexts;


    @BindView(R.id.iv_portrait)
    RoundedImageView ivPortrait;
    @BindView(R.id.tv_nike_name)
    TextView tvNikeName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tips)
    TextView tips;

    private int callerId;
    private String nickName;
    /**
     * Starts at 30 and is overwritten from the intent's price extra, which also defaults to 30. It
     * is compared with the coin balance and passed on to the call screen and the shortage dialog.
     */
    int price = 30;
    private String portraitUrl;


    /**
     * Set only in onVideoPrepareSuccess; onLocalInvitationAccepted reads its order id and caller
     * token, so acceptance assumes that prepare has already succeeded.
     */
    private VideoPrepareEntity prepareEntity;
    private PowerManager.WakeLock wakeLock;
    /**
     * Guards the ringtone, the timeout timer and the prepare request so they start only once, even
     * though onResume fetches the coin balance again on every resume.
     */
    private boolean callStarted;

    @Subscriber(tag = "local_invitation_accepted")
    private void onLocalInvitationAccepted(LocalInvitation localInvitation) {
        LogUtils.eTag(TAG, "2");
        // The call screen gets the caller-side token, while the invite message sent in
        // onVideoPrepareSuccess carries the called-side token.
        startActivity(VideoChatReceiverActivity.newIntent(this, callerId, prepareEntity.getOrder_id(), prepareEntity.getCaller_agora_token(), price));
        finish();
    }

    @Subscriber(tag = "local_invitation_canceled")
    private void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        LogUtils.eTag(TAG, "4");
        VideoStateManager.getInstance().reset();
        finish();
    }

    @Subscriber(tag = "local_invitation_failure")
    private void onLocalInvitationFailure(LocalInvitation localInvitation) {
        LogUtils.eTag(TAG, "5");
        VideoStateManager.getInstance().reset();
        finish();

    }

    @Inject
    ImageLoader imageLoader;

    @Subscriber(tag = "local_invitation_refused")
    private void onLocalInvitationRefused(LocalInvitation localInvitation) {
        LogUtils.eTag(TAG, "3");
        // A response of "0" shows the reject toast and "1" shows the busy toast; any other
        // response, including null, closes the screen with no toast.
        if ("0".equals(localInvitation.getResponse())) {
            ToastUtils.showShort(R.string.call_receiver_reject);
        } else if ("1".equals(localInvitation.getResponse())) {
            Toast.makeText(this, R.string.call_receiver_busy, Toast.LENGTH_SHORT).show();
        }
        VideoStateManager.getInstance().reset();
        finish();
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        callerId = intent.getIntExtra("id", 0);
        nickName = intent.getStringExtra("nick_name");
        portraitUrl = intent.getStringExtra("portrait");
        price = intent.getIntExtra("price", 30);
        String priceStr = String.format(getResources().getString(R.string.price_per_minute), price);
        tvPrice.setText(priceStr);
        tvNikeName.setText(nickName);
        imageLoader.loadImage(this, ImageConfigImpl.builder().
                url(portraitUrl).imageView(ivPortrait).build());
        tipTexts = getResources().getStringArray(R.array.tips_array);


        mPresenter.startIntervalTimer();

        // If the power service is unavailable, wakeLock stays null and both onResume and onPause
        // skip it.
        final PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
        if (pm != null) {
            wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, VideoInvitationActivity.class.getName());
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        return R.layout.activity_video_invitation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        VideoInvitationComponentImpl
                .newBuilder()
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


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        MessageUtils.show(this, message);
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        LogUtils.eTag(TAG, "1");
        finish();
    }

    @Override
    public void onTimeInterval(long time) {
        // time % 4 cycles through indices 0 to 3; for example, time 6 shows tipTexts[2]. A
        // negative time would give a negative index.
        tips.setText(tipTexts[(int) (time % 4)]);
    }

    @Override
    public void onFinish() {
        LogUtils.eTag(TAG, "10");
        VideoStateManager.getInstance().reset();
        finish();

    }

    @OnClick(R.id.iv_end)
    public void onViewClicked() {
        mPresenter.sendInvitation(LocalInvitationHolder.getLocalInvitation());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // Returning true consumes the back key, so back never closes this screen; every other
            // key falls through to the default handling.
            case KeyEvent.KEYCODE_BACK:
                return true;

        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onCancelLocalInvitationSuccess() {
        LogUtils.eTag(TAG, "7");
        VideoStateManager.getInstance().reset();
        finish();
    }

    @Override
    public void onCancelLocalInvitationFail() {
        LogUtils.eTag(TAG, "8");
        VideoStateManager.getInstance().reset();
        finish();
    }

    @Override
    public void onGetUserCoinFail(String errMsg) {
        LogUtils.eTag(TAG, "9");
        finish();

    }

    @Override
    public void onGetUserCoin(int coin) {
        // Only user_type 0, which is also the value when the key is unset, is checked against
        // price. With price 30, a balance of 29 shows the shortage dialog and a balance of 30 goes
        // ahead; other user types always go ahead.
        if (SPStaticUtils.getInt("user_type", 0) == 0 && coin < price) {
            showCoinShortageDialog(coin);
        } else {
            // Dismisses a shortage dialog left over from an earlier low balance once the balance
            // is enough.
            if (invitationDialog != null) {
                invitationDialog.dismiss();
            }
            if (!callStarted) {
                callStarted = true;
                mPresenter.startRingtone();
                mPresenter.startTimeoutTimer();
                mPresenter.prepareVideo(callerId);
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresenter.pauseRingtone();
        // The isHeld check avoids releasing a lock that has already timed out or was never
        // acquired, because releasing such a lock throws.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.resumeRingtone();
        mPresenter.fetchUserCoin();
        if (wakeLock != null) {
            // The 120000 ms timeout caps each hold at two minutes, so the lock lapses on its own
            // if onPause is never reached.
            wakeLock.acquire(120000);
        }


    }


    @Override
    public void onVideoPrepareSuccess(VideoPrepareEntity entity) {
        StatisticsManager.getInstance().logEvent("call_invitation_enter_event");
        prepareEntity = entity;
        // The message body is the order id and the called-side token joined by a comma; for
        // example, order 57 with token abc gives "57,abc".
        mPresenter.sendInviteMessage(String.valueOf(callerId), entity.getOrder_id() + "," + entity.getCalled_agora_token());
    }

    @Override
    public void OnVideoInviteMessageSendSuccess() {
    }


    @SuppressLint("WrongConstant")
    public static void startWithPermissions(final Context context, final int callerId, final int price, final String nickName, final String portrait) {
        // Requests camera and microphone permissions; VideoInvitationLaunchCallback receives every
        // call parameter so it can act on the result.
        PermissionUtils.permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                .callback(new VideoInvitationLaunchCallback(context, callerId, price, nickName, portrait))
                .request();
    }


    private VideoInvitationDialog invitationDialog = null;

    /**
     * Returns early while the activity is finishing so no dialog is shown over a closing screen.
     * The dialog is created on first use, then reused, with its price refreshed each time.
     */
    public void showCoinShortageDialog(int coin) {
        if (isFinishing()) {
            return;
        }
        if (invitationDialog == null) {
            invitationDialog = new VideoInvitationDialog(this);
        }
        invitationDialog.setPrice(price);
        // The dismiss listener receives the balance that triggered the dialog.
        invitationDialog.show(new InvitationDismissListener(this, coin));

    }
}
