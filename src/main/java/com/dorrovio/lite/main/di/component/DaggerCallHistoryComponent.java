/*
 * Builds the providers needed by the call-history screen and injects a presenter into
 * CallHistoryFragment. Callers obtain a Builder, supply the fragment's view and the app-wide
 * AppComponent, and call build; the private constructor then wires the providers in initialize.
 * The repository manager, Gson, application, error handler, image loader and app manager come from
 * the AppComponent through null-rejecting wrappers that query it on every request. The model and
 * presenter are wrapped in DoubleCheck, so one component creates each of them only once.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.CallHistoryContract;
import com.dorrovio.lite.main.mvp.model.CallHistoryModel;
import com.dorrovio.lite.main.mvp.model.CallHistoryModelFactory;
import com.dorrovio.lite.main.mvp.presenter.CallHistoryPresenter;
import com.dorrovio.lite.main.mvp.presenter.CallHistoryPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.fragment.CallHistoryFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Covers the unchecked conversion caused by passing modelProvider as a raw Provider in initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerCallHistoryComponent implements CallHistoryComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CallHistoryModel> modelProvider;

  private Provider<CallHistoryContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter provider; this is the only dependency the fragment actually receives.
   */
  private Provider<CallHistoryPresenter> presenterProvider;

  /**
   * Reached only through Builder.build, after both arguments have passed their checks.
   */
  private DaggerCallHistoryComponent(AppComponent appComponentParam, CallHistoryContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static CallHistoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are set in dependency order. The model provider is built from the three providers above
   * it, and the presenter from the model and the rest, so reordering would hand null into a
   * factory.
   */
  private void initialize(AppComponent appComponentParam, final CallHistoryContract.View viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The first model created is cached and returned by every later get on this component.
    this.modelProvider = DoubleCheck.provider(CallHistoryModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the supplied view; every get returns that same object.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Because modelProvider is cached, the presenter receives the single model instance this
    // component builds; the raw cast only removes the type argument.
    this.presenterProvider =
        DoubleCheck.provider(
            CallHistoryPresenterFactory.create(
                (Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  /**
   * Delegates to injectFragment and ignores the fragment it returns.
   */
  @Override
  public void inject(CallHistoryFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Only the presenter is injected, and repeated injections with this component receive the same
   * cached presenter.
   */
  private CallHistoryFragment injectFragment(CallHistoryFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements CallHistoryComponent.Builder {
    private CallHistoryContract.View view;

    private AppComponent appComponent;

    @Override
    public CallHistoryComponent build() {
      // build fails with IllegalStateException if either the view or the AppComponent was never
      // set.
      Preconditions.checkBuilderRequirement(view, CallHistoryContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCallHistoryComponent(appComponent, view);
    }

    @Override
    public Builder view(CallHistoryContract.View view) {
      // A null view fails here with NullPointerException instead of failing later in build.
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
   * Forwards each get to the AppComponent without caching and turns a null result into
   * NullPointerException. The classes below do the same for their own services.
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
