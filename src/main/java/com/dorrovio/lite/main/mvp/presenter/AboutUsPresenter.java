/*
 * Activity-scoped presenter with no request logic of its own. It keeps the model and view through
 * BasePresenter and four collaborator fields, and releases those fields on destroy.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorrovio.lite.main.mvp.contract.AboutUsContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AboutUsPresenter extends BasePresenter<AboutUsContract.Model, AboutUsContract.View> {
    /**
     * Package-private and not assigned in this class, so these stay null unless code elsewhere in
     * the package sets them.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AboutUsPresenter(AboutUsContract.Model model, AboutUsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first; then the four references are dropped so the presenter no
        // longer holds the Application once the screen is gone.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
