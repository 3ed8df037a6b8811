/*
 * Loads and updates the current user's profile for a fragment. requestAffSend and requestMeInfo
 * first check that a "user_token" is stored, then run the model call on an IO thread with up to
 * three retries, observe on the main thread and bind to the view's lifecycle. Results go to a
 * dedicated subscriber: AffSendSubscriber, MeInfoSubscriber or OnlineSettingSubscriber. meEntity
 * keeps the last profile so refreshMeInfo can redraw it without a request; nothing in this class
 * assigns it.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.mvp.contract.MeContract;
import com.dorrovio.lite.main.mvp.model.entity.MeEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class MePresenter extends BasePresenter<MeContract.Model, MeContract.View> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    MeEntity meEntity;

    public MePresenter(MeContract.Model model, MeContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate(){
        requestAffSend();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void requestAffSend(){
        // A missing or empty token makes the method return before any network work.
        if(TextUtils.isEmpty(SPStaticUtils.getString("user_token"))){
            return;
        }
        // The io subscribeOn nearest the source decides where the model call runs; the later
        // mainThread subscribeOn does not move it.
        mModel.affSend()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    Log.i(TAG, "requestAffSend: retry");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.i(TAG, "requestAffSend: done");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AffSendSubscriber(this, rxErrorHandler));
    }

    public void requestMeInfo(){
        if(TextUtils.isEmpty(SPStaticUtils.getString("user_token"))){
            return;
        }
        mModel.getMeInfo()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    Log.i(TAG, "requestMeInfo: retry");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.i(TAG, "requestMeInfo: done");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new MeInfoSubscriber(this, rxErrorHandler));
    }

    public void refreshMeInfo(){
        // With no cached entity this does nothing; it never starts a request.
        if(meEntity!=null){
            mRootView.updateUI(meEntity);
        }
    }

    public void uploadFile(int position){
        // Unlike the two request methods above, this does not check for a stored token. The same
        // position goes to the model and to the subscriber, so the result is tied to that slot.
        mModel.updateInfo(position)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    Log.i(TAG, "requestUploadFile: retry");
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    Log.i(TAG, "requestUploadFile: done");
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new OnlineSettingSubscriber(this, rxErrorHandler, position));
    }
}
