/*
 * Wraps RechargeService for VIPContract's activity-scoped model, covering product listing for a
 * vip value, order creation and purchase acknowledgement. Each call fetches the service from the
 * repository manager and returns the Observable without subscribing. onDestroy clears gson and
 * application, which none of these requests read.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.VIPContract;
import com.dorrovio.lite.main.mvp.model.api.service.RechargeService;
import com.dorrovio.lite.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;
import com.dorrovio.lite.main.mvp.model.entity.CreateOrder;
import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class VIPModel extends BaseModel implements VIPContract.Model {

    @Inject
    com.google.gson.Gson gson;
    @Inject
    Application application;

    @Inject
    public VIPModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Product>>> getProducts(boolean isRefresh, int vip) {
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getProducts(vip);
    }

    @Override
    public Observable<BaseResponse<Object>> createOrder(CreateOrder createOrder) {
        // The response payload is typed as Object, so callers must inspect or cast it themselves.
        // The CreateOrder argument is passed on without any checks at this layer.
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).createOrder(createOrder);
    }

    @Override
    public Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity acknowledgePurchaseEntity) {
        // This is the same acknowledgement endpoint that TextChatModel and UnlockAlbumsModel call,
        // so a change to AcknowledgePurchaseEntity or ConsumeRes affects all three.
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).acknowledgePurchase(acknowledgePurchaseEntity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
