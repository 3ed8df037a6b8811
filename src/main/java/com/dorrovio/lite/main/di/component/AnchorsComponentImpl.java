/*
 * Per-fragment wiring: build() demands both builder inputs and the constructor runs initialize
 * once, after which inject is the only entry point. On the first inject the presenter provider
 * creates the presenter. It pulls the model, itself built once from the repository manager, Gson
 * and Application, along with the view and the AppComponent's error handler, application, image
 * loader and app manager. Later injects on the same component reuse both objects.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.AnchorsContract;
import com.dorrovio.lite.main.mvp.model.AnchorsModel;
import com.dorrovio.lite.main.mvp.model.AnchorsModelFactory;
import com.dorrovio.lite.main.mvp.presenter.AnchorsPresenter;
import com.dorrovio.lite.main.mvp.presenter.AnchorsPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.fragment.AnchorsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires AnchorsFragment: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class AnchorsComponentImpl implements AnchorsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AnchorsModel> modelProvider;

  private Provider<AnchorsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AnchorsPresenter> presenterProvider;

  /**
   * Private, so every instance has passed the builder's null and requirement checks.
   */
  private AnchorsComponentImpl(AppComponent appComponentParam, AnchorsContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AnchorsComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned before the factories that take them, because each create call stores
   * the field values current at that moment.
   */
  private void initialize(AppComponent appComponentParam, AnchorsContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    this.modelProvider = DoubleCheck.provider(AnchorsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the builder's view on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // The raw cast removes the model provider's type argument for the factory; the class-level
    // unchecked suppression covers it.
    this.presenterProvider =
        DoubleCheck.provider(AnchorsPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AnchorsFragment instance) {
    // The presenter's get() here is what first builds the presenter and the model.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Setters may run in any order or more than once; the last value set is kept.
   */
  private static final class Builder implements AnchorsComponent.Builder {
    private AnchorsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AnchorsContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // Same immediate null check as view().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AnchorsComponent build() {
      // Throws unless view() and appComponent() both received a value.
      Preconditions.checkBuilderRequirement(view, AnchorsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AnchorsComponentImpl(appComponent, view);
    }
  }
}
