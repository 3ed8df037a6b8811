/*
 * Builds the object graph for SplashActivity and places a presenter into it. A caller gets a
 * Builder from builder(), sets the view and the AppComponent, and build() checks both before the
 * private constructor runs initialize(). initialize() assigns every Provider field once. inject()
 * then asks for the presenter. On the first request the presenter is built from the model, the
 * view and the app-level services, and the same component returns it again later.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.SplashContract;
import com.dorrovio.lite.main.mvp.model.SplashModel;
import com.dorrovio.lite.main.mvp.model.SplashModelFactory;
import com.dorrovio.lite.main.mvp.presenter.SplashPresenter;
import com.dorrovio.lite.main.mvp.presenter.SplashPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires SplashActivity: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerSplashComponent implements SplashComponent {
  /**
   * Each Provider field is assigned exactly once, in initialize(), and is not reassigned.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck: at most one model per component, built together with the first
   * presenter.
   */
  private Provider<SplashModel> modelProvider;

  /**
   * Returns the exact view object given to the builder on every get().
   */
  private Provider<SplashContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized: the first get() builds the presenter, and later calls return the same object.
   */
  private Provider<SplashPresenter> presenterProvider;

  /**
   * Private, so a component exists only after Builder.build() has checked both inputs.
   */
  private DaggerSplashComponent(AppComponent appComponentParam, SplashContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static SplashComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, SplashContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Assigned before presenterProvider because the presenter factory is given this field's value
    // at that point; if this line came later, the factory would receive null.
    this.modelProvider = DoubleCheck.provider(SplashModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // Only wiring happens here; the presenter is built when inject() first calls get(). The raw
    // Provider cast is covered by the class-level unchecked suppression.
    this.presenterProvider =
        DoubleCheck.provider(SplashPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(SplashActivity instance) {
    // Repeated inject calls on one component share a single presenter, because presenterProvider
    // is memoized.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Holds the two required inputs. The setters throw NullPointerException on null, and a second
   * call replaces the earlier value.
   */
  private static final class Builder implements SplashComponent.Builder {
    private SplashContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SplashContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SplashComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was skipped. The view
      // check runs first, so it is the one reported when both are absent.
      Preconditions.checkBuilderRequirement(view, SplashContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSplashComponent(appComponent, view);
    }
  }
}
