/*
 * Loads pages of anchors for a fragment. loadAnchors asks the model for page 1 or the stored page,
 * runs the request on an IO thread with retries, and delivers results on the main thread to
 * StatusAnchorsSubscriber. The stream is bound to the view's lifecycle. The subscriber receives
 * newAt, so it can tell a fresh load from a next-page load.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.mvp.contract.StatusAnchorsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class StatusAnchorsPresenter extends BasePresenter<StatusAnchorsContract.Model, StatusAnchorsContract.View> {
	RxErrorHandler errorHandler;
	Application application;
	ImageLoader imageLoader;
	AppManager appManager;
	/**
	 * The page index starts at 1. A new load asks for page 1, and the subscriber, which receives
	 * the newAt flag, sets the page after it.
	 */
	int page = 1;

	public StatusAnchorsPresenter(StatusAnchorsContract.Model model, StatusAnchorsContract.View rootView) {
		super(model, rootView);
	}


	/**
	 * ON_START hook with an empty body, so starting the fragment loads nothing by itself.
	 */
	@OnLifecycleEvent(value = Lifecycle.Event.ON_START)
	void onCreate() {
	}


	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}

	public void loadAnchors(boolean newAt, int type) {
		// SPStaticUtils.getInt returns -1 for a missing key, so a user with no stored id makes no
		// request.
		if (SPStaticUtils.getInt("user_id") < 1)
			return;
		// Disposes what the base presenter is tracking before a new request starts.
		unDispose();
		// RetryWithDelay(3, 2) resubscribes up to 3 times, 2 seconds apart, before an error
		// reaches the subscriber, and the lifecycle binding ends the stream when the view's
		// lifecycle ends.
		mModel.getAnchors(type, newAt ? 1 : page).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2))
			.observeOn(AndroidSchedulers.mainThread()).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
			.subscribe(new StatusAnchorsSubscriber(this, errorHandler, newAt));

	}
}
