/*
 * Wraps the requests about one user: blacklisting, following and unfollowing, reporting, user
 * info, private videos and gift lists. Each method builds a request body or passes its argument on
 * and returns the Retrofit Observable from the repository manager, so nothing is sent until the
 * caller subscribes. Only getPrivateList adds a transformer step.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.AnchorDetailContract;
import com.dorrovio.lite.main.mvp.model.api.service.CommonService;
import com.dorrovio.lite.main.mvp.model.api.service.FollowService;
import com.dorrovio.lite.main.mvp.model.api.service.GiftService;
import com.dorrovio.lite.main.mvp.model.api.service.PrivateVideosService;
import com.dorrovio.lite.main.mvp.model.api.service.UserService;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.BlackListReq;
import com.dorrovio.lite.main.mvp.model.entity.FollowReq;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.model.entity.ProsecuteReq;
import com.dorrovio.lite.main.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class AnchorDetailModel extends BaseModel implements AnchorDetailContract.Model {
    Gson gson;
    Application application;

    public AnchorDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<String>> addBlacklist(int uid) {
        BlackListReq req = new BlackListReq(uid);
        return mRepositoryManager.obtainRetrofitService(FollowService.class).addBlacklist(req);
    }

    @Override
    public Observable<BaseResponse<String>> cancelFollow(String uid) {
        FollowReq req = new FollowReq(uid);
        return mRepositoryManager.obtainRetrofitService(FollowService.class).cancelFollow(req);
    }

    @Override
    public Observable<BaseResponse<String>> confirmFollow(String uid) {
        FollowReq req = new FollowReq(uid);
        return mRepositoryManager.obtainRetrofitService(FollowService.class).confirmFollow(req);
    }

    @Override
    public Observable<BaseResponse<List<PrivateVideo>>> getPrivateList(int comid) {
        return Observable.just(mRepositoryManager.obtainRetrofitService(PrivateVideosService.class)
                .getPrivateList(comid))
                .flatMap(new PrivateVideoTransformer(this,comid));
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserInfo(int uid) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(uid);
    }

    @Override
    public Observable<BaseResponse<List<GiftResponse>>> giftMy(int page) {
        return mRepositoryManager.obtainRetrofitService(GiftService.class).giftMy(page);
    }

    @Override
    public Observable<BaseResponse<List<GiftResponse>>> giftUserReceived(int uid) {
        return mRepositoryManager.obtainRetrofitService(GiftService.class).giftUserReceived(uid);
    }

    @Override
    public Observable<BaseResponse<List<GiftResponse>>> giftUserSent(int uid) {
        return mRepositoryManager.obtainRetrofitService(GiftService.class).giftUserSent(uid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<String>> prosecute(int uid, String reason) {
        ProsecuteReq req = new ProsecuteReq(uid, reason);
        return mRepositoryManager.obtainRetrofitService(CommonService.class).prosecute(req);
    }
}
