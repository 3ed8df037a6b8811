/*
 * Presenter for the phone-binding activity that carries no requests of its own: it only holds four
 * framework dependencies and releases them on destroy.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PhoneBindingPresenter extends BasePresenter<PhoneBindingContract.Model, PhoneBindingContract.View> {
    /**
     * None of these four fields is set by the constructor; they stay null until assigned from
     * outside and become null again in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public PhoneBindingPresenter(PhoneBindingContract.Model model, PhoneBindingContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, and then these references are dropped so that the
        // destroyed presenter keeps none of them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
