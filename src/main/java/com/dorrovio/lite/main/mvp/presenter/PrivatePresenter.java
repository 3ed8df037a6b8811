/*
 * Drives the private-video screen through the model: it loads lists, uploads a file and deletes an
 * item. Each result is handed on the main thread to a helper class that receives this presenter.
 * loadPrivateLists requests lists 0 and 1 in parallel and merges them with zip. requestPrivateList
 * either fetches one list from the network or, when not refreshing, answers from the privateVideos
 * map without any request.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.mvp.contract.PrivateContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class PrivatePresenter extends BasePresenter<PrivateContract.Model, PrivateContract.View>
{
    RxErrorHandler mErrorHandler;
    AppManager mAppManager;
    ImageLoader mImageLoader;
    Application mApplication;

    /**
     * In this class the map is only read, by requestPrivateList; get returns null for any key that
     * has never been stored, and that null reaches the view.
     */
    Map<Integer, List<PrivateVideo>> privateVideos = new HashMap<>();

    public PrivatePresenter(PrivateContract.Model model, PrivateContract.View rootView)
    {
        super(model, rootView);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadPrivateLists(int titlePosition, boolean showCheckCount)
    {
        // Both requests are subscribed on the IO scheduler, so they run at the same time. zip
        // emits only once each has produced a response, and an error from either one fails the
        // combined stream.
        Observable<BaseResponse<List<PrivateVideo>>> approved = mModel.getPrivateMyList(0).subscribeOn(Schedulers.io());
        Observable<BaseResponse<List<PrivateVideo>>> pending = mModel.getPrivateMyList(1).subscribeOn(Schedulers.io());

        Observable.zip(approved, pending, new PrivateVideoMerger(this))//用zip()来合起来的两个结果
                .subscribeOn(Schedulers.io())//请求并执行在IO线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PrivateVideoObserver(this, titlePosition, showCheckCount));
    }

    public void requestPrivateList(int page, boolean isRefresh)
    {
        // When isRefresh is true, the list for this page is fetched from the network; when it is
        // false, the map is used instead.
        if(isRefresh)
        {
            mModel.getPrivateMyList(page)
                    .subscribeOn(Schedulers.io())
                    .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity同步
                    .subscribe(new PrivateVideoListSubscriber(this, mErrorHandler, page));
        }
        else
        {
            // mRootView can be null after the presenter is torn down, so the cached list is only
            // delivered while a view is attached.
            if(mRootView != null)
            {
                mRootView.onGetPrivateListSuccess(privateVideos.get(page));
            }
        }
    }

    /**
     * subType goes both to the model call and to the subscriber, so the upload result is handled
     * with the same subType it was sent with.
     */
    public void uploadPrivateFile2(int subType, File file)
    {
        mModel.uploadPrivateFile(subType, file)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity同步
                .subscribe(new PrivateUploadFileSubscriber(this, mErrorHandler, subType));
    }

    /**
     * id selects the item to delete on the server; tabPos, position and id are all handed to the
     * subscriber along with the response.
     */
    public void deletePrivateItem(int id, int position, int tabPos)
    {
        mModel.deletePrivate(id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用RxLifecycle,使Disposable和Activity同步
                .subscribe(new PrivateDeleteSubscriber(this, mErrorHandler, tabPos, position, id));
    }
}
