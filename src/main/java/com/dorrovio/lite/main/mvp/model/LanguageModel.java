/*
 * Sends a user-profile update for the language screen through one of two MeService endpoints. The
 * endpoint is chosen from the user_type value that SPStaticUtils reads from shared preferences at
 * call time. The map is passed through as given, so the caller defines its keys. gson and
 * application are kept only until onDestroy.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.LanguageContract;
import com.dorrovio.lite.main.mvp.model.api.service.MeService;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;

@ActivityScope
public class LanguageModel extends BaseModel implements LanguageContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public LanguageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<String>> updateInfo(HashMap<String, Object> userMap) {
        // user type 1 updates through the host endpoint
        if (SPStaticUtils.getInt("user_type", 0) == 1) {
            return mRepositoryManager
                    .obtainRetrofitService(MeService.class)
                    .updateInfoHost(userMap);
        } else {
            // Any other stored value, including the default 0 when user_type was never saved, goes
            // to the regular update endpoint with the same map.
            return mRepositoryManager
                    .obtainRetrofitService(MeService.class)
                    .updateInfo(userMap);
        }

    }
}
