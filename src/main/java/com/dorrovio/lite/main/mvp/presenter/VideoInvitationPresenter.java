/*
 * Runs the video invitation screen. It loops the default ringtone, runs a 2-second tick timer and
 * a one-shot 70-second timeout for the view, and sends or cancels invitations through CallManager.
 * It also asks the model for the user's coins and for video preparation. Each request delivers its
 * result on the main thread, is bound to the view's lifecycle, and reports to its own subscriber.
 * onDestroy disposes the stored timers, clears the injected references and releases the media
 * player.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.app.chat.call.CallManager;
import com.dorrovio.lite.main.app.chat.call.VideoStateManager;
import com.dorrovio.lite.main.mvp.contract.VideoInvitationContract;

import io.agora.rtm.LocalInvitation;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class VideoInvitationPresenter extends BasePresenter<VideoInvitationContract.Model, VideoInvitationContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    Application mApplication;
    ImageLoader mImageLoader;

    /**
     * These are kept so onDestroy can stop the tick and timeout streams. Each start method
     * overwrites its field.
     */
    private Disposable intervalDisposable;
    private Disposable timeoutDisposable = null;

    /**
     * Set only by startRingtone, so pauseRingtone and resumeRingtone do nothing until ringing has
     * started.
     */
    private boolean isRinging = false;
    /**
     * Stays null when there is no default ringtone URI or when MediaPlayer.create returns null.
     * Every method that uses it checks for null first.
     */
    private MediaPlayer mediaPlayer;

    public VideoInvitationPresenter(VideoInvitationContract.Model model, VideoInvitationContract.View rootView) {
        super(model, rootView);

        Uri notification = RingtoneManager.getActualDefaultRingtoneUri(ActivityUtils.getTopActivity(), RingtoneManager.TYPE_RINGTONE);
        if (notification != null) {
            mediaPlayer = MediaPlayer.create(ActivityUtils.getTopActivity(), notification);
        }
    }

    private void releaseMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing these after super.onDestroy means the finished presenter no longer refers to
        // the application or the managers.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;

        // Each timer is disposed only if it was started and is still live, so onDestroy works even
        // when neither start method ran.
        if (intervalDisposable != null && !intervalDisposable.isDisposed()) {
            intervalDisposable.dispose();
        }
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            timeoutDisposable.dispose();
        }

        releaseMediaPlayer();
    }

    public void startTimeoutTimer() {
        // Emits once after 70 seconds, and the consumer then asks the view to finish.
        timeoutDisposable = Observable.timer(70, TimeUnit.SECONDS)
                .subscribe(new VideoInvitationTimeoutConsumer(this));
    }

    public void fetchUserCoin() {
        // The subscribeOn(io) nearest the source decides where getUserCoin runs; the later
        // subscribeOn(main) only moves the empty doOnSubscribe hook. RetryWithDelay(3, 2)
        // resubscribes up to 3 times, 2 seconds apart, before the error reaches
        // UserCoinSubscriber.
        mModel.getUserCoin().subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UserCoinSubscriber(this, mErrorHandler));
    }

    public void pauseRingtone() {
        // Pausing leaves isRinging true, so a later resumeRingtone continues from the paused
        // point.
        if (isRinging && mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void resumeRingtone() {
        if (isRinging && mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    public void startRingtone() {
        isRinging = true;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
    }

    public void startIntervalTimer() {
        // With zero initial delay, tick 0 fires at once and ticks 1, 2 and 3 follow at about 2, 4
        // and 6 seconds, all delivered on the main thread.
        intervalDisposable = Observable.interval(0, 2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new VideoInvitationIntervalConsumer(this));

    }

    public void sendInviteMessage(String channelId, String userId) {
        // Nothing is sent unless VideoStateManager reports idle, and in that case the view gets no
        // callback at all.
        if (!VideoStateManager.getInstance().isIdle()) {
            return;
        }
        CallManager.getInstance().sendInvitation(channelId, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoInviteSendSubscriber(this, mErrorHandler));
    }

    public void sendInvitation(LocalInvitation inviteMsg) {
        // Calls cancelInvitation with the given LocalInvitation, and CancelInvitationSubscriber
        // receives the outcome.
        CallManager.getInstance().cancelInvitation(inviteMsg)
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CancelInvitationSubscriber(this, mErrorHandler));
    }

    public void prepareVideo(int videoId) {
        // Uses the same threading and retry setup as fetchUserCoin, with the result handled by
        // VideoPrepareSubscriber.
        mModel.videoPrepare(videoId).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoPrepareSubscriber(this, mErrorHandler));
    }
}
