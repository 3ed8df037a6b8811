/*
 * Drives a screen with two paged lists of users, fans and following, plus actions that confirm or
 * cancel a follow. loadByType picks the list: type 0 loads following directly, and any other type
 * goes through checkPermissionAndLoad and its FollowPermissionCallback. Both list requests read
 * the same page field and send results to subscribers that get this presenter. Unlike the explore
 * presenter, nothing loads on ON_START, so the view must call loadByType.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.mvp.contract.FollowContract;
import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.FollowListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class FollowPresenter extends BasePresenter<FollowContract.Model, FollowContract.View> {

    /**
     * Rows asked for per request, for both lists.
     */
    private final int pageSize = 10;
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Rows the adapter shows; not assigned in this class.
     */
    List<FollowEntity> follows;
    FollowListAdapter adapter;
    int insertStart;
    /**
     * Page asked for on a load-more by requestFans and requestFollowing alike; a refresh always
     * asks for 1 and does not read it.
     */
    int page = 1;
    private boolean firstLoad = true;

    public FollowPresenter(FollowContract.Model model, FollowContract.View rootView) {
        super(model, rootView);
    }

    // 在框架中 {@link BasePresenter#onStart()} 默认是不会调用的
    // 但是如果我们声明了 {@literal @}{@link OnLifecycleEvent} 注解
    // 那么在 {@link Lifecycle.Event#ON_START} 的时候 @{@link OnLifecycleEvent} 注解的方法就会被调用
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropped after the base teardown so the presenter keeps none of these references once the
        // screen is gone.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * 请求网络, 随着生命周期而死
     */
    final void requestFans(boolean refresh) {
        // A refresh asks for page 1, and the subscriber moves the page only when one arrives.
        // Unlike the explore screen, the cache is always cleared here, including on the first load.
        ((FollowContract.Model) mModel).getfans(refresh ? 1 : page, pageSize, true)
                .subscribeOn(Schedulers.io()) // 指定 切换线程
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // Full loading view for page 1, footer for later pages. doFinally ends
                    // whichever one was started, whether the request succeeds, fails or is
                    // disposed.
                    if (refresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()) // 在主线程中运行下面的代码
                .observeOn(AndroidSchedulers.mainThread()) // 观察结果返回到主线程
                .doFinally(() -> {
                    if (refresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                }) //隐藏下拉框或加载更多进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) // 绑定生命周期 Rxlifecycle
                .subscribe(new FansListSubscriber(this, errorHandler, refresh)); //使用RxErrorHandler处理错误
    }

    /**
     * Fetches the following list the way requestFans fetches fans: page 1 on a refresh, the shared
     * page otherwise, with cache eviction always on. Results go to FollowListSubscriber.
     */
    private void requestFollowing(boolean refresh) {
        ((FollowContract.Model) mModel).getfollowing(refresh ? 1 : page, pageSize, true)
                .subscribeOn(Schedulers.io()) // 指定 切换线程
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    if (refresh) {
                        mRootView.showLoading();
                    } else {
                        mRootView.startLoadMore();
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()) // 在主线程中运行下面的代码
                .observeOn(AndroidSchedulers.mainThread()) // 观察结果返回到主线程
                .doFinally(() -> {
                    if (refresh) {
                        mRootView.hideLoading();
                    } else {
                        mRootView.endLoadMore();
                    }
                }) //隐藏下拉框或加载更多进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) // 绑定生命周期 Rxlifecycle
                .subscribe(new FollowListSubscriber(this, errorHandler, refresh)); //使用RxErrorHandler处理错误
    }

    /**
     * Sends a follow for the given user string through the three-retry pipeline. No loading state
     * is shown, only log lines at subscription and at the end. FollowConfirmSubscriber receives
     * the response together with followEntity.
     */
    public void confirmFollow(String follow, FollowEntity followEntity) {
        ((FollowContract.Model) mModel).confirmFollow(follow)
                .subscribeOn(Schedulers.io()) // 指定 切换线程
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.i(TAG, "requestConfirmFollow: retry");
                }).subscribeOn(AndroidSchedulers.mainThread()) // 在主线程中运行下面的代码
                .observeOn(AndroidSchedulers.mainThread()) // 观察结果返回到主线程
                .doFinally(() -> Log.i(TAG, "requestConfirmFollow: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) // 绑定生命周期 Rxlifecycle
                .subscribe(new FollowConfirmSubscriber(this, errorHandler, followEntity)); //使用RxErrorHandler处理错误
    }

    /**
     * Runs the storage permission check with the view's RxPermissions and the shared error
     * handler. FollowPermissionCallback receives the outcome along with the refresh flag.
     */
    public void checkPermissionAndLoad(boolean refresh) {
        PermissionUtil.externalStorage(new FollowPermissionCallback(this, refresh), mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * Public route to the private requestFollowing; it skips the permission check.
     */
    public void loadFollowing(boolean refresh) {
        this.requestFollowing(refresh);
    }

    /**
     * Example: loadByType(0, true) refreshes following at page 1 with no permission check;
     * loadByType(1, false) checks the permission first and passes false to the callback. Every
     * call logs the type and the flag.
     */
    public void loadByType(int type, boolean pullToRefresh) {
        LogUtils.eTag(TAG, "type:" + type + ", pullToRefresh = " + pullToRefresh);
        if (type != 0) {
            checkPermissionAndLoad(pullToRefresh);
        } else {
            loadFollowing(pullToRefresh);
        }
    }

    /**
     * Cancels the follow of the given user through the same pipeline as confirmFollow.
     * FollowCancelSubscriber receives the response together with followEntity.
     */
    public void cancelFollow(String user, FollowEntity followEntity) {
        ((FollowContract.Model) mModel).cancelFollow(user)
                .subscribeOn(Schedulers.io()) // 指定 切换线程
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    Log.i(TAG, "requestCancelFollow: retry");
                }).subscribeOn(AndroidSchedulers.mainThread()) // 在主线程中运行下面的代码
                .observeOn(AndroidSchedulers.mainThread()) // 观察结果返回到主线程
                .doFinally(() -> Log.i(TAG, "requestCancelFollow: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) // 绑定生命周期 Rxlifecycle
                .subscribe(new FollowCancelSubscriber(this, errorHandler, followEntity)); //使用RxErrorHandler处理错误
    }


}
