/*
 * Builds MePresenter instances for Dagger. Each get() resolves the model and view for the
 * constructor and then injects the error handler, application, image loader and app manager
 * through MePresenterMembersInjector. Providers are only called inside get(), and each one once
 * per presenter built.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.MeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MePresenterFactory implements Factory<MePresenter> {
	private final Provider<MeContract.Model> modelProvider;
	private final Provider<MeContract.View> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;

	public MePresenterFactory(Provider<MeContract.Model> modelProvider, Provider<MeContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
	}

	/**
	 * Static entry point that only wraps the six providers; none of them is called here.
	 */
	public static MePresenterFactory create(Provider<MeContract.Model> modelProvider, Provider<MeContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
		return new MePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
	}

	@Override
	public MePresenter get() {
		// Construction comes before member injection, so the four injected fields are still null
		// while the MePresenter constructor runs.
		MePresenter instance = new MePresenter(modelProvider.get(), viewProvider.get());
		// Each provider is called once per get(), so unscoped bindings give every presenter fresh
		// objects.
		MePresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
		MePresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
		MePresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
		MePresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
		return instance;
	}
}
