/*
 * Builds the objects for LangAnchorsFragment and hands the fragment its presenter. initialize
 * wraps the AppComponent's services and the given view in providers. It then caches the model and
 * presenter with DoubleCheck, so each component yields one of each, made on first use. The only
 * way to get a component is builder(), which needs both the view and the AppComponent before
 * build().
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.LangAnchorsContract;
import com.dorrovio.lite.main.mvp.model.LangAnchorsModel;
import com.dorrovio.lite.main.mvp.model.LangAnchorsModelFactory;
import com.dorrovio.lite.main.mvp.presenter.LangAnchorsPresenter;
import com.dorrovio.lite.main.mvp.presenter.LangAnchorsPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.fragment.LangAnchorsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires LangAnchorsFragment: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class LangAnchorsComponentImpl implements LangAnchorsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LangAnchorsModel> modelProvider;

  private Provider<LangAnchorsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LangAnchorsPresenter> presenterProvider;

  /**
   * Reached only through Builder.build(), after both inputs have been checked.
   */
  private LangAnchorsComponentImpl(AppComponent appComponentParam, LangAnchorsContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static LangAnchorsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them. The presenter line comes last
   * because it consumes all the others.
   */
  private void initialize(AppComponent appComponentParam, LangAnchorsContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Model built once per component from the repository manager, Gson and Application taken from
    // the AppComponent.
    this.modelProvider = DoubleCheck.provider(LangAnchorsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the fragment's view instance on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // The raw Provider cast skips the compile-time generic check on the model provider.
    // DoubleCheck makes the presenter a single instance per component, even with concurrent
    // callers.
    this.presenterProvider =
        DoubleCheck.provider(LangAnchorsPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(LangAnchorsFragment instance) {
    // Only the presenter field is set, through the base fragment injector. Repeated calls on one
    // component pass the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Both setters throw a NullPointerException on null, and a second call replaces the first value.
   */
  private static final class Builder implements LangAnchorsComponent.Builder {
    private LangAnchorsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LangAnchorsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LangAnchorsComponent build() {
      // Fails with IllegalStateException if either required input is missing, before any provider
      // is created.
      Preconditions.checkBuilderRequirement(view, LangAnchorsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LangAnchorsComponentImpl(appComponent, view);
    }
  }
}
