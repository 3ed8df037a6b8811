/*
 * Builds the object graph for RankingFragment. A Builder collects the view and the AppComponent,
 * and build() checks both before constructing the component. initialize() then chains providers
 * from the app-wide services to a RankingModel and on to a RankingPresenter. The model and
 * presenter providers are wrapped in DoubleCheck, so each component instance creates at most one
 * of each, on first demand. inject() pulls the presenter and the ImageLoader and writes them into
 * the fragment.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.RankingContract;
import com.dorrovio.lite.main.mvp.model.RankingModel;
import com.dorrovio.lite.main.mvp.model.RankingModelFactory;
import com.dorrovio.lite.main.mvp.presenter.RankingPresenter;
import com.dorrovio.lite.main.mvp.presenter.RankingPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.fragment.RankingFragment;
import com.dorrovio.lite.main.mvp.ui.fragment.RankingFragmentInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires RankingFragment: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class RankingComponentImpl implements RankingComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck: the first get() builds the model from the repository manager, Gson
   * and Application providers, and later calls return that same instance.
   */
  private Provider<RankingModel> modelProvider;

  private Provider<RankingContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<RankingPresenter> presenterProvider;

  private RankingComponentImpl(AppComponent appComponentParam, RankingContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static RankingComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, RankingContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Must run after the three AppComponent providers above are assigned, because the factory
    // captures their current field values; moved earlier, it would receive null providers.
    this.modelProvider = DoubleCheck.provider(RankingModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // Assigned last because it captures every provider set above. The raw Provider cast hands
    // modelProvider over without generic checking, which the class-level unchecked suppression
    // covers.
    this.presenterProvider =
        DoubleCheck.provider(RankingPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(RankingFragment instance) {
    // The first presenterProvider.get() creates the presenter, and through it the model. A second
    // inject through this component reuses that presenter, while a new component yields a new one.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    RankingFragmentInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }

  private static final class Builder implements RankingComponent.Builder {
    private RankingContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RankingContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RankingComponent build() {
      // Throws IllegalStateException if view() or appComponent() was never called; a null argument
      // was already refused by the setters. Each build() makes a new component with its own model
      // and presenter.
      Preconditions.checkBuilderRequirement(view, RankingContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RankingComponentImpl(appComponent, view);
    }
  }
}
