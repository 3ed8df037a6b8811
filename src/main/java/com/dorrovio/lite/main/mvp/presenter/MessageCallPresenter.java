/*
 * Fragment-scoped presenter that only holds the injected error handler, application, image loader
 * and app manager. It clears them in onDestroy after the base teardown and makes no requests of
 * its own.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorrovio.lite.main.mvp.contract.MessageCallContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class MessageCallPresenter extends BasePresenter<MessageCallContract.Model, MessageCallContract.View> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MessageCallPresenter(MessageCallContract.Model model, MessageCallContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Clearing the fields drops this presenter's references to the application and managers
        // even if something still holds the presenter after destruction.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
