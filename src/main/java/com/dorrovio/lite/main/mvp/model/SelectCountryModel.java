/*
 * Activity-scoped model for SelectCountryContract that adds no requests of its own. It holds
 * injected Gson and Application references, and onDestroy runs the base teardown before setting
 * both to null.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.SelectCountryContract;

import javax.inject.Inject;

@ActivityScope
public class SelectCountryModel extends BaseModel implements SelectCountryContract.Model {

    @Inject
    com.google.gson.Gson gson;
    @Inject
    Application application;

    @Inject
    public SelectCountryModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
