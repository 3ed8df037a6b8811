/*
 * Main tabbed screen: a ViewPager of four fragments driven by a bottom navigation bar, which also
 * receives the app's RTM call events. Each call callback stores the invitation in
 * LocalInvitationHolder or RemoteInvitationHolder, checks and updates the shared
 * VideoStateManager, and rebroadcasts the invitation on EventBus under a tag for call screens to
 * pick up. The call listener is set only in loginAgoraSuccess and cleared in onDestroy, and the
 * EventBus registration likewise runs from initData to onDestroy. The activity also shows the
 * unread-message dot, the pay-failure and update dialogs, and the presenter's loading dialog.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.app.noti.NotiManager;
import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.app.chat.call.CallManager;
import com.dorrovio.lite.main.app.chat.call.LocalInvitationHolder;
import com.dorrovio.lite.main.app.chat.call.RemoteInvitationHolder;
import com.dorrovio.lite.main.app.chat.call.VideoStateManager;
import com.dorrovio.lite.main.app.chat.rtm.RtmManager;
import com.dorrovio.lite.main.app.utils.CacheUtils;
import com.dorrovio.lite.main.app.utils.MessageUtils;
import com.dorrovio.lite.main.di.component.HomeComponentImpl;
import com.dorrovio.lite.main.mvp.contract.HomeContract;
import com.dorrovio.lite.main.mvp.model.entity.CheckUpdateEntity;
import com.dorrovio.lite.main.mvp.model.entity.NotificationInfo;
import com.dorrovio.lite.main.mvp.presenter.HomePresenter;
import com.dorrovio.lite.main.mvp.ui.adapter.HomeFragmentAdapter;
import com.dorrovio.lite.main.mvp.ui.dailog.DialogHelper;
import com.dorrovio.lite.main.mvp.ui.fragment.AnchorHostFragment;
import com.dorrovio.lite.main.mvp.ui.fragment.AnchorsFragment;
import com.dorrovio.lite.main.mvp.ui.fragment.MeFragment;
import com.dorrovio.lite.main.mvp.ui.fragment.MessageCallFragment;
import com.dorrovio.lite.main.mvp.ui.fragment.RankTabFragment;
import com.dorrovio.lite.main.R;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;

import timber.log.Timber;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallEventListener;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Presenter-backed view for the home contract, and the RTM call event listener once the RTM login
 * succeeds.
 */
public class HomeActivity extends BaseV2Activity<HomePresenter> implements HomeContract.View, RtmCallEventListener {

    /**
     * Filled in by HomeActivityMembersInjector.injectApplication.
     */
    Application application;

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.bottom_nav_view)
    BottomNavigationView bottomNavView;
    @BindView(R.id.iv_news_point)
    ImageView ivNewsPoint;
    /**
     * Holds the last dialog returned by showLoading so that hideLoading can dismiss it. It stays
     * null until the first showLoading, which is why hideLoading checks for null.
     */
    private DialogFragment loadingDialog;

    /**
     * Views of a permissions dialog, filled in by HomeActivity$ViewHolder_ViewBinding from the
     * view it is given.
     */
    static class ViewHolder {

        @BindView(R.id.iv_close_dialog)
        ImageView ivCloseDialog;
        @BindView(R.id.rec_list_permissions)
        RecyclerView recListPermissions;
        @BindView(R.id.bt_done)
        Button btDone;

    }

    @Override
    protected int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public void onBackPressed() {
        // Sends the whole task to the background instead of finishing. The activity therefore
        // keeps its EventBus registration and its RTM call listener, and incoming calls are still
        // handled.
        moveTaskToBack(true);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registration lets the @Subscriber methods below receive token and message events;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        mPresenter.preloadGifSources();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields that the pager setup below reads.
        ButterKnife.bind(this);

        // The list order is the pager index order: 0 anchors, 1 rank, 2 messages, 3 me.
        List<Fragment> lstFrs = new ArrayList<>();
        // Page 0: a host (user_type 1) sees its audiences, a user the hosts in tabs.
        lstFrs.add(SPStaticUtils.getInt("user_type", 0) == 1 ? new AnchorHostFragment() : new AnchorsFragment());
        lstFrs.add(RankTabFragment.newInstance());
        lstFrs.add(MessageCallFragment.newInstance());
        lstFrs.add(MeFragment.newInstance());

        HomeFragmentAdapter adapter = new HomeFragmentAdapter(lstFrs, getSupportFragmentManager());
        // The limit equals the page count, 4, which is more than the 3 other pages. Every page
        // therefore stays created when the user switches tabs and is not rebuilt.
        viewPager.setOffscreenPageLimit(lstFrs.size());
        viewPager.setAdapter(adapter);

        bottomNavView.setOnNavigationItemSelectedListener(new HomeNavigationListener(this));

        viewPager.addOnPageChangeListener(new HomePageChangeListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarted on every resume, not only once in onCreate.
        mPresenter.startPayListening();
        // The dot is recomputed here and in onMessageReceived, so it picks up changes made while
        // another screen was on top.
        ivNewsPoint.setVisibility(mPresenter.hasUnreadMessages() ? View.VISIBLE : View.GONE);

        // Id 9999 is the incoming-call notification that onRemoteInvitationReceived posts while
        // the app is in the background. Coming back to the app removes it.
        NotiManager.getInstance(this).cancel(9999);
        // If an invite is still pending, for example because the user came back from that
        // notification, the response screen is shown. Otherwise the call state is reset.
        if (VideoStateManager.getInstance().isReceivingInvite()) {
            ActivityUtils.startActivity(VideoResponseActivity.class);
        } else {
            VideoStateManager.getInstance().reset();
        }
    }

    @Override
    public void onLocalInvitationAccepted(LocalInvitation localInvitation, String response) {

        // The invitation is stored before the post, so subscribers of the tag can also read it
        // from LocalInvitationHolder.
        LocalInvitationHolder.setLocalInvitation(localInvitation);
        Timber.d("2,%s", response);

        EventBus.getDefault().post(localInvitation, "local_invitation_accepted");
    }

    @Override
    public void onLocalInvitationCanceled(LocalInvitation localInvitation) {
        EventBus.getDefault().post(localInvitation, "local_invitation_canceled");
        Timber.d("4");
    }

    @Override
    public void onLocalInvitationFailure(LocalInvitation localInvitation, int errorCode) {
        Timber.d("5,%s", errorCode);
        // Failures that arrive while a call is already running are dropped, so they are neither
        // stored nor posted.
        if (!VideoStateManager.getInstance().isInCall()) {
            LocalInvitationHolder.setLocalInvitation(localInvitation);
            EventBus.getDefault().post(localInvitation, "local_invitation_failure");
        }
    }

    @Override
    public void onLocalInvitationReceivedByPeer(LocalInvitation localInvitation) {

        LocalInvitationHolder.setLocalInvitation(localInvitation);
        // The callee id becomes the remote call id that the remote-invitation callbacks below
        // compare each caller against.
        VideoStateManager.getInstance().setRemoteCallId(localInvitation.getCalleeId());
        Timber.d("1");
    }

    @Override
    public void onLocalInvitationRefused(LocalInvitation localInvitation, String Response) {
        LocalInvitationHolder.setLocalInvitation(localInvitation);
        Timber.d("3,%s", localInvitation.getResponse());
        EventBus.getDefault().post(localInvitation, "local_invitation_refused");

    }

    @Override
    public void onRemoteInvitationAccepted(RemoteInvitation remoteInvitation) {
        Timber.d("7");
        // Only an accept from the caller already held in RemoteInvitationHolder is acted on. An
        // accept from any other caller is ignored, and for the same caller the held object is
        // replaced with the newer one.
        if (!RemoteInvitationHolder.getRemoteInvitation().getCallerId().equals(remoteInvitation.getCallerId())) {
            return;
        }

        RemoteInvitationHolder.setRemoteInvitation(remoteInvitation);

        EventBus.getDefault().post(remoteInvitation, "remote_invitation_accepted");
    }

    @Override
    public void onRemoteInvitationCanceled(RemoteInvitation remoteInvitation) {
        Timber.d("9");

        // Work is posted through the pager so that it runs on the UI thread, which the toast and
        // the activity finishing need.
        viewPager.post(() -> {
            //只处理当前通话对方的回调
            if (!VideoStateManager.getInstance().getRemoteCallId().equals(remoteInvitation.getCallerId()))
                return;

            // This is the same clean-up as in onRemoteInvitationFailure plus a toast: the state is
            // reset, notification 9999 is removed, the response screen is closed and the ringing
            // stops.
            RemoteInvitationHolder.setRemoteInvitation(remoteInvitation);
            EventBus.getDefault().post(remoteInvitation, "remote_invitation_canceled");
            ToastUtils.showShort(R.string.peer_canceled_call);
            VideoStateManager.getInstance().reset();

            NotiManager.getInstance(this).cancel(9999);
            ActivityUtils.finishActivity(VideoResponseActivity.class);
            CallManager.getInstance().stopRinging();
        });
    }

    @Override
    public void onRemoteInvitationFailure(RemoteInvitation remoteInvitation, int errorCode) {
        // Unlike the canceled case, this runs directly on the calling thread, without the pager
        // post.
        Timber.d("10," + errorCode);

        //只处理当前通话对方的回调
        if (!VideoStateManager.getInstance().getRemoteCallId().equals(remoteInvitation.getCallerId()))
            return;

        RemoteInvitationHolder.setRemoteInvitation(remoteInvitation);
        EventBus.getDefault().post(remoteInvitation, "remote_invitation_failure");
        ActivityUtils.finishActivity(VideoResponseActivity.class);
        CallManager.getInstance().stopRinging();
        VideoStateManager.getInstance().reset();

        NotiManager.getInstance(this).cancel(9999);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onRemoteInvitationReceived(RemoteInvitation remoteInvitation) {
        StatisticsManager.getInstance().logEvent("call_invitaion_received_event");
        Timber.d("6,%s", remoteInvitation.getContent() + ", current thread name:" + Thread.currentThread().getName() + ", top act name:" + ActivityUtils.getTopActivity());
        // All state checks and changes happen inside one UI-thread post. Two invitations are
        // therefore handled one after the other, each against the state the previous one left.
        viewPager.post(() -> {
            // While inviting or in a call, every new invite is refused with response "1". While
            // already receiving, a repeat invite from the same caller only replaces the held
            // invitation, and any other caller is refused. Example: in IDLE, caller A arrives,
            // becomes the remote call id and rings. Caller B then arrives and is refused, and A
            // sending again just updates the holder.
            switch (VideoStateManager.getInstance().getVideoState()) {
                //忙线时拒绝新的呼叫
                case INVITING:
                case IN_CALL:
                    remoteInvitation.setResponse("1");
                    // subscribe() with no handlers starts the refusal and ignores its outcome,
                    // which is why the CheckResult lint warning is suppressed on this method.
                    CallManager.getInstance().refuseInvitation(remoteInvitation).subscribe();
                    break;
                case RECEIVE_INVITE:
                    if (TextUtils.equals(remoteInvitation.getCallerId(),
                            VideoStateManager.getInstance().getRemoteCallId()))
                        RemoteInvitationHolder.setRemoteInvitation(remoteInvitation);
                    else {
                        remoteInvitation.setResponse("1");
                        CallManager.getInstance().refuseInvitation(remoteInvitation).subscribe();
                    }
                    break;
                case IDLE:
                    // The id, the holder and the receiving flag are set before the ringing starts,
                    // so onResume and the cancel and failure callbacks find both the caller and
                    // the pending state.
                    VideoStateManager.getInstance().setRemoteCallId(remoteInvitation.getCallerId());
                    RemoteInvitationHolder.setRemoteInvitation(remoteInvitation);
                    VideoStateManager.getInstance().markReceivingInvite();
                    CallManager.getInstance().startRinging();

                    LogUtils.eTag(TAG, "isAppForeground : " + AppUtils.isAppForeground());
                    // In the foreground the response screen opens at once. Otherwise notification
                    // 9999 is posted, and onResume and the cancel and failure callbacks remove it
                    // later.
                    if (AppUtils.isAppForeground()) {
                        ActivityUtils.startActivity(VideoResponseActivity.class);
                    } else {
                        //应用在后台时改为通知提醒
                        NotificationInfo notificationInfo =
                                new NotificationInfo(9999, getResources().getString(com.jess.arms.R.string.app_name), getResources().getString(R.string.incoming_call_body));
                        NotiManager.getInstance(this).notify(notificationInfo, true);
                    }
                    break;
            }
        });
    }

    @Override
    public void onRemoteInvitationRefused(RemoteInvitation remoteInvitation) {
        Timber.d("8");
        if (!VideoStateManager.getInstance().getRemoteCallId().equals(remoteInvitation.getCallerId()))
            return;

        RemoteInvitationHolder.setRemoteInvitation(remoteInvitation);
        EventBus.getDefault().post(remoteInvitation, "remote_invitation_refused");
    }


    @Subscriber(tag = "token_Expired")
    private void onTokenExpired(String info) {
        CacheUtils.clear();
    }

    @Subscriber(tag = "on_message_received")
    private void onMessageReceived(TextMessageEntity me) {
        ivNewsPoint.setVisibility(mPresenter.hasUnreadMessages() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void payFailure(PayTask pt) {
        // Cancelable dialog whose single action hands the failed PayTask to PayConfirmListener; it
        // has no separate cancel button.
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.tip_pay_failure);
        builder.setMessage(R.string.pay_failure_message);
        builder.addAction(R.string.recharge_again, new PayConfirmListener(this, pt));
        builder.setCancelable(true);
        // The string built from the current time differs on each call, so repeated failures each
        // pass a new value.
        DialogHelper.showDialog(this, builder.create(R.style.QMUI_Dialog), true,
                String.valueOf(System.currentTimeMillis()));
    }


    @Override
    public void loginAgoraSuccess() {
        // Until this runs, none of the RTM call callbacks above reach this activity; onDestroy
        // sets the listener back to null.
        RtmManager.getInstance().getRtmClient().getRtmCallManager().setEventListener(this);
    }

    /**
     * 检查更新
     */
    @Override
    public void checkUpdateResponse(CheckUpdateEntity entity) {
        if (entity == null || !entity.getUpdate()) return;
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setTitle(R.string.c_find_new_version);
        builder.setMessage(entity.getMsg());
        // The dialog is not cancelable, so only its actions close it. For type 2 there is no
        // cancel action and UpdateDialogActionListener does not dismiss, so the dialog stays open.
        builder.setCancelable(false);
        if (!(entity.getType() == 2)) {
            builder.addAction(R.string.cancel, new CancelActionListener(this));
        }
        builder.addAction(R.string.update_now, new UpdateDialogActionListener(this, entity));
        QMUIDialog dialog = builder.create(R.style.QMUI_Dialog);
        DialogHelper.showDialog(this, dialog, false, String.valueOf(System.currentTimeMillis()));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects this
        // activity's fields.
        HomeComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {
        loadingDialog = DialogHelper.showWaitDialog(this);
    }

    @Override
    public void hideLoading() {
        // The null check covers hideLoading being called before any showLoading; only the last
        // dialog shown is dismissed.
        if (loadingDialog != null) loadingDialog.dismiss();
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
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData.
        EventBus.getDefault().unregister(this);
        // The call manager outlives this activity, so it lets go of it as its call listener.
        RtmManager.getInstance().getRtmClient().getRtmCallManager().setEventListener(null);
    }

}
