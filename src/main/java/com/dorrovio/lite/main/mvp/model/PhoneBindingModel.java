/*
 * Activity-scoped model with no requests of its own. It keeps the repository manager passed to
 * BaseModel and the injected gson and application, and onDestroy runs the base cleanup before
 * nulling both fields, so any later use sees null.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingContract;

@ActivityScope
public class PhoneBindingModel extends BaseModel implements PhoneBindingContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public PhoneBindingModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
