/*
 * Has two kinds of streams. The profile and coin loads are subscribed on the IO scheduler,
 * observed on the main thread and bound to the view's lifecycle. The answer and refuse streams
 * come from the shared CallManager singleton and are only observed on the main thread, with no
 * lifecycle binding, so their subscribers may still run after the screen is gone. Each of the four
 * calls reports to a different subscriber class, each of which is handed this presenter and the
 * error handler.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.app.chat.call.CallManager;
import com.dorrovio.lite.main.mvp.contract.VideoResponseContract;

import io.agora.rtm.RemoteInvitation;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Incoming call screen: loads the caller and our coin balance from the server, and answers or
 * refuses the call through CallManager.
 */
@ActivityScope
public class VideoResponsePresenter extends BasePresenter<VideoResponseContract.Model, VideoResponseContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public VideoResponsePresenter(VideoResponseContract.Model model, VideoResponseContract.View rootView) {
        super(model, rootView);
    }

    public void getUserInfo(int uid) {
        mModel.getUserInfo(uid).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new VideoResponseUserSubscriber(this, errorHandler));
    }

    public void getUserCoin() {
        mModel.getUserCoin().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new GetUserCoinSubscriber(this, errorHandler));
    }

    /**
     * No subscribeOn here, so the stream runs on whatever thread CallManager's stream uses; only
     * the subscriber's callbacks are moved to the main thread.
     */
    public void acceptInvitation(RemoteInvitation invitation) {
        CallManager.getInstance().acceptInvitation(invitation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AcceptRemoteInviteSubscriber(this, errorHandler));
    }

    /**
     * Same threading as acceptInvitation; the refusal outcome arrives on the main thread through
     * its own subscriber.
     */
    public void refuseRemoteInvitation(RemoteInvitation invitation) {
        CallManager.getInstance().refuseInvitation(invitation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new RefuseRemoteInviteSubscriber(this, errorHandler));
    }

    /**
     * Drops the injected references so the presenter holds none of them after the screen is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        application = null;
        imageLoader = null;
        appManager = null;
    }
}
