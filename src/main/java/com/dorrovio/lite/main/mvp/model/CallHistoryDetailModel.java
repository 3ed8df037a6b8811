/*
 * Model for one user's call history: it loads that user's last-active data from UserService and
 * the per-user video history from VideoService.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.CallHistoryDetailContract;
import com.dorrovio.lite.main.mvp.model.api.service.UserService;
import com.dorrovio.lite.main.mvp.model.api.service.VideoService;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.LastactiveEntity;
import com.dorrovio.lite.main.mvp.model.entity.VideoHistoryOneEntity;
import com.dorrovio.lite.main.mvp.model.entity.VideoHistoryOneReq;

import io.reactivex.Observable;

import java.util.List;

@ActivityScope
public class CallHistoryDetailModel extends BaseModel implements CallHistoryDetailContract.Model {
    Gson gson;
    Application application;

    public CallHistoryDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<LastactiveEntity>> getUserLastactive(int uid) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserLastactive(uid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<VideoHistoryOneEntity>>> videoHistoryOne(int comid) {
        VideoHistoryOneReq req = new VideoHistoryOneReq();
        req.setUid(comid);
        return mRepositoryManager.obtainRetrofitService(VideoService.class).videoHistoryOne(req);
    }
}
