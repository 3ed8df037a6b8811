/*
 * Supplies the two requests behind SplashContract: the agoraLogin call on TextChatService, and the
 * current user's profile from MeService. Both methods return the Retrofit Observable without
 * subscribing, which leaves threading and subscription to the caller.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;
import com.dorrovio.lite.main.R;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.SplashContract;
import com.dorrovio.lite.main.mvp.model.api.service.MeService;
import com.dorrovio.lite.main.mvp.model.api.service.TextChatService;
import com.dorrovio.lite.main.mvp.model.entity.AgoraLoginReq;
import com.dorrovio.lite.main.mvp.model.entity.AgoraLoginRes;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.MeEntity;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class SplashModel extends BaseModel implements SplashContract.Model {

    @Inject
    com.google.gson.Gson gson;
    @Inject
    Application application;

    @Inject
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<AgoraLoginRes>> agoraLogin() {
        // The request reads the injected application, so agoraLogin must run before onDestroy;
        // calling it afterwards makes getString throw a NullPointerException.
        AgoraLoginReq agoraLoginReq = new AgoraLoginReq();
        // app id taken from a string resource
        agoraLoginReq.setApp_id(application.getString(R.string.agora_app_id));
        return mRepositoryManager.obtainRetrofitService(TextChatService.class).agoraLogin(agoraLoginReq);
    }

    @Override
    public Observable<BaseResponse<MeEntity>> getMeInfo() {
        // Takes no arguments; the service call alone decides which user's profile comes back.
        return mRepositoryManager.obtainRetrofitService(MeService.class).getMeInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // From here on, agoraLogin can no longer build its request because application is null.
        this.gson = null;
        this.application = null;
    }
}
