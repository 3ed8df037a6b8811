/*
 * The builder collects the view and the AppComponent, build() checks both, and the private
 * constructor assembles the provider graph once in initialize. Forwarding providers reach back
 * into the AppComponent on every get(), while the DoubleCheck wrappers keep the first object they
 * produce. inject is the only consumer: it asks for the presenter, which on first use pulls the
 * model, the view and the app services through these providers.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.AboutUsContract;
import com.dorrovio.lite.main.mvp.model.AboutUsModel;
import com.dorrovio.lite.main.mvp.model.AboutUsModelFactory;
import com.dorrovio.lite.main.mvp.presenter.AboutUsPresenter;
import com.dorrovio.lite.main.mvp.presenter.AboutUsPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.AboutUsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires AboutUsActivity: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class AboutUsComponentImpl implements AboutUsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AboutUsModel> modelProvider;

  private Provider<AboutUsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AboutUsPresenter> presenterProvider;

  private AboutUsComponentImpl(AppComponent appComponentParam, AboutUsContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AboutUsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider fields as they are when it is created, so a
   * provider must be assigned before any line that passes it on; moving the presenter line above
   * the model line would hand the factory a null.
   */
  private void initialize(AppComponent appComponentParam, AboutUsContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(AboutUsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Constant provider: every get() returns the very view given to the builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // The raw Provider cast drops the model provider's generic type for the factory call; the
    // class-level unchecked suppression covers it.
    this.presenterProvider =
        DoubleCheck.provider(AboutUsPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AboutUsActivity instance) {
    // The first inject creates the presenter, and through it the model; a later inject on the same
    // component receives the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements AboutUsComponent.Builder {
    private AboutUsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AboutUsContract.View view) {
      // Null is refused here, so build() only has to catch a setter that was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AboutUsComponent build() {
      // Throws if view() was never called, before appComponent is checked.
      Preconditions.checkBuilderRequirement(view, AboutUsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AboutUsComponentImpl(appComponent, view);
    }
  }
}
