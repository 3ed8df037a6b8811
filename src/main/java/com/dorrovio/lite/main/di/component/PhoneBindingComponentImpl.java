/*
 * Builds the objects for PhoneBindingActivity and gives it its presenter. initialize wraps the
 * AppComponent's services and the given view in providers. The model and presenter are cached by
 * DoubleCheck, so a component creates each of them once, on the first get(), and reuses it for
 * later inject calls. Components can only be made through builder(), which requires both the view
 * and the AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingContract;
import com.dorrovio.lite.main.mvp.model.PhoneBindingModel;
import com.dorrovio.lite.main.mvp.model.PhoneBindingModelFactory;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingPresenter;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.PhoneBindingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires PhoneBindingActivity: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class PhoneBindingComponentImpl implements PhoneBindingComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PhoneBindingModel> modelProvider;

  private Provider<PhoneBindingContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PhoneBindingPresenter> presenterProvider;

  /**
   * Private, so every instance has passed Builder.build()'s checks for both inputs.
   */
  private PhoneBindingComponentImpl(AppComponent appComponentParam, PhoneBindingContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static PhoneBindingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order keeps each provider assigned before a factory captures it. The presenter, which takes
   * all the others, comes last.
   */
  private void initialize(AppComponent appComponentParam, PhoneBindingContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Single model per component, made on first get() from the AppComponent's repository manager,
    // Gson and Application.
    this.modelProvider = DoubleCheck.provider(PhoneBindingModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the builder's view on every get(). The presenter factory receives it.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // The model provider is passed as a raw Provider, so its generic type is not checked when
    // compiling.
    this.presenterProvider =
        DoubleCheck.provider(PhoneBindingPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PhoneBindingActivity instance) {
    // Only the presenter is injected, through the base activity injector. Repeated calls on one
    // component reuse it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Both setters throw a NullPointerException on null, and calling one again replaces the earlier
   * value.
   */
  private static final class Builder implements PhoneBindingComponent.Builder {
    private PhoneBindingContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PhoneBindingContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PhoneBindingComponent build() {
      // Throws IllegalStateException if view or appComponent is missing. Otherwise each call
      // returns a new component with its own cached model and presenter.
      Preconditions.checkBuilderRequirement(view, PhoneBindingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PhoneBindingComponentImpl(appComponent, view);
    }
  }
}
