/*
 * Presenter for the verify step of phone binding, scoped to a fragment: it runs no requests, and
 * only keeps four framework dependencies that it clears when destroyed.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingVerifyContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PhoneBindingVerifyPresenter extends BasePresenter<PhoneBindingVerifyContract.Model, PhoneBindingVerifyContract.View> {
    /**
     * The constructor leaves these four fields null; code outside this class assigns them, and
     * onDestroy sets them back to null.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PhoneBindingVerifyPresenter(PhoneBindingVerifyContract.Model model, PhoneBindingVerifyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, and then each dependency is nulled so that the destroyed
        // presenter no longer references it.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
