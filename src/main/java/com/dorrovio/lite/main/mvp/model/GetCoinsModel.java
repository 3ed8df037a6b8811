/*
 * Recharge data for an activity-scoped presenter. Product pages, order creation and purchase
 * acknowledgement go through RechargeService, and the coin balance goes through MeService, each
 * obtained from the inherited repository manager on every call. Every method returns the service's
 * observable as is, with no wrapping or caching, so the caller controls when it subscribes and on
 * which thread. The gson and application fields are filled after construction and cleared by
 * onDestroy.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.GetCoinsContract;
import com.dorrovio.lite.main.mvp.model.api.service.MeService;
import com.dorrovio.lite.main.mvp.model.api.service.RechargeService;
import com.dorrovio.lite.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;
import com.dorrovio.lite.main.mvp.model.entity.CreateOrder;
import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class GetCoinsModel extends BaseModel implements GetCoinsContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public GetCoinsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Product>>> getProducts(boolean needCache, int page) {
        return mRepositoryManager
                .obtainRetrofitService(RechargeService.class)
                .getProducts(page);
    }

    @Override
    public Observable<BaseResponse<Object>> createOrder(CreateOrder createOrder) {
        return mRepositoryManager
                .obtainRetrofitService(RechargeService.class)
                .createOrder(createOrder);
    }

    @Override
    public Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity acknowledgePurchaseEntity) {
        return mRepositoryManager
                .obtainRetrofitService(RechargeService.class)
                .acknowledgePurchase(acknowledgePurchaseEntity);
    }

    /**
     * The balance comes from MeService rather than RechargeService, the only call in this model
     * that uses a different service.
     */
    @Override
    public Observable<BaseResponse<Integer>> getMyCoin() {
        return mRepositoryManager
                .obtainRetrofitService(MeService.class)
                .getMyCoin();
    }

    /**
     * Runs the base teardown first, then drops both injected references so the model keeps neither
     * once the activity scope ends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
