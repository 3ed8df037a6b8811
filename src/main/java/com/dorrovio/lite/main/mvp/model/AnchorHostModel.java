/*
 * Model for a paged list of Anchors entries fetched from AnchorService, plus the usual teardown of
 * its Gson and Application fields.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.AnchorHostContract;
import com.dorrovio.lite.main.mvp.model.api.service.AnchorService;
import com.dorrovio.lite.main.mvp.model.entity.Anchors;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

@FragmentScope
public class AnchorHostModel extends BaseModel implements AnchorHostContract.Model {
    Gson gson;
    Application application;

    public AnchorHostModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Anchors>>> getAudiences(int page) {
        return mRepositoryManager.obtainRetrofitService(AnchorService.class).getAudiences(page,20,1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
