/*
 * Presenter for entering a phone-binding code. bindPhone2 sends the code through the model's
 * bindPhone call and passes the reply to PhoneBindingInputCodeSubscriber. onDestroy clears the
 * four collaborator fields after the base cleanup.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingInputCodeContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class PhoneBindingInputCodePresenter extends BasePresenter<PhoneBindingInputCodeContract.Model, PhoneBindingInputCodeContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;


    public PhoneBindingInputCodePresenter(PhoneBindingInputCodeContract.Model model, PhoneBindingInputCodeContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void bindPhone2(String code) {

        // The call runs on an io thread and is retried up to 3 times with 2 seconds between tries.
        // The later subscribeOn makes the doOnSubscribe log run on the main thread, and observeOn
        // delivers the reply there. bindToLifecycle ends the request with the view's lifecycle.
        // doOnSubscribe sits after retryWhen, so it logs once per subscription, not once per
        // retry.
        this.mModel.bindPhone(code).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> {
            Log.i(this.TAG, "requestBindPhone: retry");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.i(this.TAG, "requestBindPhone: done");
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new PhoneBindingInputCodeSubscriber(this, this.mErrorHandler));

    }

}
