/*
 * Fragment-scoped source of anchor lists and language options, both served by AnchorService from
 * the inherited repository manager. getAnchors picks the hot or new endpoint from a single sort
 * flag and passes the other filters on untouched. getLangs requests a map of string pairs for a
 * given user id. Results are returned as plain observables, and gson and application are held only
 * between injection and onDestroy.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.LangAnchorsContract;
import com.dorrovio.lite.main.mvp.model.api.service.AnchorService;
import com.dorrovio.lite.main.mvp.model.entity.Anchors;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

@FragmentScope
public class LangAnchorsModel extends BaseModel implements LangAnchorsContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public LangAnchorsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Anchors>>> getAnchors(int userSex, int anchorSort, int lang, int page) {
        // sort 0 lists hot anchors, any other value lists new ones
        if (anchorSort == 0) {
            // userSex, lang and page pass through unchanged. Only the endpoint depends on anchorSort.
            return mRepositoryManager
                    .obtainRetrofitService(AnchorService.class)
                    .getHotAnchors(userSex, lang, page);
        } else {
            // Any nonzero sort value, for example 1 or -1, lands here, so this method offers no
            // third list.
            return mRepositoryManager
                    .obtainRetrofitService(AnchorService.class)
                    .getNewAnchors(userSex, lang, page);
        }
    }

    @Override
    public Observable<BaseResponse<Map<String, String>>> getLangs(String userId) {
        return mRepositoryManager
                .obtainRetrofitService(AnchorService.class)
                .getLangs(userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
