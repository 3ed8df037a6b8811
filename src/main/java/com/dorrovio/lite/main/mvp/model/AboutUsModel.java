/*
 * Model with no requests of its own; the repository manager comes through BaseModel, and it holds
 * only Gson and Application fields.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.AboutUsContract;

@ActivityScope
public class AboutUsModel extends BaseModel implements AboutUsContract.Model {
    Gson gson;
    Application application;

    public AboutUsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
