/*
 * Wires the privacy-policy screen's dependencies and injects its presenter into
 * PrivacyPolicyActivity. A Builder gathers the screen's view and the AppComponent, build checks
 * both, and the constructor's initialize call assigns every provider before inject can run. Six
 * app-level services are pulled from the AppComponent on demand by wrappers that reject null, and
 * the view is wrapped as a fixed instance. The model and presenter are held in DoubleCheck, so
 * each is created once per component and then reused.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.PrivacyPolicyContract;
import com.dorrovio.lite.main.mvp.model.PrivacyPolicyModel;
import com.dorrovio.lite.main.mvp.model.PrivacyPolicyModelFactory;
import com.dorrovio.lite.main.mvp.presenter.PrivacyPolicyPresenter;
import com.dorrovio.lite.main.mvp.presenter.PrivacyPolicyPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.PrivacyPolicyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Needed for the raw Provider cast applied to modelProvider when the presenter factory is created.
 */
@SuppressWarnings("unchecked")
public final class DaggerPrivacyPolicyComponent implements PrivacyPolicyComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<PrivacyPolicyModel> modelProvider;

  private Provider<PrivacyPolicyContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter provider; it supplies the single value handed to the activity.
   */
  private Provider<PrivacyPolicyPresenter> presenterProvider;

  /**
   * Private; Builder.build is the only caller and has already rejected missing arguments.
   */
  private DaggerPrivacyPolicyComponent(AppComponent appComponentParam, PrivacyPolicyContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static PrivacyPolicyComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order is significant because each factory captures the provider fields as they are at that
   * moment. modelProvider uses the three providers assigned just before it, and presenterProvider
   * uses modelProvider plus five others, all assigned above it, so none may move below its
   * consumer.
   */
  private void initialize(AppComponent appComponentParam, final PrivacyPolicyContract.View viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck makes the first model created the one returned for the life of this component.
    this.modelProvider = DoubleCheck.provider(PrivacyPolicyModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view is not created by Dagger; this provider simply returns the instance passed to the
    // builder.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The raw cast drops modelProvider's type argument. Wrapping in DoubleCheck means the first
    // presenter built is the one injected every time.
    this.presenterProvider =
        DoubleCheck.provider(
            PrivacyPolicyPresenterFactory.create(
                (Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PrivacyPolicyActivity activity) {
    injectActivity(activity);
  }

  /**
   * Sets mPresenter through the base activity injector; a second inject with the same component
   * gives the same presenter.
   */
  private PrivacyPolicyActivity injectActivity(PrivacyPolicyActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  private static final class Builder implements PrivacyPolicyComponent.Builder {
    private PrivacyPolicyContract.View view;

    private AppComponent appComponent;

    @Override
    public PrivacyPolicyComponent build() {
      // Dagger throws IllegalStateException here when view or appComponent was not supplied before
      // build.
      Preconditions.checkBuilderRequirement(view, PrivacyPolicyContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerPrivacyPolicyComponent(appComponent, view);
    }

    @Override
    public Builder view(PrivacyPolicyContract.View view) {
      // Null is rejected immediately with NullPointerException.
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
   * Forwards every get to the AppComponent, caches nothing, and fails with NullPointerException if
   * the component yields null. The next five classes repeat this for the other services.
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
