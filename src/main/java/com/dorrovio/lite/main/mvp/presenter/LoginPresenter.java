/*
 * Drives social sign-in. loginFacebook2 and loginGoogle2 each build a request from the provider's
 * user id and token, plus a device id and a channel. The model sends it on an IO thread, and the
 * result reaches FacebookLoginSubscriber or GoogleLoginSubscriber on the main thread. On success
 * those subscribers call saveLoginInfo, which writes the profile to SharedPreferences under fixed
 * keys and sends the view home. The injected fields are package-visible so the subscribers can
 * reach them, and onDestroy clears them.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.content.pm.PackageManager;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.Utils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.mvp.contract.LoginContract;
import com.dorrovio.lite.main.mvp.model.entity.LoginFacebookReq;
import com.dorrovio.lite.main.mvp.model.entity.LoginGoogleReq;
import com.dorrovio.lite.main.mvp.model.entity.LoginRes;
import com.ut.device.UTDevice;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Set by injection after construction, not by the constructor; null before injection and again
     * after onDestroy.
     */
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    private String channel;

    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    private String getChannel() {
        try {
            // The manifest lookup goes through mRootView.getActivity(), so a view must be
            // attached. A NameNotFoundException is caught and ignored.
            channel = mRootView.getActivity().getPackageManager().getApplicationInfo(
                    mRootView.getActivity().getPackageName(), PackageManager.GET_META_DATA).metaData.getString("HOOKAR_CHANNEL");
        } catch (PackageManager.NameNotFoundException e) {

        }
        // The reported channel is always "self", whatever the manifest says.
        channel = "self";
        return channel;
    }

    /**
     * 获取设备唯一标志id
     */
    private String getHardwareIds() {
        Log.e("TAG", "HardwareIds:" + UTDevice.getUtdid(Utils.getApp()));

        // The utdid is fetched a second time here rather than reusing the value that was just
        // logged.
        return UTDevice.getUtdid(Utils.getApp());
    }

    public void loginFacebook2(String userId, String token){
        // Request arguments are passed in the order token, user id, device id, channel.
        // RetryWithDelay resubscribes a failed request up to 3 times, 2 seconds apart, before
        // onError is reached. The lifecycle binding ends the stream when the view's lifecycle
        // ends.
        mModel.loginFacebook(new LoginFacebookReq(token, userId, getHardwareIds(), getChannel()))
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(new FacebookLoginSubscriber(this, rxErrorHandler));
    }

    public void loginGoogle2(String userId,String token){
        // Same pipeline as the Facebook path, except that the lifecycle binding is applied before
        // observeOn rather than after it.
        mModel.loginGoogle(new LoginGoogleReq(token, userId, getHardwareIds(), getChannel()))
            .subscribeOn(Schedulers.io())
            .retryWhen(new RetryWithDelay(3, 2))
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new GoogleLoginSubscriber(this, rxErrorHandler));
    }

    void saveLoginInfo(LoginRes resBean, String type) {
        LogUtils.eTag(TAG, "token received");
        // These exact key strings are read elsewhere; for example "user_token" decides whether
        // MePresenter and MessagesPresenter send requests, so renaming a key changes their
        // behaviour.
        SPStaticUtils.put("user_id", resBean.getId());
        SPStaticUtils.put("user_token", resBean.getToken());
        SPStaticUtils.put("user_name", resBean.getNick_name());
        SPStaticUtils.put("user_portrait", resBean.getPortrait());
        SPStaticUtils.put("user_gender", resBean.getGender());
        SPStaticUtils.put("user_type", resBean.getType());
        SPStaticUtils.put("user_is_vip", resBean.isIs_vip());
        SPStaticUtils.put("user_is_life_vip", resBean.isIs_left_vip());
        SPStaticUtils.put("user_brithday", resBean.getBirthday());

        SPStaticUtils.put("user_about_me", resBean.getAbout_me());
        SPStaticUtils.put("user_greeting", resBean.getGreeting());
        SPStaticUtils.put("user_nationality", resBean.getNationality());
        SPStaticUtils.put("user_new_wel_offical", resBean.isIs_new_user());

        // Navigation happens only after every profile value has been written, and is skipped when
        // no view is attached.
        if (mRootView != null) {
            mRootView.navigateToHome();
        }
    }

}
