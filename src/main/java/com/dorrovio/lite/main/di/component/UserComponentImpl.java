/*
 * Wires and injects UserActivity. The builder supplies a UserContract.View and an AppComponent,
 * initialize builds the provider graph once, and inject sets the activity's presenter,
 * RxPermissions, layout manager and adapter. The user list provider is memoized and given to both
 * the adapter factory and the presenter factory, so any list either one takes from it is the same
 * instance. App-wide services are read from the AppComponent on each get through providers that
 * reject null.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.di.module.UserAdapterFactory;
import com.dorrovio.lite.main.di.module.UserLayoutManagerFactory;
import com.dorrovio.lite.main.di.module.UserListFactory;
import com.dorrovio.lite.main.di.module.UserRxPermissionsFactory;
import com.dorrovio.lite.main.mvp.contract.UserContract;
import com.dorrovio.lite.main.mvp.model.UserModel;
import com.dorrovio.lite.main.mvp.model.UserModelFactory;
import com.dorrovio.lite.main.mvp.model.entity.User;
import com.dorrovio.lite.main.mvp.presenter.UserPresenter;
import com.dorrovio.lite.main.mvp.presenter.UserPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.UserActivity;
import com.dorrovio.lite.main.mvp.ui.activity.UserActivityMembersInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserComponentImpl implements UserComponent {

    private Provider<List<User>> usersProvider;
    private Provider<RecyclerView.Adapter> adapterProvider;
    private Provider<RxPermissions> rxPermissionsProvider;
    private Provider<Application> applicationProvider;
    private Provider<UserContract.View> viewProvider;
    private Provider<IRepositoryManager> repositoryManagerProvider;
    private Provider<UserModel> userModelProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<AppManager> appManagerProvider;
    private Provider<UserPresenter> presenterProvider;
    private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    /**
     * No app component field is kept, because every later use of it goes through the providers
     * made in initialize.
     */
    private UserComponentImpl(AppComponent appComponentParam, UserContract.View viewParam) {
        initialize(appComponentParam, viewParam);
    }

    /**
     * Each call returns a new builder, and each built component has its own memoized model, list,
     * adapter and presenter.
     */
    public static UserComponent.Builder newBuilder() {
        return new UserComponentBuilder();
    }

    @Override
    public void inject(UserActivity activity) {
        injectActivity(activity);
    }

    /**
     * Providers are assigned before the factories that capture them. The view provider in
     * particular must exist before the presenter, RxPermissions and layout manager factories
     * receive it.
     */
    private void initialize(AppComponent appComponentParam, UserContract.View viewParam) {

        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
        // Memoized, so one UserModel is created lazily per component; the repository manager
        // behind it is looked up on each get.
        this.userModelProvider = DoubleCheck.provider(UserModelFactory.create(repositoryManagerProvider));

        this.viewProvider = InstanceFactory.create(viewParam);

        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
        this.appManagerProvider = new AppManagerProvider(appComponentParam);

        this.applicationProvider = new ApplicationProvider(appComponentParam);
        // Memoized, so the list created on the first get is the one handed to both the adapter and
        // the presenter.
        this.usersProvider = DoubleCheck.provider(UserListFactory.getInstance());
        // Memoized as well, so the adapter given to the presenter is the same instance
        // injectActivity later sets on the activity.
        this.adapterProvider = DoubleCheck.provider(UserAdapterFactory.create(usersProvider));

        // The raw cast lets the model provider pass without a compile-time type check. The
        // presenter receives the same users and adapter providers as above, and it is created once
        // per component.
        this.presenterProvider =
                DoubleCheck.provider(
                        UserPresenterFactory.create(
                                (Provider) userModelProvider,
                                viewProvider,
                                rxErrorHandlerProvider,
                                appManagerProvider,
                                applicationProvider,
                                usersProvider,
                                adapterProvider));

        // RxPermissions and the layout manager are both built from the single view the builder was
        // given, each created once per component.
        this.rxPermissionsProvider = DoubleCheck.provider(UserRxPermissionsFactory.create(viewProvider));

        this.layoutManagerProvider = DoubleCheck.provider(UserLayoutManagerFactory.create(viewProvider));
    }

    /**
     * The presenter is fetched first, which creates the model, list and adapter on the first call.
     * The later adapter get returns that cached adapter, so the activity and the presenter hold
     * one adapter.
     */
    private UserActivity injectActivity(UserActivity instance) {
        BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
        UserActivityMembersInjector.setRxPermissions(instance, rxPermissionsProvider.get());
        UserActivityMembersInjector.setLayoutManager(instance, layoutManagerProvider.get());
        UserActivityMembersInjector.setAdapter(instance, adapterProvider.get());
        return instance;
    }

    /**
     * Setters accept values in any order, and a later call replaces an earlier one. Null throws
     * NullPointerException at once; build throws IllegalStateException if the view or app
     * component is missing.
     */
    private static final class UserComponentBuilder implements UserComponent.Builder {

        private AppComponent appComponent;

        private UserContract.View view;

        @Override
        public UserComponent.Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public UserComponent build() {
            Preconditions.checkBuilderRequirement(view, UserContract.View.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new UserComponentImpl(appComponent, view);
        }

        @Override
        public UserComponent.Builder view(UserContract.View view) {
            this.view = Preconditions.checkNotNull(view);
            return this;
        }
    }

    /**
     * Each nested provider queries the app component on every get and keeps nothing; a null answer
     * throws NullPointerException.
     */
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            AppManager appManager = appComponent.appManager();
            if (appManager == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return appManager;
        }
    }

    /**
     * Used by the presenter factory only; the user model here is built from the repository manager
     * alone.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.application();
            if (application == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return application;
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager iRepositoryManager = appComponent.repositoryManager();
            if (iRepositoryManager == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return iRepositoryManager;
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
            if (rxErrorHandler == null) {
                throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return rxErrorHandler;
        }
    }
}
