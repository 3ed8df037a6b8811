/*
 * Sends profile changes for the current user: it uploads a portrait file, or updates a single
 * field through the host or the regular endpoint. The stored "user_type" preference chooses the
 * endpoint, and 1 selects the host one. Each chain retries, runs its network call on IO, delivers
 * on the main thread, and is disposed with the view. The subscribers receive this presenter, plus
 * the key and value for field updates. saveLocalUserInfo mirrors a saved field into preferences
 * under its own local key.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.util.Log;

import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.mvp.contract.ProfileContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class ProfilePresenter extends BasePresenter<ProfileContract.Model, ProfileContract.View> {
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public ProfilePresenter(ProfileContract.Model model, ProfileContract.View rootView) {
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
     * doOnSubscribe sits below retryWhen, so its "retry" log fires once per call and not on each
     * retry. doFinally logs whether the stream completes, fails or is disposed.
     */
    public void uploadFile2(File file) {
        mModel.uploadFile(file)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> Log.i(TAG, "requestUploadFile: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())//由于上面指定了在IO线程请求网络，所以doOnSubscribe()执行在IO线程，此处需要执行在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestUploadFile: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity同步
                .subscribe(new PortraitUploadSubscriber(this, mErrorHandler));
    }

    /**
     * Maps a profile field name to its preference key; for example, "nickname" is stored under
     * "user_name". "lang" and any unlisted key store nothing.
     */
    final void saveLocalUserInfo(String key, String value) {
        switch (key) {
            case "nickname":
                SPStaticUtils.put("user_name", value);
                break;
            // When user_type is 1 the portrait is not kept locally; for any other user_type it is
            // saved as "user_portrait".
            case "portrait":
                if (SPStaticUtils.getInt("user_type", 0) == 1) {
                    
                } else {
                    SPStaticUtils.put("user_portrait", value);
                }
                break;
            case "birthday":
                // The birthday is stored under the key spelled "user_brithday", so any code that
                // reads it must use this exact spelling.
                SPStaticUtils.put("user_brithday", value);
                break;
            case "about_me":
                SPStaticUtils.put("user_about_me", value);
                break;
            case "greeting":
                SPStaticUtils.put("user_greeting", value);
                break;
            case "nationality":
                SPStaticUtils.put("user_nationality", value);
                break;
            case "lang":
                break;
        }
    }

    /**
     * Builds a one-entry body; for example, ("nickname", "Ann") becomes {"nickname": "Ann"}.
     */
    public void updateUserInfo(String key, String value) {
        HashMap<String, Object> map = new HashMap<>();
        map.put(key, value);
        // If "user_type" is missing it defaults to 0, which selects the regular updateInfo
        // endpoint and ProfileSaveSubscriber. Only a value of 1 selects updateHostInfo and
        // PortraitSaveSubscriber.
        if (SPStaticUtils.getInt("user_type", 0) == 1) {
            mModel.updateHostInfo(map)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(disposable -> Log.i(TAG, "requestUploadFile: retry"))
                    .subscribeOn(AndroidSchedulers.mainThread())//由于上面指定了在IO线程请求网络，所以doOnSubscribe()执行在IO线程，此处需要执行在主线程
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> Log.i(TAG, "requestUploadFile: done"))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity同步
                    .subscribe(new PortraitSaveSubscriber(this, mErrorHandler, key, value));
        } else {
            mModel.updateInfo(map)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .doOnSubscribe(disposable -> Log.i(TAG, "requestUploadFile: retry"))
                    .subscribeOn(AndroidSchedulers.mainThread())//由于上面指定了在IO线程请求网络，所以doOnSubscribe()执行在IO线程，此处需要执行在主线程
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> Log.i(TAG, "requestUploadFile: done"))
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity同步
                    .subscribe(new ProfileSaveSubscriber(this, mErrorHandler, key, value));
        }

    }
}
