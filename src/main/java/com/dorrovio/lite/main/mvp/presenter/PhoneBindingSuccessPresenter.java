/*
 * Presenter for the success step of phone binding, scoped to a fragment: it issues no requests,
 * and only holds four framework dependencies that it releases when destroyed.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingSuccessContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PhoneBindingSuccessPresenter extends BasePresenter<PhoneBindingSuccessContract.Model, PhoneBindingSuccessContract.View> {
    /**
     * These four fields are not set by the constructor; they hold null until assigned from outside
     * and return to null in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PhoneBindingSuccessPresenter(PhoneBindingSuccessContract.Model model, PhoneBindingSuccessContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first; after that each dependency reference is dropped so that
        // none of them outlives the destroyed presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
