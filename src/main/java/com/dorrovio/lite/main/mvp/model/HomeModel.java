/*
 * Network calls for the home activity: heartbeat, product pages, purchase acknowledgement,
 * push-token upload, update check, chat login and the gift list. Each call obtains a Retrofit
 * service from the inherited repository manager and returns its observable unchanged. Two methods
 * first build a request body: one wraps the push token in a FirebaseMessageToken, the other fills
 * an AgoraLoginReq with the app id from string resources. agoraLogin needs the injected
 * application, so that field must be set before the call, and onDestroy sets it back to null.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;
import com.dorrovio.lite.main.R;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.HomeContract;
import com.dorrovio.lite.main.mvp.model.api.service.AppServie;
import com.dorrovio.lite.main.mvp.model.api.service.GiftService;
import com.dorrovio.lite.main.mvp.model.api.service.MeService;
import com.dorrovio.lite.main.mvp.model.api.service.RechargeService;
import com.dorrovio.lite.main.mvp.model.api.service.TextChatService;
import com.dorrovio.lite.main.mvp.model.api.service.UserService;
import com.dorrovio.lite.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.dorrovio.lite.main.mvp.model.entity.AgoraLoginReq;
import com.dorrovio.lite.main.mvp.model.entity.AgoraLoginRes;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.CheckUpdateEntity;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;
import com.dorrovio.lite.main.mvp.model.entity.FirebaseMessageToken;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;
import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> heartbeat() {
        return mRepositoryManager
                .obtainRetrofitService(MeService.class)
                .heartbeat();
    }

    @Override
    public Observable<BaseResponse<List<Product>>> getProducts(boolean needCache, int page) {
        return mRepositoryManager
                .obtainRetrofitService(RechargeService.class)
                .getProducts(page);
    }

    @Override
    public Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity acknowledgePurchaseEntity) {
        return mRepositoryManager
                .obtainRetrofitService(RechargeService.class)
                .acknowledgePurchase(acknowledgePurchaseEntity);
    }

    @Override
    public Observable<BaseResponse<String>> firebaseToken(String token) {
        // The token is placed in a request entity so UserService receives a body object rather
        // than a bare string.
        FirebaseMessageToken firebaseMessageToken = new FirebaseMessageToken();
        firebaseMessageToken.setToken(token);
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .firebaseToken(firebaseMessageToken);
    }

    @Override
    public Observable<BaseResponse<CheckUpdateEntity>> checkUpdate() {
        return mRepositoryManager
                .obtainRetrofitService(AppServie.class)
                .checkUpdate();
    }

    @Override
    public Observable<BaseResponse<AgoraLoginRes>> agoraLogin() {
        AgoraLoginReq agoraLoginReq = new AgoraLoginReq();
        // The app id is read from R.string.agora_app_id through the injected application. After
        // onDestroy this field is null, and a call at that point would throw a
        // NullPointerException.
        agoraLoginReq.setApp_id(application.getString(R.string.agora_app_id));
        return mRepositoryManager
                .obtainRetrofitService(TextChatService.class)
                .agoraLogin(agoraLoginReq);
    }

    @Override
    public Observable<BaseResponse<List<GiftResponse>>> gifSourcePreload() {
        // Fetches the full gift list from GiftService.giftAll; whatever preloading follows from
        // the result is done by the subscriber.
        return mRepositoryManager
                .obtainRetrofitService(GiftService.class)
                .giftAll();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
