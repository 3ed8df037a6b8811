/*
 * Activity-scoped presenter that only keeps the four injected collaborators and releases them when
 * destroyed. It defines no requests.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorrovio.lite.main.mvp.contract.MessageHistoryContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MessageHistoryPresenter extends BasePresenter<MessageHistoryContract.Model, MessageHistoryContract.View> {
    RxErrorHandler rxErrorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MessageHistoryPresenter(MessageHistoryContract.Model model, MessageHistoryContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then each injected reference is nulled, so the presenter
        // must not be used after this call.
        super.onDestroy();
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
