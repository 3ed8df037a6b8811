/*
 * Model for a paged feed with like, unlike and media unlock actions, all sent through FeedService.
 * The feed list goes through FeedsTransformer; the other calls wrap their ids in request bodies
 * and return the Retrofit Observable directly.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.ExploreContract;
import com.dorrovio.lite.main.mvp.model.api.service.FeedService;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.FeedEntity;
import com.dorrovio.lite.main.mvp.model.entity.LikeFeedReq;
import com.dorrovio.lite.main.mvp.model.entity.MediaEntity;
import com.dorrovio.lite.main.mvp.model.entity.UnlockMediaReq;

import io.reactivex.Observable;

import java.util.List;

@FragmentScope
public class ExploreModel extends BaseModel implements ExploreContract.Model {
    Gson gson;
    Application application;

    public ExploreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<FeedEntity>>> getFeedEntity(int page, int size,
                                                                    boolean retry) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(FeedService.class)
                .getFeeds(page,size))
                .flatMap(new FeedsTransformer(this, page, size, retry));
    }

    @Override
    public Observable<BaseResponse<String>> likeFeed(int feedId) {
        LikeFeedReq req = new LikeFeedReq(feedId);
        return mRepositoryManager.obtainRetrofitService(FeedService.class).likeFeed(req);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<String>> unLikeFeed(int feedId) {
        LikeFeedReq req = new LikeFeedReq(feedId);
        return mRepositoryManager.obtainRetrofitService(FeedService.class).unlikeFeed(req);
    }

    @Override
    public Observable<BaseResponse<MediaEntity>> unLockFeed(int feedId, int mediaId) {
        UnlockMediaReq unlockMediaReq = new UnlockMediaReq(feedId,mediaId);
        return mRepositoryManager.obtainRetrofitService(FeedService.class).unlockMedia(unlockMediaReq);
    }
}
