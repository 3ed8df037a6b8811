/*
 * Model for the paged video call history: the caller's PageReq goes unchanged to VideoService.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.CallHistoryContract;
import com.dorrovio.lite.main.mvp.model.api.service.VideoService;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.PageReq;
import com.dorrovio.lite.main.mvp.model.entity.VideoHistoryEntity;

import io.reactivex.Observable;

import java.util.List;

@FragmentScope
public class CallHistoryModel extends BaseModel implements CallHistoryContract.Model {
    Gson gson;
    Application application;

    public CallHistoryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<List<VideoHistoryEntity>>> videoHistory(PageReq req) {
        return mRepositoryManager.obtainRetrofitService(VideoService.class).videoHistory(req);
    }
}
