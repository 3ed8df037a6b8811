/*
 * Declares the interfaces a login screen and its data layer implement: the View exposes its
 * Activity, an RxPermissions instance and a way to go home, and the Model offers one Observable
 * per sign-in route plus the Agora login and user-info calls.
 */
package com.dorrovio.lite.main.mvp.contract;

import android.app.Activity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.mvp.model.entity.AgoraLoginRes;
import com.dorrovio.lite.main.mvp.model.entity.AuthRes;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.LoginFacebookReq;
import com.dorrovio.lite.main.mvp.model.entity.LoginGoogleReq;
import com.dorrovio.lite.main.mvp.model.entity.LoginReq;
import com.dorrovio.lite.main.mvp.model.entity.LoginRes;
import com.dorrovio.lite.main.mvp.model.entity.MeEntity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        RxPermissions getRxPermissions();

        Activity getActivity();

        void navigateToHome();
    }

    //.必须要使用Model层返回数据
    interface Model extends IModel {

        Observable<BaseResponse<AuthRes>> login(LoginReq user);
        Observable<BaseResponse<LoginRes>> loginFacebook(LoginFacebookReq user);
        Observable<BaseResponse<LoginRes>> loginGoogle(LoginGoogleReq user);
        /**
         * Unlike its neighbours, this result is not wrapped in BaseResponse, so callers get
         * LoginRes directly, without the envelope.
         */
        Observable<LoginRes> loginTest(String text);
        Observable<BaseResponse<AgoraLoginRes>> agoraLogin();
        /**
         * Takes a token argument, unlike the no-argument getMeInfo in SplashContract.
         */
        Observable<BaseResponse<MeEntity>> getMeInfo(String token);
    }
}
