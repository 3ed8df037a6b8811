/*
 * Presenter for the phone-binding error fragment. It makes no requests of its own and only holds
 * four collaborator fields, which it clears in onDestroy.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingErrorContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class PhoneBindingErrorPresenter extends BasePresenter<PhoneBindingErrorContract.Model, PhoneBindingErrorContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;


    public PhoneBindingErrorPresenter(PhoneBindingErrorContract.Model model, PhoneBindingErrorContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The base presenter's teardown runs first. Clearing the fields afterwards drops this
     * presenter's references to the error handler, application, image loader and app manager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }


}
