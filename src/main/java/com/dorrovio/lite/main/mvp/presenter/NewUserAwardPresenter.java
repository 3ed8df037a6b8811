/*
 * Presenter for the new-user award screen. requestAffAccept sends the given code through the
 * model's affAccept call and hands the reply to NewUserAwardSubscriber. onDestroy clears the four
 * collaborator fields after the base cleanup.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.mvp.contract.NewUserAwardContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class NewUserAwardPresenter extends BasePresenter<NewUserAwardContract.Model, NewUserAwardContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;


    public NewUserAwardPresenter(NewUserAwardContract.Model model, NewUserAwardContract.View rootView) {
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

    /**
     * The request runs on an io thread and is retried up to 3 times, 2 seconds apart, when it
     * fails. The second subscribeOn runs the doOnSubscribe log on the main thread, and observeOn
     * delivers results there. bindToLifecycle ties the request to the view's lifecycle.
     * mErrorHandler is read when the call is made.
     */
    public void requestAffAccept(String aff_code) {
        this.mModel.affAccept(aff_code).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> {
            Log.i(this.TAG, "requestAffAccept: retry");
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
            Log.i(this.TAG, "requestAffAccept: done");
        }).compose(RxLifecycleUtils.bindToLifecycle(this.mRootView)).subscribe(new NewUserAwardSubscriber(this, this.mErrorHandler));
    }
}
