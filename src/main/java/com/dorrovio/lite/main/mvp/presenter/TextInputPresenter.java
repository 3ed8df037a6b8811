/*
 * Presenter that adds nothing to the base class except four framework dependencies, which are set
 * after construction and cleared in onDestroy.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorrovio.lite.main.mvp.contract.TextInputContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class TextInputPresenter extends BasePresenter<TextInputContract.Model, TextInputContract.View> {
    /**
     * These fields are package-visible and never assigned within this class.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    @Override
    public void onDestroy() {
        // Base cleanup runs first, while the references are still set.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    public TextInputPresenter(TextInputContract.Model model, TextInputContract.View rootView) {
        super(model, rootView);
    }
}
