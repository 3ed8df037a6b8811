/*
 * Activity-scoped model for SettingsContract with no requests of its own. It keeps injected Gson
 * and Application references, and onDestroy runs the base teardown first and then sets both to
 * null.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.SettingsContract;

import javax.inject.Inject;

@ActivityScope
public class SettingsModel extends BaseModel implements SettingsContract.Model {

    @Inject
    com.google.gson.Gson gson;
    @Inject
    Application application;

    @Inject
    public SettingsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
