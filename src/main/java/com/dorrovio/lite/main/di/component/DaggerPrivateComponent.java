/*
 * Builds the dependency graph for PrivateActivity and injects a presenter and a RecyclerView
 * layout manager into it. The Builder takes the screen's view and the AppComponent, and the
 * constructor fills every provider field in initialize before inject can be used. App-wide
 * services are fetched from the AppComponent on each get through wrappers that reject null. The
 * model, presenter and layout manager are DoubleCheck-cached, so each is built at most once per
 * component. The layout manager is derived from the view alone, with no link to the presenter.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.di.module.PrivateLayoutManagerModule_ProvideLayoutManagerFactory;
import com.dorrovio.lite.main.mvp.contract.PrivateContract;
import com.dorrovio.lite.main.mvp.model.PrivateModel;
import com.dorrovio.lite.main.mvp.model.PrivateModelFactory;
import com.dorrovio.lite.main.mvp.presenter.PrivatePresenter;
import com.dorrovio.lite.main.mvp.presenter.PrivatePresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.PrivateActivity;
import com.dorrovio.lite.main.mvp.ui.activity.PrivateActivityLayoutInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Suppresses the warning raised by casting modelProvider to a raw Provider in initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerPrivateComponent implements PrivateComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PrivateModel> modelProvider;

  private Provider<PrivateContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<PrivatePresenter> presenterProvider;

  /**
   * Cached layout manager for the activity, built from the view provider.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Only Builder.build calls this, after both arguments have been checked.
   */
  private DaggerPrivateComponent(AppComponent appComponentParam, PrivateContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static PrivateComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Every provider must be assigned before the factory that uses it is created, since each factory
   * receives the field's current value. For example, moving the viewProvider assignment below
   * layoutManagerProvider would build the layout manager factory from null.
   */
  private void initialize(AppComponent appComponentParam, final PrivateContract.View viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The first model built is cached and reused for this component's lifetime.
    this.modelProvider = DoubleCheck.provider(PrivateModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the exact view given to the builder on each get.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Casting to a raw Provider removes the model's type argument; the cached presenter is the one
    // every injection receives.
    this.presenterProvider =
        DoubleCheck.provider(
            PrivatePresenterFactory.create(
                (Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // Depends only on viewProvider, so assigning it after the presenter does not affect the
    // presenter.
    this.layoutManagerProvider = DoubleCheck.provider(PrivateLayoutManagerModule_ProvideLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(PrivateActivity activity) {
    injectActivity(activity);
  }

  /**
   * Injects the presenter first, then the layout manager. Both come from cached providers, so
   * injecting again with the same component reuses the first instances.
   */
  private PrivateActivity injectActivity(PrivateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    PrivateActivityLayoutInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    return instance;
  }

  private static final class Builder implements PrivateComponent.Builder {
    private PrivateContract.View view;

    private AppComponent appComponent;

    @Override
    public PrivateComponent build() {
      // Dagger throws IllegalStateException here when the view or the AppComponent was never set.
      Preconditions.checkBuilderRequirement(view, PrivateContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPrivateComponent(appComponent, view);
    }

    @Override
    public Builder view(PrivateContract.View view) {
      // Null fails fast with NullPointerException rather than surfacing at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Queries the AppComponent on every get without caching, and a null result becomes
   * NullPointerException. The five wrappers after it follow the same pattern.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager instance = appComponent.repositoryManager();
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson instance = appComponent.gson();
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application instance = appComponent.application();
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler instance = appComponent.rxErrorHandler();
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader instance = appComponent.imageLoader();
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager instance = appComponent.appManager();
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    }
  }
}
