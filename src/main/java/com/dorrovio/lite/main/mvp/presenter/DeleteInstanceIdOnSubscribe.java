/*
 * Wraps deleting the Firebase instance ID in an Observable that emits true once and then
 * completes.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

class DeleteInstanceIdOnSubscribe implements ObservableOnSubscribe<Boolean> {


    final SettingsPresenter presenter;

    DeleteInstanceIdOnSubscribe(SettingsPresenter presenter) {

        this.presenter = presenter;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        // This call blocks and can throw, so it belongs off the main thread. A thrown exception
        // ends the stream in onError without emitting true.
        FirebaseInstanceId.getInstance().deleteInstanceId();
        emitter.onNext(true);
        emitter.onComplete();
    }
}
