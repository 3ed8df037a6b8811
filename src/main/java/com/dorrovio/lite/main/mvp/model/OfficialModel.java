/*
 * Activity-scoped model that loads one page of a list through the officialList call of AppServie
 * and returns that Observable unchanged. onDestroy nulls the injected gson and application after
 * the base cleanup.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.OfficialContract;
import com.dorrovio.lite.main.mvp.model.api.service.AppServie;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.OfficialListResponse;

import io.reactivex.Observable;

@ActivityScope
public class OfficialModel extends BaseModel implements OfficialContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public OfficialModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseResponse<OfficialListResponse>> fetchOfficialList(int page) {
        // page is passed on without any range check, so whether numbering starts at 0 or 1 is left
        // to the caller and the service.
        return mRepositoryManager.obtainRetrofitService(AppServie.class).officialList(page);
    }
}
