/*
 * Builds the object graph for ExploreFragment. A caller gets a Builder from builder(), sets the
 * view and the AppComponent, and build() checks both before initialize() assigns every Provider
 * field once. Besides the model and the app services, the presenter is handed the feed list and
 * the feed adapter. The fragment receives that same adapter, plus a permissions helper and a
 * layout manager built from the view. Every non-view provider is memoized, so within one component
 * the presenter and the fragment share one list and one adapter.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import android.support.v7.widget.RecyclerView;
import com.dorrovio.lite.main.di.module.ExploreLayoutManagerFactory;
import com.dorrovio.lite.main.di.module.ExplorePermissionsFactory;
import com.dorrovio.lite.main.di.module.FeedAdapterFactory;
import com.dorrovio.lite.main.di.module.FeedListFactory;
import com.dorrovio.lite.main.mvp.contract.ExploreContract;
import com.dorrovio.lite.main.mvp.model.ExploreModel;
import com.dorrovio.lite.main.mvp.model.ExploreModelFactory;
import com.dorrovio.lite.main.mvp.model.entity.FeedEntity;
import com.dorrovio.lite.main.mvp.presenter.ExplorePresenter;
import com.dorrovio.lite.main.mvp.presenter.ExplorePresenterFactory;
import com.dorrovio.lite.main.mvp.ui.fragment.ExploreFragment;
import com.dorrovio.lite.main.mvp.ui.fragment.ExploreFragmentInjector;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ExploreFragment: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class ExploreComponentImpl implements ExploreComponent {
  /**
   * Each Provider field is assigned exactly once, in initialize(), and never reassigned.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: at most one model per component, created when the presenter is first built.
   */
  private Provider<ExploreModel> modelProvider;

  /**
   * Returns the exact view object given to the builder; the permissions helper and the layout
   * manager are both derived from it.
   */
  private Provider<ExploreContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized: the first get() builds the presenter, and every later get() returns that same
   * instance.
   */
  private Provider<ExplorePresenter> presenterProvider;

  /**
   * Memoized, so the presenter and the adapter both receive one shared list object.
   */
  private Provider<List<FeedEntity>> feedListProvider;

  /**
   * Typed as a plain RecyclerView.Adapter; built from feedListProvider on first get(), then
   * reused.
   */
  private Provider<RecyclerView.Adapter> adapterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Private, so a component exists only after Builder.build() has verified both inputs.
   */
  private ExploreComponentImpl(AppComponent appComponentParam, ExploreContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ExploreComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, ExploreContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Must be assigned before presenterProvider, because the presenter factory takes this field's
    // current value and would otherwise receive null.
    this.modelProvider = DoubleCheck.provider(ExploreModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // The feed list and the adapter must be wired before the presenter below, which is given both
    // providers; assigning them later would pass null into the presenter factory.
    this.feedListProvider = DoubleCheck.provider(FeedListFactory.getInstance());
    this.adapterProvider = DoubleCheck.provider(FeedAdapterFactory.create(feedListProvider));
    this.presenterProvider =
        DoubleCheck.provider(ExplorePresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, feedListProvider, adapterProvider));
    // Both of these depend only on viewProvider, so they may come after the presenter, but they
    // must stay after the viewProvider assignment.
    this.rxPermissionsProvider = DoubleCheck.provider(ExplorePermissionsFactory.create(viewProvider));
    this.layoutManagerProvider = DoubleCheck.provider(ExploreLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(ExploreFragment instance) {
    // The presenter is fetched first, and building it also creates the memoized adapter. As a
    // result, the adapter injected below is the very object the presenter holds.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    ExploreFragmentInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
    ExploreFragmentInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    // Because adapterProvider is memoized, this is the same adapter instance given to the
    // presenter, so the feed list seen by the presenter and by the fragment stays in step.
    ExploreFragmentInjector.injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Holds the two required inputs. Each setter throws NullPointerException on null, and a repeated
   * call overwrites the earlier value.
   */
  private static final class Builder implements ExploreComponent.Builder {
    private ExploreContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ExploreContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ExploreComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was skipped. The view is
      // checked first, so it is reported when both are missing.
      Preconditions.checkBuilderRequirement(view, ExploreContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ExploreComponentImpl(appComponent, view);
    }
  }
}
