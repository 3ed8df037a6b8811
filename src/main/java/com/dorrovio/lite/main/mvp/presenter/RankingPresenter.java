/*
 * Fetches either the charming ranking or the top-giver ranking for a daily or weekly period. A tab
 * index is turned into the period string, the model call runs on IO, and errors retry up to three
 * times. The result arrives on the main thread and the subscription is disposed with the view. The
 * two lists go to separate subscriber classes that receive this presenter.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.mvp.contract.RankingContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class RankingPresenter extends BasePresenter<RankingContract.Model, RankingContract.View> {
    /**
     * The constructor does not set these four fields; code outside it assigns them, and onDestroy
     * nulls them.
     */
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    public RankingPresenter(RankingContract.Model model, RankingContract.View rootView) {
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

    public void loadCharmingRank(int typeIndex) {
        // Index 0 selects "Daily" and every other value selects "Weekly", so 1, -1 and 5 all
        // request the weekly list.
        String type = typeIndex == 0 ? "Daily" : "Weekly";
        mModel.getRankCharmingList(type, true).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())//切换回主线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使subscription和页面一起销毁
                .subscribe(new RankingSubscriber(this, mErrorHandler));
    }

    public void loadGiverRank(int typeIndex) {
        // The period is mapped as in loadCharmingRank: 0 gives "Daily", and anything else gives
        // "Weekly".
        String type = typeIndex == 0 ? "Daily" : "Weekly";
        mModel.getRankTopGiverList(type, true).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())//切换回主线程
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用Rxlifecycle,使subscription和页面一起销毁
                .subscribe(new GiverRankingSubscriber(this, mErrorHandler));
    }
}
