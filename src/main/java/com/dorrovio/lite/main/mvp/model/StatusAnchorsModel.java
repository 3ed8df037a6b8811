/*
 * Requests one page of followed anchors through AnchorService for StatusAnchorsContract's
 * fragment-scoped model. onDestroy clears the injected references.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.StatusAnchorsContract;
import com.dorrovio.lite.main.mvp.model.api.service.AnchorService;
import com.dorrovio.lite.main.mvp.model.entity.Anchors;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class StatusAnchorsModel extends BaseModel implements StatusAnchorsContract.Model {

    @Inject
    com.google.gson.Gson gson;
    @Inject
    Application application;

    @Inject
    public StatusAnchorsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * The arguments reach getFollowedAnchors in the order page, size, type, which differs from
     * this method's type, page order. Both are ints, so swapping them still compiles but sends the
     * page number as the type.
     */
    @Override
    public Observable<BaseResponse<List<Anchors>>> getAnchors(int type, int page) {
        // type 1 lists only the online ones; pages of 20.
        return mRepositoryManager.obtainRetrofitService(AnchorService.class).getFollowedAnchors(page, 20, type);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
