/*
 * Incoming video call screen: it shows the caller's profile and price, lets the user accept or
 * refuse, and closes whenever the call ends. The caller id comes from the shared remote invitation
 * holder. The presenter loads the profile and coin balance and reports accept, refuse and coin
 * results back through the view callbacks. EventBus events for refusal, failure and cancellation
 * reset the shared call state and finish. When the stored user_type is 0, the accept button is
 * made clickable only once the balance covers the price; otherwise a top-up dialog is shown.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.chat.call.CallManager;
import com.dorrovio.lite.main.app.chat.call.RemoteInvitationHolder;
import com.dorrovio.lite.main.app.chat.call.VideoStateManager;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.VideoResponseComponentImpl;
import com.dorrovio.lite.main.mvp.contract.VideoResponseContract;
import com.dorrovio.lite.main.mvp.model.entity.UserInfo;
import com.dorrovio.lite.main.mvp.presenter.VideoResponsePresenter;
import com.dorrovio.lite.main.mvp.ui.dailog.VideoInvitationDialog;
import com.makeramen.roundedimageview.RoundedImageView;

import io.agora.rtm.RemoteInvitation;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class VideoResponseActivity extends BaseV2Activity<VideoResponsePresenter> implements VideoResponseContract.View {

    ImageLoader imageLoader;
    @BindView(R.id.iv_portrait)
    RoundedImageView ivPortrait;
    @BindView(R.id.tv_nike_name)
    TextView tvNikeName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_accept)
    ImageView ivAccept;
    /**
     * Per-minute price used by the coin check and passed on when accepting. onUserGet changes only
     * the label, so this field keeps its value.
     */
    int price = 30;
    /**
     * Acquired with a 120-second timeout on every resume and released on every pause; both steps
     * are skipped while it is null.
     */
    private PowerManager.WakeLock wakeLock = null;
    /**
     * Created on the first shortfall and then reused, so repeated coin checks update one dialog
     * instead of stacking new ones.
     */
    private VideoInvitationDialog invitationDialog = null;
    /**
     * Parsed from the invitation's caller id; it stays 0 when no invitation is held.
     */
    private int callerId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // With no remote call id there is no call to answer, so finish is requested. onCreate
        // still runs to the end, so setup continues while the screen closes.
        if (TextUtils.isEmpty(VideoStateManager.getInstance().getRemoteCallId())) {
            finish();
        }
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_response;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatisticsManager.getInstance().logEvent("call_response_enter_event");
        EventBus.getDefault().register(this);
        // parseInt throws on a non-numeric caller id. With no invitation, the profile is requested
        // for id 0.
        if (RemoteInvitationHolder.getRemoteInvitation() != null) {
            callerId = Integer.parseInt(RemoteInvitationHolder.getRemoteInvitation().getCallerId());
        }
        mPresenter.getUserInfo(callerId);
        // The default price is shown until onUserGet replaces the text with the caller's price.
        String priceStr = String.format(getResources().getString(R.string.price_per_minute), price);
        tvPrice.setText(priceStr);
    }

    /**
     * All three invitation-ending events take the same path: show a toast, reset the shared call
     * state, then finish.
     */
    @Subscriber(tag = "remote_invitation_refused")
    private void onRemoteInvitationRefused(RemoteInvitation invitation) {
        Toast.makeText(this, R.string.peer_refused_call, Toast.LENGTH_SHORT).show();
        VideoStateManager.getInstance().reset();
        finish();
    }

    @Subscriber(tag = "remote_invitation_failure")
    private void onRemoteInvitationFailure(RemoteInvitation invitation) {
        Toast.makeText(this, R.string.peer_canceled_call, Toast.LENGTH_SHORT).show();
        VideoStateManager.getInstance().reset();
        finish();
    }

    @Subscriber(tag = "remote_invitation_canceled")
    private void onRemoteInvitationCanceled(RemoteInvitation invitation) {
        Toast.makeText(this, R.string.peer_canceled_call, Toast.LENGTH_SHORT).show();
        VideoStateManager.getInstance().reset();
        finish();
    }

    @OnClick({R.id.iv_hang_up, R.id.iv_accept})
    @SuppressLint("WrongConstant")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_hang_up:
                StatisticsManager.getInstance().logEvent("call_refuse_click_event");
                refuseInvitation();
                break;
            case R.id.iv_accept:
                // Accepting needs both camera and microphone; what follows a grant is decided by
                // CallAnswerPermissionCallback.
                PermissionUtils.permission(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
                        .callback(new CallAnswerPermissionCallback(this)).request();
                break;
            default:
                break;
        }
    }

    @Override
    public void onAcceptRemoteInviteSuccess() {
        // A missing invitation is treated as a refusal: state is reset and the screen closes.
        if (RemoteInvitationHolder.getRemoteInvitation() == null) {
            onRefuseRemoteInviteSuccess();
            return;
        }
        // Content such as "12,abc" yields 12 and "abc" for the receiver screen. The first part
        // must be an integer or parseInt throws, and fewer than two parts is handled like a
        // refusal.
        String[] content = RemoteInvitationHolder.getRemoteInvitation().getContent().split(",");
        if (content.length < 2) {
            onRefuseRemoteInviteSuccess();
            return;
        }
        // This screen is finished after starting the receiver, so back navigation cannot return to
        // the ringing screen.
        startActivity(VideoChatReceiverActivity.newIntent(this, callerId, Integer.parseInt(content[0]), content[1], price));
        finish();
    }

    @Override
    public void onAcceptRemoteInviteFail() {
        // Every outcome other than a successful accept resets the shared call state and closes the
        // screen.
        VideoStateManager.getInstance().reset();
        finish();
    }

    @Override
    public void onRefuseRemoteInviteSuccess() {
        VideoStateManager.getInstance().reset();
        finish();
    }

    @Override
    public void onRefuseRemoteInviteFail() {
        VideoStateManager.getInstance().reset();
        finish();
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
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A user_type of 0, also the default when the key is unset, must pass a coin check. The
        // check runs on every resume, so returning to the screen refreshes it; any other type gets
        // the accept button at once.
        if (SPStaticUtils.getInt("user_type", 0) == 0) {
            mPresenter.getUserCoin();
        } else {
            ivAccept.setClickable(true);
        }
        if (wakeLock != null) {
            // The timeout frees the lock after 120 seconds even if onPause is never reached.
            wakeLock.acquire(120 * 1000L);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //解锁
        if (wakeLock != null) {
            wakeLock.release();
        }
    }

    @Override
    public void onUserGet(UserInfo info) {
        // Only the label changes; the price field used for coin checks and for accepting keeps its
        // own value.
        tvPrice.setText(getString(R.string.price_per_minute, info.getPrice()));
        tvNikeName.setText(info.getNick_name());
        imageLoader.loadImage(this, ImageConfigImpl.builder().url(info.getPortrait()).imageView(ivPortrait).build());
    }

    @Override
    public void onGetUserCoin(int coin) {
        // For example, coin 20 against price 30 shows the top-up dialog, while coin 30 dismisses
        // any open dialog and enables accepting.
        if (coin < price) {
            showInvitationDialog(coin);
        } else {
            if (invitationDialog != null) {
                invitationDialog.dismiss();
            }
            ivAccept.setClickable(true);
        }
    }

    @Override
    public void onGetUserCoinFail(String errorMessage) {
        // If the balance cannot be read, the call is refused rather than left waiting.
        refuseInvitation();
    }

    private void showInvitationDialog(final int coin) {
        // No dialog is shown once the activity is finishing, because its window is going away.
        if (isFinishing()) {
            return;
        }
        if (invitationDialog == null) {
            invitationDialog = new VideoInvitationDialog(this);
        }
        invitationDialog.setPrice(price);
        invitationDialog.show(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Compares the balance captured when this dialog was shown, not any later balance.
                if (coin < price) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering pairs with the EventBus register in initData, so no further tagged events
        // reach a destroyed screen.
        EventBus.getDefault().unregister(this);
        //停止来电铃声
        CallManager.getInstance().stopRinging();
    }

    final void refuseInvitation() {
        // The shared call state is cleared before the refusal is sent, and the refuse callbacks
        // then reset it again and finish. Without a presenter, no refusal is sent.
        VideoStateManager.getInstance().reset();
        if (mPresenter != null) {
            mPresenter.refuseRemoteInvitation(RemoteInvitationHolder.getRemoteInvitation());
        }
    }

    @Override
    public void onFinish() {
        // Resets the shared call state and closes, the same as the refuse and fail callbacks.
        VideoStateManager.getInstance().reset();
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed, so the call can be left only by accepting, hanging up or an
        // ending event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds this screen's Dagger component from the app component and this view, then injects
        // into the activity.
        VideoResponseComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }
}
