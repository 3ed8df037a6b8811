/*
 * Drives the explore feed screen: it loads paged feeds into a list shared with a RecyclerView
 * adapter and sends like, unlike and unlock requests for single feeds. Loads go through
 * checkPermissionAndLoad, which asks for external storage permission and, on a grant, calls
 * loadFeeds. ExploreFeedSubscriber then writes page, feeds and insertStart back into this object.
 * Each ON_START triggers a refresh. feeds and adapter are not assigned in this class and must be
 * set before the first result arrives.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.mvp.contract.ExploreContract;
import com.dorrovio.lite.main.mvp.model.entity.FeedEntity;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class ExplorePresenter extends BasePresenter<ExploreContract.Model, ExploreContract.View> {

    /**
     * Fixed page size. page starts at 1 and the feed subscriber sets it to the next one after each
     * successful page.
     */
    private final int pageSize = 10;
    int page = 1;
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * The list the adapter shows; the feed subscriber clears it on a refresh and appends each page
     * to it.
     */
    List<FeedEntity> feeds;
    RecyclerView.Adapter adapter;
    /**
     * Size of feeds just before the last append, used as the first position of the inserted range.
     */
    int insertStart;
    /**
     * Lets the first refresh keep the model's cache; loadFeeds clears this flag on that first
     * refresh.
     */
    private boolean firstLoad = true;

    public ExplorePresenter(ExploreContract.Model model, ExploreContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 在框架中 {@link BasePresenter#onStart()} 默认是不会调用的
     * 但是如果我们声明了 {@literal @}{@link OnLifecycleEvent} 注解
     * 那么在 {@link Lifecycle.Event#ON_START} 的时候 @{@link OnLifecycleEvent} 注解的方法就会被调用
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {
        // Runs on every ON_START, so returning to the screen asks for the permission again and
        // refreshes the feed.
        this.checkPermissionAndLoad(true);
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
    public final void loadFeeds(boolean refresh) {
        // A refresh asks for page 1 and a load-more for the current page. The subscriber moves the
        // page only when one arrives, so a failed refresh leaves it after the pages still listed.
        boolean isEvictCache = refresh;
        // Example: the first refresh fetches page 1 with isEvictCache false and sets firstLoad to
        // false. Every later refresh passes true, and a load-more always passes false.
        if (refresh && firstLoad) { //首次加载时不清除缓存
            isEvictCache = false;
            firstLoad = false;
        }
        ((ExploreContract.Model) mModel).getFeedEntity(refresh ? 1 : page, pageSize, isEvictCache)
                .subscribeOn(Schedulers.io()) // 指定 切换线程
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> {
                    // The same flag picks the loading state: the full loading view for a refresh,
                    // the footer for a load-more. doFinally ends whichever one was started,
                    // whether the request succeeds, fails or is disposed.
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
                .subscribe(new ExploreFeedSubscriber(this, errorHandler, refresh)); //使用RxErrorHandler处理错误
    }

    /**
     * Entry point for loads from the view. The permission is checked before every request, refresh
     * or load-more, and the listener hands the flag on to loadFeeds.
     */
    public void checkPermissionAndLoad(boolean refresh) {
        PermissionUtil.externalStorage(new ExplorePermissionListener(this, refresh), mRootView.getRxPermissions(), errorHandler);
    }

    /**
     * Sends an unlike for feed id fp through the same threading and three-retry pipeline as
     * loadFeeds, but shows no loading state. UnlikeFeedSubscriber receives the response together
     * with the feed object.
     */
    public void unlikeFeed(final int fp, FeedEntity feed) {
        ((ExploreContract.Model) mModel).unLikeFeed(fp)
                .subscribeOn(Schedulers.io()) // 指定 切换线程
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> Log.i(TAG, "requestUnlikeFeed: retry"))
                .subscribeOn(AndroidSchedulers.mainThread()) // 在主线程中运行下面的代码
                .observeOn(AndroidSchedulers.mainThread()) // 观察结果返回到主线程
                .doFinally(() -> Log.i(TAG, "requestUnlikeFeed: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView)) // 绑定生命周期 Rxlifecycle
                .subscribe(new UnlikeFeedSubscriber(this, errorHandler, feed)); //使用RxErrorHandler处理错误
    }

    /**
     * Same as unlikeFeed but for a like; LikeFeedSubscriber receives the response with the feed
     * object.
     */
    public void likeFeed(final int fp, FeedEntity feed) {
        ((ExploreContract.Model) mModel).likeFeed(fp)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestLikeFeed: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestLikeFeed: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new LikeFeedSubscriber(this, errorHandler, feed));
    }

    /**
     * Asks the model to unlock the media with the video's id for feed fp. The video object goes to
     * UnlockMediaSubscriber together with the response.
     */
    public void unlockMedia(final int fp, PrivateVideo video) {
        ((ExploreContract.Model) mModel).unLockFeed(fp, video.getId())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> Log.i(TAG, "requestUnlockMedia: retry"))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> Log.i(TAG, "requestUnlockMedia: done"))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new UnlockMediaSubscriber(this, errorHandler, video));
    }


}
