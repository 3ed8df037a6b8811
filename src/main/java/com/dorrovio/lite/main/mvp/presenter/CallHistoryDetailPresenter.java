/*
 * Runs two independent server requests for one user, the call list and the last-active time, each
 * on the IO scheduler with its result delivered on the main thread. Both streams are bound to the
 * view's lifecycle, so a closed screen stops receiving them. Each stream hands its result to its
 * own subscriber, which is also given the error handler.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.mvp.contract.CallHistoryDetailContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Call history with one user: the list of calls and how long ago the user was last active.
 */
@ActivityScope
public class CallHistoryDetailPresenter extends BasePresenter<CallHistoryDetailContract.Model, CallHistoryDetailContract.View> {
    /**
     * Error handler given to each new subscriber; onDestroy sets it to null, so any load started
     * after that passes null along.
     */
    RxErrorHandler errorHandler;

    public CallHistoryDetailPresenter(CallHistoryDetailContract.Model model, CallHistoryDetailContract.View rootView) {
        super(model, rootView);
    }

    public void loadCallHistory(int userId) {
        mModel.videoHistoryOne(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CallHistoryDetailSubscriber(this, errorHandler));
    }

    /**
     * Independent of loadCallHistory; the two can complete in either order.
     */
    public void loadLastActive(int userId) {
        mModel.getUserLastactive(userId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new CallHistoryLastActiveSubscriber(this, errorHandler));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
    }
}
