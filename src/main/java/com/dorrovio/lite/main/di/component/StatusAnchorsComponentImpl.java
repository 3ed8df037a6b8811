/*
 * Builds and injects the object graph for StatusAnchorsFragment. A builder collects the app-wide
 * AppComponent and the screen's view, and the private constructor wires all providers once. inject
 * then sets the fragment's presenter. App-wide objects are read from AppComponent on demand
 * through adapter classes that reject null. The model and presenter are memoized with DoubleCheck,
 * so one component instance supplies a single presenter. Use builder(), set appComponent and view,
 * call build(), then inject.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.StatusAnchorsContract;
import com.dorrovio.lite.main.mvp.model.StatusAnchorsModel;
import com.dorrovio.lite.main.mvp.model.StatusAnchorsModelFactory;
import com.dorrovio.lite.main.mvp.presenter.StatusAnchorsPresenter;
import com.dorrovio.lite.main.mvp.presenter.StatusAnchorsPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.fragment.StatusAnchorsFragment;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StatusAnchorsComponentImpl implements StatusAnchorsComponent {
  /**
   * Memoized, so at most one StatusAnchorsModel exists per component instance.
   */
  private Provider<StatusAnchorsModel> statusAnchorsModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Always yields the exact view object passed to the builder.
   */
  private Provider<StatusAnchorsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<StatusAnchorsPresenter> presenterProvider;

  /**
   * Unlike a component that keeps the AppComponent as a field, this one reaches it only through
   * the adapter providers created in initialize.
   */
  private StatusAnchorsComponentImpl(AppComponent appComponentParam, StatusAnchorsContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a new, independent builder on every call.
   */
  public static StatusAnchorsComponent.Builder builder() {
    return new StatusAnchorsBuilderImpl();
  }

  /**
   * Providers are assigned before any factory that takes them, because each create call copies the
   * current field value. A provider assigned later would reach its factory as null.
   */
  private void initialize(final AppComponent appComponentParam, final StatusAnchorsContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The first get() builds the model from the repository manager, Gson and Application
    // providers; later gets return that cached object.
    this.statusAnchorsModelProvider = dagger.internal.DoubleCheck.provider(StatusAnchorsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view so it can be passed as a Provider.
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // DoubleCheck keeps the first presenter it builds, so every inject on this component gets the
    // same one.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(StatusAnchorsPresenterFactory.create((Provider) statusAnchorsModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(StatusAnchorsFragment statusAnchorsFragment) {
    injectFragment(statusAnchorsFragment);
  }

  /**
   * Only the presenter field declared in the base fragment is filled. The fragment receives no
   * application field here.
   */
  private StatusAnchorsFragment injectFragment(StatusAnchorsFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null immediately and return this, so they chain in any order before build().
   */
  private static final class StatusAnchorsBuilderImpl implements StatusAnchorsComponent.Builder {
    private AppComponent appComponent;

    private StatusAnchorsContract.View view;

    @Override
    public StatusAnchorsBuilderImpl appComponent(AppComponent appComponentParam) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public StatusAnchorsBuilderImpl view(StatusAnchorsContract.View viewParam) {
      this.view = dagger.internal.Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public StatusAnchorsComponent build() {
      // Throws IllegalStateException when view is unset, then checks appComponent the same way.
      dagger.internal.Preconditions.checkBuilderRequirement(view, StatusAnchorsContract.View.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new StatusAnchorsComponentImpl(appComponent, view);
    }
  }

  /**
   * This and the adapters below call AppComponent on each get() and cache nothing. A null result
   * becomes a NullPointerException with the message shown.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
