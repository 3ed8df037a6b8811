/*
 * Builds the object graph for GiftFragmentFragment and places a presenter into it through the
 * fragment base injector. A caller gets a Builder from builder(), sets the view and the
 * AppComponent, and build() checks both before the private constructor runs initialize().
 * initialize() assigns every Provider field once. inject() then asks for the presenter. On the
 * first request the presenter is built from the model, the view and the app-level services, and
 * later requests on the same component return that same presenter.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.GiftFragmentContract;
import com.dorrovio.lite.main.mvp.model.GiftFragmentModel;
import com.dorrovio.lite.main.mvp.model.GiftFragmentModelFactory;
import com.dorrovio.lite.main.mvp.presenter.GiftFragmentPresenter;
import com.dorrovio.lite.main.mvp.presenter.GiftFragmentPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.fragment.GiftFragmentFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires GiftFragmentFragment: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerGiftFragmentComponent implements GiftFragmentComponent {
  /**
   * Each Provider field is assigned exactly once, in initialize(), and never changes afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck: at most one model per component, created when the presenter is first
   * built.
   */
  private Provider<GiftFragmentModel> modelProvider;

  /**
   * Returns the exact view object given to the builder on every get().
   */
  private Provider<GiftFragmentContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized: the first get() builds the presenter, and every later get() on this component
   * returns it again.
   */
  private Provider<GiftFragmentPresenter> presenterProvider;

  /**
   * Private, so a component exists only after Builder.build() has verified both inputs.
   */
  private DaggerGiftFragmentComponent(AppComponent appComponentParam, GiftFragmentContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static GiftFragmentComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, GiftFragmentContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Must precede the presenterProvider assignment, because the presenter factory is handed the
    // field's value at that moment; if the order were reversed, the factory would receive null.
    this.modelProvider = DoubleCheck.provider(GiftFragmentModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // Only wires the providers; no presenter exists until inject() calls get(). The raw Provider
    // cast is what the class-level unchecked suppression covers.
    this.presenterProvider =
        DoubleCheck.provider(GiftFragmentPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(GiftFragmentFragment instance) {
    // Injecting two fragments through one component gives both the same presenter, since
    // presenterProvider is memoized.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Holds the two required inputs. The setters reject null immediately with NullPointerException,
   * and a repeated call overwrites the previous value.
   */
  private static final class Builder implements GiftFragmentComponent.Builder {
    private GiftFragmentContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(GiftFragmentContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public GiftFragmentComponent build() {
      // Catches a setter that was never called: build() throws IllegalStateException naming the
      // missing type. The view is checked before the AppComponent, so when both are absent the
      // view is reported.
      Preconditions.checkBuilderRequirement(view, GiftFragmentContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGiftFragmentComponent(appComponent, view);
    }
  }
}
