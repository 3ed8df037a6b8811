/*
 * Builds the object graph for RankTabFragment with Dagger: the Builder takes a view and an
 * AppComponent, and build() checks both before calling the private constructor. initialize()
 * creates a Provider for each dependency and wraps the model and presenter in DoubleCheck for
 * lazy, once-per-component creation. inject() starts the chain: the presenter's first get()
 * creates the model and then the presenter, which is stored in the fragment.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.RankTabContract;
import com.dorrovio.lite.main.mvp.model.RankTabModel;
import com.dorrovio.lite.main.mvp.model.RankTabModelFactory;
import com.dorrovio.lite.main.mvp.presenter.RankTabPresenter;
import com.dorrovio.lite.main.mvp.presenter.RankTabPresenter_Factory;
import com.dorrovio.lite.main.mvp.ui.fragment.RankTabFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires RankTabFragment: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class RankTabComponentImpl implements RankTabComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * One cached model per component, created when the presenter is first built.
   */
  private Provider<RankTabModel> modelProvider;

  /**
   * Returns the Builder's view every time; it does not follow the fragment passed to inject().
   */
  private Provider<RankTabContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter, shared by every fragment injected through this component.
   */
  private Provider<RankTabPresenter> presenterProvider;

  private RankTabComponentImpl(AppComponent appComponentParam, RankTabContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static RankTabComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, RankTabContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Must come after the repository manager, Gson and Application providers, whose fields it
    // reads.
    this.modelProvider = DoubleCheck.provider(RankTabModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // The raw cast drops modelProvider's type argument so the presenter factory accepts it, and
    // the class-level unchecked suppression covers the warning. It is assigned last because it
    // depends on every other provider.
    this.presenterProvider =
        DoubleCheck.provider(RankTabPresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(RankTabFragment instance) {
    // Only the first call constructs objects; later calls return the cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements RankTabComponent.Builder {
    private RankTabContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(RankTabContract.View view) {
      // A null view throws NullPointerException here; calling view() again overwrites it.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public RankTabComponent build() {
      // IllegalStateException here means a required setter was never called.
      Preconditions.checkBuilderRequirement(view, RankTabContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new RankTabComponentImpl(appComponent, view);
    }
  }
}
