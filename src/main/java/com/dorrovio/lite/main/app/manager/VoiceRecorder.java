/*
 * Singleton that records microphone audio to one fixed file and plays audio through one shared
 * MediaPlayer. startRecording starts a MediaRecorder, a 60-second countdown and a 60 ms amplitude
 * poll. The two observers report to the listener and write the disposables and the recording flag
 * back into this object's package-private fields. stopRecording, called by a caller or by the
 * countdown's completion, disposes both streams, finalises the file, prepares it on the player to
 * read its duration, and reports success.
 */
package com.dorrovio.lite.main.app.manager;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.dorrovio.lite.main.app.utils.FileHelper;
import com.dorrovio.lite.main.mvp.ui.listener.RecorderManagerListener;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class VoiceRecorder implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    final String tag = VoiceRecorder.class.getName();
    //录音类实例
    private MediaRecorder recorder = null;

    //录音标志
    boolean recording = false;
    /**
     * Every recording is written to this same path, so each new recording replaces the previous
     * file.
     */
    private String fileName = FileHelper.getFilePath(Utils.getApp(), "voice_record.mp3");
    private MediaPlayer player;
    RecorderManagerListener listener;
    Disposable countdownDisposable;
    Disposable amplitudeDisposable;

    /**
     * One player serves both the post-recording preview and playAudio.
     */
    private VoiceRecorder() {
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnBufferingUpdateListener(this);
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
    }

    private static class VoiceRecorderHolder {
        private static VoiceRecorder instance = new VoiceRecorder();
    }

    public static VoiceRecorder getInstance() {
        return VoiceRecorderHolder.instance;
    }

    public void setListener(RecorderManagerListener recorderManagerListener) {
        listener = recorderManagerListener;
    }

    /**
     * getMaxAmplitude returns the peak since its previous call, so each 60 ms poll sees that
     * window's peak; a peak of 27000 gives 10.0.
     */
    public double getAmplitude() {
        if (recorder != null)
            return (recorder.getMaxAmplitude()) / 2700.0;
        else
            return 0;
    }

    public boolean isRecording() {
        return recording;
    }

    /**
     * startRecord
     */
    public void startRecording() {
        // Failures are only logged. The countdown and monitor then never start and recording stays
        // false, but the unstarted recorder stays in the field, so a later stopRecording fails in
        // stop() and returns false.
        try {
            recorder = new MediaRecorder();
            recorder.setOutputFile(fileName);
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            // The container is 3GPP whatever the file extension says.
            recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);

            recorder.prepare();
            recorder.start();
            // CountdownObserver sets recording in onSubscribe, which runs during subscribe, so
            // isRecording is true by the time this method returns.
            startAmplitudeMonitor();
            startCountdown();
        } catch (Exception e) {
            LogUtils.eTag(tag, "startRecord e:" + e);
        }
    }

    /**
     * stopRecord
     */
    public boolean stopRecording(boolean isCanceled) {
        // The flag is cleared and both streams are disposed before stopping. Disposing the
        // countdown also keeps its onComplete from calling this method a second time.
        recording = false;
        cancelCountdown();
        cancelAmplitudeMonitor();
        try {
            if (recorder == null) {
                // With no active recorder, it returns true without preparing playback or calling
                // the listener.
                return true;
            } else {
                recorder.setOnErrorListener(null);
                recorder.setOnInfoListener(null);
                recorder.setPreviewDisplay(null);
                // stop() throws if recording has not produced valid data; the method then releases
                // and clears the recorder and returns false.
                recorder.stop();

                recorder.release();
                recorder = null;
            }

        } catch (Exception e) {
            recorder.release();
            recorder = null;
            return false;
        }
        // Prepares the file without starting it, so getDuration can give the listener the length
        // in milliseconds.
        playInternal(fileName, false);
        // Canceled recordings are still finalised and prepared, but they are not reported.
        if (listener != null && !isCanceled) {
            LogUtils.eTag(tag, "stopRecord fileNmae:" + fileName);
            listener.onRecroderSucceed(player.getDuration(), fileName);
        }

        return true;

    }

    /**
     * stopPlaying
     */
    public void stopPlaying() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
    }

    /**
     * startPlaying
     */
    public void playAudio(String audioPathName) {
        // prepare() blocks, so it runs on a new thread, and errors are swallowed inside
        // playInternal.
        Single.create(emitter -> {
            playInternal(audioPathName, true);
        }).subscribeOn(Schedulers.newThread())
                .subscribe();
    }

    private void playInternal(String audioPathName, boolean autoPlay) {
        if (TextUtils.isEmpty(audioPathName)) return;
        try {
            // reset() allows setDataSource on a used player and also stops any clip already
            // playing.
            player.reset();
            player.setDataSource(audioPathName);
            player.prepare();
            if (autoPlay) player.start();
        } catch (Exception e) {
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
    }

    /**
     * Only audio started through playAudio reaches completion, because the preview is never
     * started.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        if (listener != null) {
            listener.onCompletion(mediaPlayer);
        }
    }

    private void startCountdown() {
        // take(60) ends the stream after tick 59, about 59 seconds in, and the mapper turns ticks
        // into 60 down to 1.
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(60L)
                .map(new RemainingTimeMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CountdownObserver(this));
    }

    private void startAmplitudeMonitor() {
        // This stream has no take limit, so it runs until stopRecording disposes it.
        Observable.interval(0, 60, TimeUnit.MILLISECONDS)
                .map(aLong -> getAmplitude())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AmplitudeObserver(this));
    }

    private void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
    }

    private void cancelAmplitudeMonitor() {
        if (amplitudeDisposable != null && !amplitudeDisposable.isDisposed()) {
            amplitudeDisposable.dispose();
        }
    }
}
