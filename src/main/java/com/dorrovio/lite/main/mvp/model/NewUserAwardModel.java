/*
 * Activity-scoped model with one request. affAccept wraps a key in an AffReq body and sends it
 * through AuthService, returning that Observable as it is. onDestroy runs the base cleanup and
 * then nulls the injected gson and application.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.NewUserAwardContract;
import com.dorrovio.lite.main.mvp.model.api.service.AuthService;
import com.dorrovio.lite.main.mvp.model.entity.AffReq;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

@ActivityScope
public class NewUserAwardModel extends BaseModel implements NewUserAwardContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public NewUserAwardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<String>> affAccept(String aidKey) {
        // aidKey reaches AffReq without any null or empty check in this method.
        AffReq aidReq = new AffReq(aidKey);
        return mRepositoryManager.obtainRetrofitService(AuthService.class).affAccept(aidReq);
    }
}
