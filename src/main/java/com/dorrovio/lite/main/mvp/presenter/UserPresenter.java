/*
 * Loads pages of users for a list screen and drives the view's loading and load-more indicators.
 * On ON_CREATE it asks for external storage permission through PermissionUtil and hands the
 * outcome to a UserPermissionCallback. loadUsers requests a page from the model off the main
 * thread and delivers it to a UserListSubscriber that is bound to the view lifecycle. onDestroy
 * drops the adapter, the list and the injected framework objects.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.mvp.contract.UserContract;
import com.dorrovio.lite.main.mvp.model.entity.User;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class UserPresenter extends BasePresenter<UserContract.Model, UserContract.View> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    List<User> users;
    RecyclerView.Adapter adapter;
    /**
     * loadUsers reads this for load-more requests but does not change it.
     */
    int page = 1;

    int count;
    private boolean firstLoad = true;

    public UserPresenter(UserContract.Model model, UserContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        checkStoragePermission(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.adapter = null;
        this.users = null;
        this.errorHandler = null;
        this.appManager = null;
        this.application = null;
    }

    public final void loadUsers(boolean fromRemoteNow) {
        // The very first refresh does not force an update
        boolean pullToRefresh;
        // For example, loadUsers(true) twice sends pullToRefresh false and then true.
        // loadUsers(false) sends false and leaves firstLoad set, so a later loadUsers(true) is
        // still treated as the first.
        if (fromRemoteNow && firstLoad) {
            pullToRefresh = false;
            firstLoad = false;
        } else {
            pullToRefresh = fromRemoteNow;
        }
        // A remote reload always asks for page 1; a load-more keeps the current page. Failures are
        // retried up to 3 times with a 2 second delay before the error reaches the subscriber.
        mModel.getUsers(fromRemoteNow ? 1 : page, pullToRefresh)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    if (fromRemoteNow) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    if (fromRemoteNow) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UserListSubscriber(this, errorHandler, fromRemoteNow));
    }

    /**
     * The permission outcome goes to UserPermissionCallback together with the flag; no load starts
     * here directly.
     */
    public void checkStoragePermission(boolean loadFromRemoteNow) {
        PermissionUtil.externalStorage(new UserPermissionCallback(this, loadFromRemoteNow), mRootView.getRxPermissions(), errorHandler);
    }
}
