/*
 * Backs the video invitation with two requests. videoPrepare wraps the called account in a
 * VideoPrepareReq and posts it through VideoService, and getUserCoin reads the coin balance from
 * UserService. The gson and application fields are filled by the members injector and set to null
 * in onDestroy after the base teardown.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.VideoInvitationContract;
import com.dorrovio.lite.main.mvp.model.api.service.UserService;
import com.dorrovio.lite.main.mvp.model.api.service.VideoService;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.VideoPrepareEntity;
import com.dorrovio.lite.main.mvp.model.entity.VideoPrepareReq;

import io.reactivex.Observable;

/**
 * 邀请通话的model
 */
@ActivityScope
public class VideoInvitationModel extends BaseModel implements VideoInvitationContract.Model {
    Gson gson;
    Application application;

    public VideoInvitationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<VideoPrepareEntity>> videoPrepare(int called_user_account) {
        VideoPrepareReq videoPrepareReq = new VideoPrepareReq();
        // The account number is the only field set on the request, and the reply carries a
        // VideoPrepareEntity.
        videoPrepareReq.setCalled_user_account(called_user_account);
        return mRepositoryManager.obtainRetrofitService(VideoService.class).videoPrepare(videoPrepareReq);
    }

    @Override
    public Observable<BaseResponse<Integer>> getUserCoin() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserCoin();
    }
}
