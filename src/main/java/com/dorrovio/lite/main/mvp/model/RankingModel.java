/*
 * Fetches ranking lists for RankingContract's fragment-scoped model through RankingService. Both
 * list methods build a CharmingReq from the type and pass the service's request Observable to a
 * function object, together with this model, the type and the refresh flag. They return whatever
 * Observable that function produces. onDestroy clears the injected references.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.RankingContract;
import com.dorrovio.lite.main.mvp.model.api.service.RankingService;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.Charming;
import com.dorrovio.lite.main.mvp.model.entity.CharmingReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class RankingModel extends BaseModel implements RankingContract.Model {

    @Inject
    com.google.gson.Gson gson;
    @Inject
    Application application;

    @Inject
    public RankingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Charming>>> getRankCharmingList(String type,boolean isRefresh) {
        CharmingReq charmingReq = new CharmingReq(type);
        // Observable.just emits the unsubscribed request Observable as a single item, and flatMap
        // lets CharmingListFunction pick the Observable that subscribers finally receive.
        return Observable.just(mRepositoryManager.obtainRetrofitService(RankingService.class).getCharmingList(charmingReq))
                .flatMap(new CharmingListFunction(this,type,isRefresh));
    }

    @Override
    public Observable<BaseResponse<List<Charming>>> getRankTopGiverList(String type,boolean isRefresh) {
        CharmingReq charmingReq = new CharmingReq(type);
        // Same shape as getRankCharmingList, but it uses the top-giver endpoint and
        // TopGiverCharmingListFunction.
        return Observable.just(mRepositoryManager.obtainRetrofitService(RankingService.class).getTopGiverCharmingList(charmingReq))
                .flatMap(new TopGiverCharmingListFunction(this,type,isRefresh));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
