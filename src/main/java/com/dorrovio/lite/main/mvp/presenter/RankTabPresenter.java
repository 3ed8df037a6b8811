/*
 * Presenter for a ranking tab, scoped to a fragment: it makes no requests, and only keeps four
 * framework dependencies until it is destroyed.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorrovio.lite.main.mvp.contract.RankTabContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@FragmentScope
public class RankTabPresenter extends BasePresenter<RankTabContract.Model, RankTabContract.View> {
    /**
     * These four fields are left null by the constructor, assigned from outside, and set back to
     * null in onDestroy.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public RankTabPresenter(RankTabContract.Model model, RankTabContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first; then every dependency reference is dropped so that none of
        // them outlives the destroyed presenter.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
