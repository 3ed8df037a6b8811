/*
 * Supports UnlockAlbumsContract's activity-scoped model with three requests: unlocking a private
 * media item, listing recharge products and acknowledging a purchase. Each method fetches its
 * Retrofit service from the repository manager and returns the Observable without subscribing. The
 * product and acknowledgement calls hit the same RechargeService endpoints as TextChatModel and
 * VIPModel.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.UnlockAlbumsContract;
import com.dorrovio.lite.main.mvp.model.api.service.PrivateVideosService;
import com.dorrovio.lite.main.mvp.model.api.service.RechargeService;
import com.dorrovio.lite.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;
import com.dorrovio.lite.main.mvp.model.entity.MediaEntity;
import com.dorrovio.lite.main.mvp.model.entity.Product;
import com.dorrovio.lite.main.mvp.model.entity.UnlockMediaReq;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class UnlockAlbumsModel extends BaseModel implements UnlockAlbumsContract.Model {

    @Inject
    com.google.gson.Gson gson;
    @Inject
    Application application;

    @Inject
    public UnlockAlbumsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MediaEntity>> unLockPrivateVideos(int mediaId,int vip) {
        // mediaId and vip go into one UnlockMediaReq in that order. Both are ints, so swapping
        // them still compiles but sends the wrong values.
        UnlockMediaReq req = new UnlockMediaReq(mediaId,vip);
        return mRepositoryManager.obtainRetrofitService(PrivateVideosService.class).unLockPrivateVideos(req);
    }

    @Override
    public Observable<BaseResponse<List<Product>>> getProducts(boolean isRefresh, int vip) {
        // vip is passed straight to the service, so one value yields the same product request here
        // as in VIPModel or TextChatModel.
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getProducts(vip);
    }

    @Override
    public Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity acknowledgePurchaseEntity) {
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).acknowledgePurchase(acknowledgePurchaseEntity);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the injected references after the base teardown; none of the requests above read
        // them.
        this.gson = null;
        this.application = null;
    }
}
