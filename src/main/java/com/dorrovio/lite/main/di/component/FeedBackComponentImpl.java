/*
 * Builds the object graph for FeedBackActivity and places a presenter into it. A caller gets a
 * Builder from builder(), sets the view and the AppComponent, and build() checks both before the
 * private constructor runs initialize(). initialize() assigns every Provider field once. inject()
 * then asks for the presenter. On the first request the presenter is built from the model, the
 * view and the app-level services, and later requests on this component reuse it.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.FeedBackContract;
import com.dorrovio.lite.main.mvp.model.FeedBackModel;
import com.dorrovio.lite.main.mvp.model.FeedBackModelFactory;
import com.dorrovio.lite.main.mvp.presenter.FeedBackPresenter;
import com.dorrovio.lite.main.mvp.presenter.FeedBackPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.FeedBackActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires FeedBackActivity: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class FeedBackComponentImpl implements FeedBackComponent {
  /**
   * Each Provider field is assigned exactly once, in initialize(), and never changes afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck: at most one model per component, built together with the first
   * presenter.
   */
  private Provider<FeedBackModel> modelProvider;

  /**
   * Returns the exact view object given to the builder on every get().
   */
  private Provider<FeedBackContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized: the first get() builds the presenter, and every later get() returns the same object.
   */
  private Provider<FeedBackPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), after both inputs have been checked.
   */
  private FeedBackComponentImpl(AppComponent appComponentParam, FeedBackContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static FeedBackComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, FeedBackContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Must be assigned before presenterProvider, since the presenter factory receives this field's
    // value at that moment; with the order reversed it would receive null.
    this.modelProvider = DoubleCheck.provider(FeedBackModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // Wires providers only; the presenter is built when inject() first calls get(). The raw
    // Provider cast falls under the class-level unchecked suppression.
    this.presenterProvider =
        DoubleCheck.provider(FeedBackPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(FeedBackActivity instance) {
    // Injecting twice through one component yields the same presenter both times, since
    // presenterProvider is memoized.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Holds the two required inputs. The setters throw NullPointerException on null, and calling one
   * again replaces the earlier value.
   */
  private static final class Builder implements FeedBackComponent.Builder {
    private FeedBackContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(FeedBackContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FeedBackComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was never called. The
      // view is checked first, so it is the one reported when both are missing.
      Preconditions.checkBuilderRequirement(view, FeedBackContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FeedBackComponentImpl(appComponent, view);
    }
  }
}
