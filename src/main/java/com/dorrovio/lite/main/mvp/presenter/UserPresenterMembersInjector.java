/*
 * Injects the error handler, application, app manager, user list and adapter into an existing
 * UserPresenter; unlike most injectors in this package, it has no image loader. injectMembers
 * reads one value from each stored provider and passes it to the static setter that writes the
 * matching presenter field directly.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.integration.AppManager;
import com.dorrovio.lite.main.mvp.model.entity.User;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "NullableProblems", "FieldCanBeLocal"})
public final class UserPresenterMembersInjector implements MembersInjector<UserPresenter> {

    @Override
    public void injectMembers(UserPresenter instance) {
        injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectAppManager(instance, appManagerProvider.get());
        injectUsers(instance, usersProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppManager> appManagerProvider;
    // Supplies the list assigned to users. The adapter from adapterProvider is set separately, so
    // any link between the two comes from the providers and not from this class.
    private final Provider<List<User>> usersProvider;
    private final Provider<RecyclerView.Adapter> adapterProvider;

    // Only stores the providers; none is asked for a value here.
    public UserPresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<AppManager> appManagerProvider,
            Provider<List<User>> usersProvider,
            Provider<RecyclerView.Adapter> adapterProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.usersProvider = usersProvider;
        this.adapterProvider = adapterProvider;
    }

    public static void injectRxErrorHandler(UserPresenter instance, RxErrorHandler rxErrorHandler) {
        instance.errorHandler = rxErrorHandler;
    }

    public static void injectApplication(UserPresenter instance, Application application) {
        instance.application = application;
    }

    public static void injectAppManager(UserPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }

    public static void injectUsers(UserPresenter instance, List<User> users) {
        instance.users = users;
    }

    // Writes the field named adapter; the injection order puts it after users.
    public static void injectAdapter(UserPresenter instance, RecyclerView.Adapter adapter) {
        instance.adapter = adapter;
    }
}
