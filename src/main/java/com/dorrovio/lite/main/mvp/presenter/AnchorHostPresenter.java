/*
 * Fragment-scoped presenter that loads a paged audience list. loadAudiences asks the model for one
 * page on the io scheduler and retries failures up to three times, two seconds apart. It delivers
 * on the main thread, bound to the view's lifecycle, and passes the response to an
 * AnchorHostSubscriber together with the refresh flag.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.mvp.contract.AnchorHostContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class AnchorHostPresenter extends BasePresenter<AnchorHostContract.Model, AnchorHostContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Page to request when not refreshing. It starts at 1 and is package-private, so the
     * subscriber in this package can change it. Example: with page at 3, loadAudiences(false)
     * requests page 3, while loadAudiences(true) requests page 1 without changing page here.
     */
    int page = 1;

    public AnchorHostPresenter(AnchorHostContract.Model model, AnchorHostContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class cleans up first; then the collaborator references are cleared, while page
        // keeps its value.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 获取观众
     */
    public void loadAudiences(boolean isRefresh) {
        // A refresh asks for page 1; otherwise the current page is sent, and moving it forward
        // is left to the subscriber.
        ((AnchorHostContract.Model) mModel).getAudiences(isRefresh ? 1 : page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new AnchorHostSubscriber(this, errorHandler, isRefresh));
    }

}
