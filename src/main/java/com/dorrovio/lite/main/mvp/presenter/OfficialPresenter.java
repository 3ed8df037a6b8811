/*
 * Loads pages of the official list from the model on an io thread. It delivers each page on the
 * main thread to an OfficialListObserver, which is also told whether the load was a refresh.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorrovio.lite.main.mvp.contract.OfficialContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the official list. page starts at 1, and OfficialListObserver moves it.
 */
@ActivityScope
public class OfficialPresenter extends BasePresenter<OfficialContract.Model, OfficialContract.View> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * loadOfficialList reads this for load-more requests. Nothing in this class writes it after
     * the initializer.
     */
    int page = 1;

    public OfficialPresenter(OfficialContract.Model model, OfficialContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * For example, with page at 3 a load-more fetches page 3, while a refresh fetches page 1
     * whatever page holds.
     */
    public void loadOfficialList(boolean pullToRefresh) {
        // A refresh asks for page 1 and a load-more for the current page.
        this.mModel.fetchOfficialList(pullToRefresh ? 1 : this.page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new OfficialListObserver(this, pullToRefresh));
    }
}
