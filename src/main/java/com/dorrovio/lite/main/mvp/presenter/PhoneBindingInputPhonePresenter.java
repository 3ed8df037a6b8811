/*
 * Presenter for entering the phone number to bind. sendCode2 asks the model to send a code to that
 * number and passes the reply to PhoneBindingSendCodeSubscriber. onDestroy clears the four
 * collaborator fields after the base cleanup.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingInputPhoneContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class PhoneBindingInputPhonePresenter extends BasePresenter<PhoneBindingInputPhoneContract.Model, PhoneBindingInputPhoneContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;


    public PhoneBindingInputPhonePresenter(PhoneBindingInputPhoneContract.Model model, PhoneBindingInputPhoneContract.View rootView) {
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

    public void sendCode2(String phone){

        // The call runs on an io thread and is retried up to 3 times with 2 seconds between tries.
        // The later subscribeOn makes the doOnSubscribe log run on the main thread, and observeOn
        // delivers the reply there. bindToLifecycle ends the request with the view's lifecycle.
        // doOnSubscribe sits after retryWhen, so it logs once per subscription, not once per
        // retry.
        this.mModel.sendCode(phone).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> {
            Log.i(this.TAG, "requestSendCode: retry");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.i(this.TAG, "requestSendCode: done");
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new PhoneBindingSendCodeSubscriber(this, this.mErrorHandler));

    }
}
