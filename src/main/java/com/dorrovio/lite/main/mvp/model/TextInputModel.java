/*
 * Activity-scoped model for TextInputContract with no requests of its own. It holds injected Gson
 * and Application references, and onDestroy runs the base teardown before clearing them.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.TextInputContract;

import javax.inject.Inject;

@ActivityScope
public class TextInputModel extends BaseModel implements TextInputContract.Model {

    @Inject
    com.google.gson.Gson gson;
    @Inject
    Application application;

    @Inject
    public TextInputModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
