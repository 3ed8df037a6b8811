/*
 * Presenter for the gift fragment that holds only the model, the view and four injected
 * references, and releases those references when destroyed.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorrovio.lite.main.mvp.contract.GiftFragmentContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class GiftFragmentPresenter extends BasePresenter<GiftFragmentContract.Model, GiftFragmentContract.View> {
    /**
     * Not set by the constructor, so it stays null until it is assigned from outside.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public GiftFragmentPresenter(GiftFragmentContract.Model model, GiftFragmentContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs first; then the four references are cleared so the presenter no
        // longer holds them after the fragment is gone.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
