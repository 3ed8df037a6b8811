/*
 * Presenter for the settings screen. loadSettings runs DeleteInstanceIdOnSubscribe on an IO thread
 * and delivers its events to SettingsClearObserver on the main thread. onDestroy drops the
 * framework references after the base teardown.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.annotation.SuppressLint;
import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorrovio.lite.main.mvp.contract.SettingsContract;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SettingsPresenter extends BasePresenter<SettingsContract.Model, SettingsContract.View> {
	RxErrorHandler errorHandler;
	Application application;
	ImageLoader imageLoader;
	AppManager appManager;

	public SettingsPresenter(SettingsContract.Model model, SettingsContract.View rootView) {
		super(model, rootView);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		this.errorHandler = null;
		this.appManager = null;
		this.imageLoader = null;
		this.application = null;
	}

	/**
	 * Silences lint's unused-result check on the subscribe chain below.
	 */
	@SuppressLint("CheckResult")
	public void loadSettings() {
		// subscribeOn moves the emitting work to Schedulers.io(), and observeOn hands each event
		// to the observer on the Android main thread, where view updates are allowed.
		Observable.create(new DeleteInstanceIdOnSubscribe(this)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
			.subscribe(new SettingsClearObserver(this));
	}
}
