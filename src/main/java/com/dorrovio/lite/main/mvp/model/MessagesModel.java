/*
 * Fragment-scoped model that makes two requests through Retrofit services taken from the
 * repository manager: batchUserInfo fetches user entities for a query, and checkMsg makes a check
 * call with no arguments. Both methods return the service Observable unchanged. onDestroy nulls
 * the injected gson and application after the base cleanup.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.MessagesContract;
import com.dorrovio.lite.main.mvp.model.api.service.AppServie;
import com.dorrovio.lite.main.mvp.model.api.service.MeService;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.CheckMsgResponse;
import com.dorrovio.lite.main.mvp.model.entity.UserEntity;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

@FragmentScope
public class MessagesModel extends BaseModel implements MessagesContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public MessagesModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


    @Override
    public Observable<BaseResponse<List<UserEntity>>> batchUserInfo(String query) {
        // The whole query string goes into one user_ids field with no splitting or checks. A query
        // of "12,34" is therefore sent as user_ids=12,34, and the caller decides its format.
        HashMap<String, String> userIdsMap = new HashMap<>();
        userIdsMap.put("user_ids", query);
        return mRepositoryManager.obtainRetrofitService(MeService.class).batchUserInfo(userIdsMap);
    }

    @Override
    public Observable<BaseResponse<CheckMsgResponse>> checkMsg() {
        return mRepositoryManager.obtainRetrofitService(AppServie.class).checkMsg();
    }
}
