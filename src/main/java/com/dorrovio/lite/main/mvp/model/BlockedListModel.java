/*
 * Model for a blacklist: adding and removing entries by uid, both wrapped in BlackListReq for
 * FollowService, and loading the list through BlockedListTransformer.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.BlockedListContract;
import com.dorrovio.lite.main.mvp.model.api.service.FollowService;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.BlackListReq;
import com.dorrovio.lite.main.mvp.model.entity.BlockedEntity;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class BlockedListModel extends BaseModel implements BlockedListContract.Model {
    Gson gson;
    Application application;

    public BlockedListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> addBlacklist(int uid) {
        BlackListReq req = new BlackListReq(uid);
        return mRepositoryManager.obtainRetrofitService(FollowService.class).addBlacklist(req);
    }

    @Override
    public Observable<BaseResponse<String>> deleteBlacklist(int uid) {
        BlackListReq req = new BlackListReq(uid);
        return mRepositoryManager.obtainRetrofitService(FollowService.class).deleteBlacklist(req);
    }

    @Override
    public Observable<BaseResponse<List<BlockedEntity>>> getBlacklist() {
        return Observable.just(
                mRepositoryManager.obtainRetrofitService(FollowService.class).getblacklist())
                .flatMap(new BlockedListTransformer(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
