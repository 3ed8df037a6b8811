/*
 * A FragmentScope component: the builder gathers the fragment's view and the AppComponent, and
 * build() verifies both and calls the private constructor, which runs initialize once. The
 * resulting graph feeds a single path: inject asks the memoized presenter provider, whose first
 * get() builds the presenter from the memoized model, the view and four AppComponent services.
 * Forwarding providers query the AppComponent on each use, the view provider is a constant, and
 * only the model and presenter are cached.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.AnchorHostContract;
import com.dorrovio.lite.main.mvp.model.AnchorHostModel;
import com.dorrovio.lite.main.mvp.model.AnchorHostModelFactory;
import com.dorrovio.lite.main.mvp.presenter.AnchorHostPresenter;
import com.dorrovio.lite.main.mvp.presenter.AnchorHostPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.fragment.AnchorHostFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires AnchorHostFragment: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class AnchorHostComponentImpl implements AnchorHostComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<AnchorHostModel> modelProvider;

  private Provider<AnchorHostContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<AnchorHostPresenter> presenterProvider;

  private AnchorHostComponentImpl(AppComponent appComponentParam, AnchorHostContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AnchorHostComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is dependency order: the model needs the repository manager, Gson and
   * Application providers already set, and the presenter needs the model, view and service
   * providers, because create captures field values at call time.
   */
  private void initialize(AppComponent appComponentParam, AnchorHostContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // The DoubleCheck wrapper builds the model on the first get() and returns that object
    // afterwards.
    this.modelProvider = DoubleCheck.provider(AnchorHostModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // The raw cast drops the model provider's generic type for the factory call; the unchecked
    // warning is suppressed for the whole class.
    this.presenterProvider =
        DoubleCheck.provider(AnchorHostPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AnchorHostFragment instance) {
    // Fragment injection goes through the base fragment's members injector; repeated inject calls
    // on one component set the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements AnchorHostComponent.Builder {
    private AnchorHostContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(AnchorHostContract.View view) {
      // A null view fails here rather than at build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AnchorHostComponent build() {
      // Both requirements are checked before construction, so initialize never sees a missing
      // input.
      Preconditions.checkBuilderRequirement(view, AnchorHostContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AnchorHostComponentImpl(appComponent, view);
    }
  }
}
