/*
 * Builds UserPresenter objects for Dagger from seven providers. There is no image loader; instead
 * there are a user list and a RecyclerView adapter. get() constructs the presenter with a model
 * and a view. It then passes the error handler, app manager, application, user list and adapter to
 * the static inject methods of UserPresenterMembersInjector. Every get() asks each provider again,
 * so whether the list and adapter are shared depends on those providers.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.contract.UserContract;
import com.dorrovio.lite.main.mvp.model.entity.User;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that creates {@link UserPresenter} instances and injects their members.
 */
public final class UserPresenterFactory implements Factory<UserPresenter> {
    /**
     * Providers are kept unresolved and read only inside get().
     */
    private final Provider<UserContract.Model> modelProvider;

    private final Provider<UserContract.View> viewProvider;

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<Application> applicationProvider;

    /**
     * The list and adapter are raw dependencies here; UserListSubscriber later appends to the
     * presenter's users list and notifies its adapter.
     */
    private final Provider<List<User>> userListProvider;

    private final Provider<RecyclerView.Adapter> adapterProvider;

    /**
     * Unlike the other presenter factories, the app manager comes before the application, followed
     * by the list and the adapter; callers must keep this order, and nothing is checked for null.
     */
    public UserPresenterFactory(
            Provider<UserContract.Model> modelProvider,
            Provider<UserContract.View> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider,
            Provider<List<User>> userListProvider,
            Provider<RecyclerView.Adapter> adapterProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.appManagerProvider = appManagerProvider;
        this.applicationProvider = applicationProvider;
        this.userListProvider = userListProvider;
        this.adapterProvider = adapterProvider;
    }

    public static UserPresenterFactory create(
            Provider<UserContract.Model> modelProvider,
            Provider<UserContract.View> viewProvider,
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<AppManager> appManagerProvider,
            Provider<Application> applicationProvider,
            Provider<List<User>> userListProvider,
            Provider<RecyclerView.Adapter> adapterProvider) {
        return new UserPresenterFactory(
                modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                appManagerProvider,
                applicationProvider,
                userListProvider,
                adapterProvider);
    }

    /**
     * The five member values are injected after the constructor returns, so the constructor sees
     * none of them, including the list and adapter.
     */
    @Override
    public UserPresenter get() {
        UserPresenter instance =
                new UserPresenter(modelProvider.get(), viewProvider.get());
        UserPresenterMembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        UserPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        UserPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        UserPresenterMembersInjector.injectUsers(instance, userListProvider.get());
        UserPresenterMembersInjector.injectAdapter(instance, adapterProvider.get());
        return instance;
    }
}
