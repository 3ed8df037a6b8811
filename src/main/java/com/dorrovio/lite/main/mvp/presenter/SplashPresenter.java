/*
 * Presenter for the splash screen. It holds only the framework-supplied error handler,
 * application, image loader and app manager, and nulls each of them in onDestroy once the base
 * class has torn down.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorrovio.lite.main.mvp.contract.SplashContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SplashPresenter extends BasePresenter<SplashContract.Model, SplashContract.View> {
	RxErrorHandler errorHandler;
	Application application;
	ImageLoader imageLoader;
	AppManager appManager;

	public SplashPresenter(SplashContract.Model model, SplashContract.View rootView) {
		super(model, rootView);
	}


	@Override
	public void onDestroy() {
		// The base teardown runs first; the fields are then nulled so the destroyed presenter no
		// longer keeps those objects reachable.
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}
}
