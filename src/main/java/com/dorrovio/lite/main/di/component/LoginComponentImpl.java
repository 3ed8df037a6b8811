/*
 * Builds the objects for LoginActivity. initialize wraps the AppComponent's services and the given
 * view in providers, and inject hands the activity its presenter and an RxPermissions instance.
 * DoubleCheck caches the model, presenter and RxPermissions, so each component creates each of
 * them at most once. The view provider is shared by the presenter and RxPermissions factories.
 * Components are built only through builder(), which needs the view and the AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.di.module.LoginRxPermissionsFactory;
import com.dorrovio.lite.main.mvp.contract.LoginContract;
import com.dorrovio.lite.main.mvp.model.LoginModel;
import com.dorrovio.lite.main.mvp.model.LoginModelFactory;
import com.dorrovio.lite.main.mvp.presenter.LoginPresenter;
import com.dorrovio.lite.main.mvp.presenter.LoginPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.LoginActivity;
import com.dorrovio.lite.main.mvp.ui.activity.LoginActivityInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires LoginActivity: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class LoginComponentImpl implements LoginComponent {
  /**
   * Wraps the AppComponent without DoubleCheck, so caching of this service is left to the provider
   * class itself.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LoginModel> modelProvider;

  private Provider<LoginContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LoginPresenter> presenterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  /**
   * Private, so Builder.build() is the only entry and its checks always run first.
   */
  private LoginComponentImpl(AppComponent appComponentParam, LoginContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static LoginComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order keeps every provider set before a factory captures it. The presenter and
   * RxPermissions lines come after the view provider that both take.
   */
  private void initialize(AppComponent appComponentParam, LoginContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Model created once per component from the AppComponent's repository manager, Gson and
    // Application.
    this.modelProvider = DoubleCheck.provider(LoginModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the builder's view on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // The raw Provider cast on the model provider bypasses the generic check. DoubleCheck gives
    // one presenter per component.
    this.presenterProvider =
        DoubleCheck.provider(LoginPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Built from the view, once per component; later get() calls return the same RxPermissions.
    this.rxPermissionsProvider = DoubleCheck.provider(LoginRxPermissionsFactory.create(viewProvider));
  }

  @Override
  public void inject(LoginActivity instance) {
    // The presenter goes in through the base activity injector and RxPermissions through the
    // activity's own injector. Repeated calls on one component reuse both objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    LoginActivityInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Both setters reject null with a NullPointerException, and a later call replaces the stored
   * value.
   */
  private static final class Builder implements LoginComponent.Builder {
    private LoginContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LoginContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginComponent build() {
      // Throws IllegalStateException if view or appComponent was never set, so a component always
      // starts with both.
      Preconditions.checkBuilderRequirement(view, LoginContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LoginComponentImpl(appComponent, view);
    }
  }
}
