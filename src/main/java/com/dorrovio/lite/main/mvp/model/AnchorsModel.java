/*
 * Model with no request methods; beyond the BaseModel repository manager it only holds Gson and
 * Application fields.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.AnchorsContract;

@ActivityScope
public class AnchorsModel extends BaseModel implements AnchorsContract.Model {
    Gson gson;
    Application application;

    public AnchorsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
