/*
 * Receives the seconds left in a recording on the main thread. On subscribe it stores the
 * disposable and marks the recorder as recording. Ticks of 10 or fewer seconds go to the listener.
 * Completion stops the recording as not canceled, so the listener still gets the result.
 */
package com.dorrovio.lite.main.app.manager;

import com.blankj.utilcode.util.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CountdownObserver implements Observer<Long> {
    final VoiceRecorder recorder;

    CountdownObserver(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onSubscribe(Disposable d) {
        LogUtils.eTag(recorder.tag, "startCountDown onSubscribe");
        recorder.countdownDisposable = d;
        recorder.recording = true;
    }

    @Override
    public void onNext(Long aLong) {
        LogUtils.eTag(recorder.tag, "startCountDown onNext aLong:" + aLong);
        if (aLong <= 10 && recorder.listener != null) {
            recorder.listener.onRecroderLeftTime(aLong);
        }
    }

    @Override
    public void onComplete() {
        LogUtils.eTag(recorder.tag, "startCountDown onComplete");
        recorder.stopRecording(false);
    }

    @Override
    public void onError(Throwable e) {

    }
}
