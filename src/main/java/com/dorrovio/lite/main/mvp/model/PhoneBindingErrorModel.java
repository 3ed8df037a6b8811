/*
 * Fragment-scoped model with no requests of its own. It holds the repository manager passed to
 * BaseModel and the injected gson and application, and onDestroy runs the base cleanup before
 * nulling both fields, so any use after that sees null.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingErrorContract;

@FragmentScope
public class PhoneBindingErrorModel extends BaseModel implements PhoneBindingErrorContract.Model {
    com.google.gson.Gson gson;
    Application application;

    public PhoneBindingErrorModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
