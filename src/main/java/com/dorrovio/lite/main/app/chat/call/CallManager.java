/*
 * Coordinates one-to-one call signalling over the RTM call manager, and the local ringing for
 * incoming calls. Each invitation action (send, accept, refuse, cancel) returns a cold Observable
 * whose subscription makes the RTM request; a per-action callback then emits 0 or 1 and completes.
 * Ringing combines a looping default ringtone, repeating vibration and a 70-second timer. If
 * nobody answers, the timer's AutoHangupObserver resets state and stops ringing; stopRinging
 * cancels all three. Call state lives in VideoStateManager: sendInvitation and acceptInvitation
 * set it at once, and the invite, accept and cancel failure callbacks reset it.
 */
package com.dorrovio.lite.main.app.chat.call;

import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.VibrateUtils;
import com.dorrovio.lite.main.app.chat.rtm.RtmManager;

import io.agora.rtm.LocalInvitation;
import io.agora.rtm.RemoteInvitation;
import io.agora.rtm.RtmCallManager;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class CallManager {

    /**
     * Read by CallInviteCallback for its log lines.
     */
    final String TAG = CallManager.class.getName();
    /**
     * Built in the constructor and rebuilt on every startRinging. It stays null when no default
     * ringtone is configured or MediaPlayer.create fails.
     */
    private MediaPlayer ringtonePlayer;

    // Pending call timeout, disposed when ringing stops
    Disposable timeoutSubscription = null;

    private CallManager() {
        // Prepares a looping player for the device's default ringtone, using the top activity as
        // context; nothing is created when no ringtone is set.
        Uri ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(Utils.getApp(), RingtoneManager.TYPE_RINGTONE);
        if (ringtoneUri != null) {
            ringtonePlayer = MediaPlayer.create(ActivityUtils.getTopActivity(), ringtoneUri);
            if (ringtonePlayer != null) {
                ringtonePlayer.setLooping(true);
            }
        }
    }

    public static CallManager getInstance() {
        return InstanceHolder.instance;
    }

    public void stopRinging() {
        // Cancels the auto-hangup timer first, so it cannot fire after the call was answered or
        // rejected.
        if (timeoutSubscription != null && !timeoutSubscription.isDisposed()) {
            timeoutSubscription.dispose();
        }

        VibrateUtils.cancel();

        if (ringtonePlayer == null) return;

        // An IllegalStateException from the player's current state is swallowed, so stopRinging
        // still returns normally.
        try {
            ringtonePlayer.stop();
            ringtonePlayer.release();
        } catch (IllegalStateException e) {
        }

    }

    public void startRinging() {

        // Each call starts a new 70 second timer; any earlier pending timer is disposed first.
        startTimeout();

        // Per Android vibration patterns: wait 1500 ms, vibrate 3000, pause 1500, vibrate 3000.
        // Repeat index 0 loops the pattern until VibrateUtils.cancel runs in stopRinging.
        long[] pattern = new long[]{1500, 3000, 1500, 3000};
        VibrateUtils.vibrate(pattern, 0);

        // The ringtone URI is read again on each call, and a fresh player is built for every ring.
        Uri ringtoneUri = RingtoneManager.getActualDefaultRingtoneUri(Utils.getApp(), RingtoneManager.TYPE_RINGTONE);
        if (ringtoneUri != null) {
            // Releases the old player before replacing the field.
            if (ringtonePlayer != null) {
                try {
                    ringtonePlayer.release();
                } catch (IllegalStateException e) {
                }
            }
            ringtonePlayer = MediaPlayer.create(ActivityUtils.getTopActivity(), ringtoneUri);
            // If create fails, the method returns with vibration and the timeout still running.
            if (ringtonePlayer == null) return;

            try {
                ringtonePlayer.setLooping(true);
                ringtonePlayer.start();
            } catch (IllegalStateException e) {
            }

        }

    }

    // I am the callee
    public Observable<Integer> refuseInvitation(RemoteInvitation remoteInvitation) {
        // Unlike the other actions, neither this method nor RefuseCallCallback changes
        // VideoStateManager.
        return Observable.create(emitter -> RtmManager.getInstance().getRtmClient().getRtmCallManager().
                refuseRemoteInvitation(remoteInvitation, new RefuseCallCallback(this, emitter)));
    }

    public void startTimeout() {
        // Disposing any pending timer keeps at most one live. AutoHangupObserver.onSubscribe then
        // stores the new disposable in timeoutSubscription.
        if (timeoutSubscription != null && !timeoutSubscription.isDisposed()) {
            timeoutSubscription.dispose();
        }
        // The tick is delivered on the Android main thread because the observer finishes an
        // activity.
        Observable.timer(70, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AutoHangupObserver(this));
    }

    // I am the caller
    public Observable<Integer> sendInvitation(String peerId, String content) {
        // The state becomes INVITING as soon as this method is called, even before anyone
        // subscribes. A failed send resets it through CallInviteCallback.
        VideoStateManager.getInstance().markInviting();

        return Observable.create(emitter -> {
            // This runs only on subscription, and each subscription creates and sends a fresh
            // LocalInvitation for peerId with the given content.
            RtmCallManager callManager = RtmManager.getInstance().getRtmClient().getRtmCallManager();
            LocalInvitation localInvitation = callManager.createLocalInvitation(peerId);
            localInvitation.setContent(content);
            callManager.sendLocalInvitation(localInvitation, new CallInviteCallback(this, emitter));
        });
    }

    // I am the callee
    public Observable<Integer> acceptInvitation(RemoteInvitation remoteInvitation) {
        // The state becomes IN_CALL immediately, before RTM confirms; AcceptCallCallback resets it
        // if the accept fails.
        VideoStateManager.getInstance().markInCall();

        return Observable.create(emitter -> RtmManager.getInstance().getRtmClient().getRtmCallManager().
                acceptRemoteInvitation(remoteInvitation, new AcceptCallCallback(this, emitter)));
    }

    // I am the caller
    public Observable<Integer> cancelInvitation(LocalInvitation localInvitation) {
        // A successful cancel leaves VideoStateManager untouched; only a failure resets it to
        // idle.
        return Observable.create(emitter -> RtmManager.getInstance().getRtmClient().getRtmCallManager().
                cancelLocalInvitation(localInvitation, new CancelCallCallback(this, emitter)));
    }

    /**
     * The instance, and with it the ringtone player, is created on the first getInstance call,
     * made thread-safe by class initialization.
     */
    private static class InstanceHolder {
        private static CallManager instance = new CallManager();
    }


}
