/*
 * Follow and fan requests for an activity-scoped presenter, each built on the Retrofit
 * FollowService that the inherited repository manager supplies on every call. The two list methods
 * wrap the request observable in a flatMap function that also receives this model and the paging
 * arguments. Follow and unfollow wrap the user id in a FollowReq and return the service observable
 * directly. The gson and application fields are set after construction and nulled in onDestroy, so
 * they hold values only between injection and teardown.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.FollowContract;
import com.dorrovio.lite.main.mvp.model.api.service.FollowService;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;
import com.dorrovio.lite.main.mvp.model.entity.FollowReq;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class FollowModel extends BaseModel implements FollowContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public FollowModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<FollowEntity>>> getfollowing(int page, int pageSize, boolean isLoadMore) {
        Observable<BaseResponse<List<FollowEntity>>> InUseProjects = mRepositoryManager
                .obtainRetrofitService(FollowService.class)
                .getfollowing(page, pageSize);
        // Observable.just emits the request observable itself as its one item, so
        // FollowingCacheFunction receives that stream with this model, page, pageSize and
        // isLoadMore, and flatMap forwards whatever stream it returns.
        return Observable.just(InUseProjects)
                .flatMap(new FollowingCacheFunction(this, page, pageSize, isLoadMore));
    }

    @Override
    public Observable<BaseResponse<List<FollowEntity>>> getfans(int page, int pageSize, boolean isLoadMore) {
        Observable<BaseResponse<List<FollowEntity>>> InUseProjects = mRepositoryManager
                .obtainRetrofitService(FollowService.class)
                .getfans(page, pageSize);
        // Same wrapping as the following list, except that FansCacheFunction receives the fans
        // request.
        return Observable.just(InUseProjects)
                .flatMap(new FansCacheFunction(this, page, pageSize, isLoadMore));
    }

    @Override
    public Observable<BaseResponse<String>> confirmFollow(String userid) {
        FollowReq followReq = new FollowReq(userid);
        return mRepositoryManager
                .obtainRetrofitService(FollowService.class)
                .confirmFollow(followReq);
    }

    @Override
    public Observable<BaseResponse<String>> cancelFollow(String userid) {
        FollowReq followReq = new FollowReq(userid);
        return mRepositoryManager
                .obtainRetrofitService(FollowService.class)
                .cancelFollow(followReq);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
