/*
 * Model without requests of its own; the repository manager arrives through BaseModel, and Gson
 * and Application are set on its fields by FeedBackModelMembersInjector.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.FeedBackContract;

@ActivityScope
public class FeedBackModel extends BaseModel implements FeedBackContract.Model {
    Gson gson;
    Application application;

    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
