/*
 * Sign-in calls for the login activity. Facebook, Google, plain and test logins go through
 * AuthService, chat login through TextChatService and the profile fetch through MeService. Most
 * methods return the service observable unchanged. The Google login instead spreads its request
 * object into separate arguments, chat login builds its body from a string resource, and the test
 * login is routed through LoginResCacheFunction. agoraLogin needs the injected application, so it
 * only works between injection and onDestroy.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;
import com.dorrovio.lite.main.R;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.LoginContract;
import com.dorrovio.lite.main.mvp.model.api.service.AuthService;
import com.dorrovio.lite.main.mvp.model.api.service.MeService;
import com.dorrovio.lite.main.mvp.model.api.service.TextChatService;
import com.dorrovio.lite.main.mvp.model.entity.AgoraLoginReq;
import com.dorrovio.lite.main.mvp.model.entity.AgoraLoginRes;
import com.dorrovio.lite.main.mvp.model.entity.AuthRes;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.LoginFacebookReq;
import com.dorrovio.lite.main.mvp.model.entity.LoginGoogleReq;
import com.dorrovio.lite.main.mvp.model.entity.LoginReq;
import com.dorrovio.lite.main.mvp.model.entity.LoginRes;
import com.dorrovio.lite.main.mvp.model.entity.MeEntity;

import io.reactivex.Observable;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LoginRes>> loginFacebook(LoginFacebookReq request) {
        return mRepositoryManager
                .obtainRetrofitService(AuthService.class)
                .loginFacebook(request);
    }

    @Override
    public Observable<BaseResponse<LoginRes>> loginGoogle(LoginGoogleReq request) {
        // The Google request is not sent as one body. Its token, equipment id, equipment os and
        // channel id are read out and passed in that order as four arguments to loginGoogleV1.
        return mRepositoryManager
                .obtainRetrofitService(AuthService.class)
                .loginGoogleV1(request.getToken(), request.getEquip_id(), request.getEquip_os(), request.getChannel_id());
    }

    @Override
    public Observable<BaseResponse<AuthRes>> login(LoginReq request) {
        return mRepositoryManager
                .obtainRetrofitService(AuthService.class)
                .login(request);
    }

    @Override
    public Observable<BaseResponse<AgoraLoginRes>> agoraLogin() {
        AgoraLoginReq agoraLoginReq = new AgoraLoginReq();
        // The app id comes from string resources through the application field, which is null
        // before injection and after onDestroy.
        agoraLoginReq.setApp_id(application.getString(R.string.agora_app_id));
        return mRepositoryManager
                .obtainRetrofitService(TextChatService.class)
                .agoraLogin(agoraLoginReq);
    }

    @Override
    public Observable<LoginRes> loginTest(String phone) {
        Observable<LoginRes> InUseProjects = mRepositoryManager
                .obtainRetrofitService(AuthService.class)
                .loginTest(phone);
        // The request observable itself becomes the single item of a new stream.
        // LoginResCacheFunction, given this model and the phone number, supplies the stream that
        // flatMap forwards to the subscriber.
        return Observable.just(InUseProjects)
                .flatMap(new LoginResCacheFunction(this,phone));
    }

    @Override
    public Observable<BaseResponse<MeEntity>> getMeInfo(String phone) {
        return mRepositoryManager
                .obtainRetrofitService(MeService.class)
                .getMeInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
