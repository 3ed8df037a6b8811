/*
 * Builds the object graph for GetCoinsActivity and places a presenter into it. A caller gets a
 * Builder from builder(), sets the view and the AppComponent, and build() checks both before the
 * private constructor runs initialize(). initialize() assigns every Provider field once. inject()
 * then asks for the presenter. On the first request the presenter is built from the model, the
 * view and the app-level services, and later requests on the same component reuse that presenter.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.GetCoinsContract;
import com.dorrovio.lite.main.mvp.model.GetCoinsModel;
import com.dorrovio.lite.main.mvp.model.GetCoinsModelFactory;
import com.dorrovio.lite.main.mvp.presenter.GetCoinsPresenter;
import com.dorrovio.lite.main.mvp.presenter.GetCoinsPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.GetCoinsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires GetCoinsActivity: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerGetCoinsComponent implements GetCoinsComponent {
  /**
   * Each Provider field is assigned exactly once, in initialize(), and is never reassigned, so a
   * component holds no other mutable state.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck, so a component holds at most one model, created the first time the
   * presenter is built.
   */
  private Provider<GetCoinsModel> modelProvider;

  /**
   * Wraps the exact view object given to the builder; it is returned as-is on every get().
   */
  private Provider<GetCoinsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized: the first get() builds the presenter and every later get() on this component returns
   * that same object.
   */
  private Provider<GetCoinsPresenter> presenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already rejected missing
   * inputs.
   */
  private DaggerGetCoinsComponent(AppComponent appComponentParam, GetCoinsContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static GetCoinsComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, GetCoinsContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Must be assigned before presenterProvider, because the presenter factory receives the
    // field's current value; if this line ran later, null would be passed instead.
    this.modelProvider = DoubleCheck.provider(GetCoinsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // Nothing is constructed here yet; the presenter, and with it the model, is built only when
    // inject() calls get(). The raw Provider cast is covered by the class-level unchecked
    // suppression.
    this.presenterProvider =
        DoubleCheck.provider(GetCoinsPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(GetCoinsActivity instance) {
    // If inject is called twice with one component, both activities receive the same presenter,
    // because presenterProvider is memoized.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Collects the two required inputs. Each setter throws NullPointerException at once on null, and
   * calling a setter again replaces the earlier value.
   */
  private static final class Builder implements GetCoinsComponent.Builder {
    private GetCoinsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(GetCoinsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GetCoinsComponent build() {
      // Catches a setter that was never called: build() throws IllegalStateException naming the
      // missing type rather than building a component with a null input. The view is checked
      // first, so if both are missing the error names the view.
      Preconditions.checkBuilderRequirement(view, GetCoinsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGetCoinsComponent(appComponent, view);
    }
  }
}
