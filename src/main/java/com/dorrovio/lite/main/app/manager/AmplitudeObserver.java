/*
 * Forwards the recorder's amplitude polls to its listener on the main thread. It stores the
 * subscription in the recorder so that stopRecording can dispose it, and it ignores errors and
 * completion.
 */
package com.dorrovio.lite.main.app.manager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class AmplitudeObserver implements Observer<Double> {
    final VoiceRecorder recorder;

    AmplitudeObserver(VoiceRecorder recorder) {
        this.recorder = recorder;
    }

    @Override
    public void onSubscribe(Disposable d) {
        recorder.amplitudeDisposable = d;
    }

    @Override
    public void onNext(Double value) {
        if (recorder.listener != null) {
            recorder.listener.onRecorderAmplitudeChange(value);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
