/*
 * Supplies two reads through UserService: getUserInfo fetches a profile by account number and
 * getUserCoin fetches the coin balance, neither with a request body.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.VideoResponseContract;
import com.dorrovio.lite.main.mvp.model.api.service.UserService;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

@ActivityScope
public class VideoResponseModel extends BaseModel implements VideoResponseContract.Model {
    Gson gson;
    Application application;

    public VideoResponseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected gson and application references are
        // dropped so the model no longer holds the Application.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserInfo(int called_user_account) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(called_user_account);
    }

    @Override
    public Observable<BaseResponse<Integer>> getUserCoin() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserCoin();
    }
}
