/*
 * Builds FollowPresenter instances for Dagger. Each get() calls every one of the eight providers
 * once, passes the model and view to the constructor, and then sets the error handler,
 * application, image loader, app manager, follow list and adapter through
 * FollowPresenterMembersInjector. Nothing is resolved when the factory is created, only when get()
 * runs, so each presenter receives whatever the providers hand out at that moment.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.FollowContract;
import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.FollowListAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FollowPresenterFactory implements Factory<FollowPresenter> {
	private final Provider<FollowContract.Model> modelProvider;
	private final Provider<FollowContract.View> viewProvider;
	private final Provider<RxErrorHandler> errorHandlerProvider;
	private final Provider<Application> applicationProvider;
	private final Provider<ImageLoader> imageLoaderProvider;
	private final Provider<AppManager> appManagerProvider;
	/**
	 * Supplies the list that get() passes to injectSetFollowList on the new presenter.
	 */
	private final Provider<List<FollowEntity>> listProvider;
	private final Provider<FollowListAdapter> adapterProvider;

	public FollowPresenterFactory(Provider<FollowContract.Model> modelProvider, Provider<FollowContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<List<FollowEntity>> listProvider, Provider<FollowListAdapter> adapterProvider) {
		this.modelProvider = modelProvider;
		this.viewProvider = viewProvider;
		this.errorHandlerProvider = errorHandlerProvider;
		this.applicationProvider = applicationProvider;
		this.imageLoaderProvider = imageLoaderProvider;
		this.appManagerProvider = appManagerProvider;
		this.listProvider = listProvider;
		this.adapterProvider = adapterProvider;
	}

	/**
	 * Only forwards to the constructor and calls no provider, so bindings are not resolved at this
	 * point.
	 */
	public static FollowPresenterFactory create(Provider<FollowContract.Model> modelProvider, Provider<FollowContract.View> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<List<FollowEntity>> listProvider, Provider<FollowListAdapter> adapterProvider) {
		return new FollowPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, listProvider, adapterProvider);
	}

	@Override
	public FollowPresenter get() {
		// Constructor arguments are resolved first, so the model and view are set before any
		// member injection runs, and the injected members are still unset while the constructor
		// executes.
		FollowPresenter instance = new FollowPresenter(modelProvider.get(), viewProvider.get());
		FollowPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
		FollowPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
		FollowPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
		FollowPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
		// The list and adapter each come from their own provider call, so whether the adapter
		// works on this same list instance depends on how those two providers are bound.
		FollowPresenterMembersInjector.injectSetFollowList(instance, listProvider.get());
		FollowPresenterMembersInjector.injectSetAdapter(instance, adapterProvider.get());
		return instance;
	}
}
