/*
 * Presenter for the privacy-policy activity with no request logic: it holds four framework
 * dependencies and drops them once it is destroyed.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorrovio.lite.main.mvp.contract.PrivacyPolicyContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PrivacyPolicyPresenter extends BasePresenter<PrivacyPolicyContract.Model, PrivacyPolicyContract.View> {
    /**
     * These four fields stay null until code outside the constructor sets them, and onDestroy
     * clears them again.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PrivacyPolicyPresenter(PrivacyPolicyContract.Model model, PrivacyPolicyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown comes first; nulling the references afterwards leaves the destroyed
        // presenter holding none of these dependencies.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
