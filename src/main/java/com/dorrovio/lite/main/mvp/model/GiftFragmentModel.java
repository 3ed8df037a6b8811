/*
 * Fragment-scoped model for the gift screen that declares no requests of its own beyond BaseModel.
 * It only holds the injected gson and application, and it releases both in onDestroy after the
 * base teardown.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.GiftFragmentContract;

@FragmentScope
public class GiftFragmentModel extends BaseModel implements GiftFragmentContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public GiftFragmentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
