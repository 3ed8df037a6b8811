/*
 * Presenter for the start step of phone binding, scoped to a fragment: it makes no requests, and
 * only keeps four framework dependencies until it is destroyed.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingStartContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PhoneBindingStartPresenter extends BasePresenter<PhoneBindingStartContract.Model, PhoneBindingStartContract.View> {
    /**
     * The constructor leaves these four fields null; they are assigned from outside and cleared
     * again in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PhoneBindingStartPresenter(PhoneBindingStartContract.Model model, PhoneBindingStartContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first; the four references are then nulled so that the destroyed
        // presenter no longer holds any of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
