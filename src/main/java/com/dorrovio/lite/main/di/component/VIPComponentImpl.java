/*
 * Wires and injects VIPActivity. The builder collects a VIPContract.View and an AppComponent,
 * initialize builds every provider once, and inject sets the activity's presenter, layout manager,
 * indicator list and indicator adapter. App-wide services are read from the AppComponent on each
 * get through providers that reject null. The model, presenter, layout manager, indicator list and
 * adapter are memoized per component, and the list given to the activity is the one the adapter
 * was built from.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.di.module.IndicatorListAdapterFactory;
import com.dorrovio.lite.main.di.module.VipIndicatorListFactory;
import com.dorrovio.lite.main.di.module.VipLayoutManagerFactory;
import com.dorrovio.lite.main.mvp.contract.VIPContract;
import com.dorrovio.lite.main.mvp.model.VIPModel;
import com.dorrovio.lite.main.mvp.model.VIPModelFactory;
import com.dorrovio.lite.main.mvp.model.entity.IndicatorEntity;
import com.dorrovio.lite.main.mvp.presenter.VIPPresenter;
import com.dorrovio.lite.main.mvp.presenter.VipPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.VIPActivity;
import com.dorrovio.lite.main.mvp.ui.activity.VipActivityMembersInjector;
import com.dorrovio.lite.main.mvp.ui.adapter.IndicatorListAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VIPComponentImpl implements VIPComponent {
  /**
   * Assigned in initialize in an order where each provider exists before any factory that captures
   * it.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;
  private Provider<Gson> gsonProvider;
  private Provider<Application> applicationProvider;
  private Provider<VIPModel> vIPModelProvider;
  private Provider<VIPContract.View> vIPContractViewProvider;
  private Provider<RxErrorHandler> rxErrorHandlerProvider;
  private Provider<ImageLoader> imageLoaderProvider;
  private Provider<AppManager> appManagerProvider;
  private Provider<VIPPresenter> vIPPresenterProvider;
  private Provider<RecyclerView.LayoutManager> lLMProvider;
  private Provider<List<IndicatorEntity>> indicatorsProvider;
  private Provider<IndicatorListAdapter> indicatorAdapterProvider;

  /**
   * Private, so instances come only from Builder.build after both inputs have been checked.
   */
  private VIPComponentImpl(AppComponent appComponentParam, VIPContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call gives a fresh Builder; each component it builds has its own memoized objects, so two
   * components never share a presenter.
   */
  public static VIPComponent.Builder newBuilder() {
    return new Builder();
  }

  /**
   * The three model inputs are created first because the model factory captures them. The view
   * provider must exist before both the presenter factory and the layout manager factory receive
   * it.
   */
  private void initialize(AppComponent appComponentParam, VIPContract.View viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck creates the model on the first get and returns that same instance afterwards.
    this.vIPModelProvider = DoubleCheck.provider(VIPModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

    // Every get returns the exact view passed to the builder.
    this.vIPContractViewProvider = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    this.appManagerProvider = new AppManagerProvider(appComponentParam);

    // The raw Provider cast passes the model provider without a compile-time type check. The
    // presenter is created once per component, from the model, view, error handler, application,
    // image loader and app manager.
    this.vIPPresenterProvider =
        DoubleCheck.provider(
            VipPresenterFactory.create(
                (Provider) vIPModelProvider,
                vIPContractViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));

    // Built from the view provider, so the layout manager depends on the single view the builder
    // was given.
    this.lLMProvider = DoubleCheck.provider(VipLayoutManagerFactory.create(vIPContractViewProvider));

    // Memoized, so the indicator list created on the first get is reused by both the adapter and
    // the activity.
    this.indicatorsProvider = DoubleCheck.provider(VipIndicatorListFactory.getInstance());

    // The adapter factory captures the memoized list provider, so the adapter works on the same
    // list the activity receives.
    this.indicatorAdapterProvider = DoubleCheck.provider(IndicatorListAdapterFactory.create(indicatorsProvider));
  }

  @Override
  public void inject(VIPActivity vipActivity) {
    injectVIPActivity(vipActivity);
  }

  /**
   * The presenter is set first, then the layout manager, the list and the adapter. Because the
   * list and adapter come from memoized providers, the activity's list and the adapter's list are
   * one instance; the presenter itself receives no list.
   */
  private VIPActivity injectVIPActivity(VIPActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, vIPPresenterProvider.get());
    VipActivityMembersInjector.setLayoutManager(instance, lLMProvider.get());
    VipActivityMembersInjector.setIndicatorList(instance, indicatorsProvider.get());
    VipActivityMembersInjector.setIndicatorAdapter(instance, indicatorAdapterProvider.get());
    return instance;
  }

  /**
   * Setters may run in any order, and a later call replaces an earlier value. A null argument
   * throws NullPointerException immediately; build throws IllegalStateException if either value is
   * still unset.
   */
  private static final class Builder implements VIPComponent.Builder {

    private AppComponent appComponent;

    private VIPContract.View view;

    @Override
    public VIPComponent.Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VIPComponent build() {
      Preconditions.checkBuilderRequirement(view, VIPContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VIPComponentImpl(appComponent, view);
    }

    @Override
    public VIPComponent.Builder view(VIPContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each nested provider asks the app component again on every get and caches nothing, so a null
   * answer throws NullPointerException at that moment rather than at build time.
   */
  private static class RepositoryManagerProvider
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager iRepositoryManager = appComponent.repositoryManager();
      if (iRepositoryManager == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return iRepositoryManager;
    }
  }

  /**
   * Used only by the model factory; the presenter receives no Gson.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.gson();
      if (gson == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return gson;
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.application();
      if (application == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return application;
    }
  }

  private static class RxErrorHandlerProvider
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler rxErrorHandler = appComponent.rxErrorHandler();
      if (rxErrorHandler == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return rxErrorHandler;
    }
  }

  private static class ImageLoaderProvider
      implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader imageLoader = appComponent.imageLoader();
      if (imageLoader == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return imageLoader;
    }
  }

  private static class AppManagerProvider
      implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager appManager = appComponent.appManager();
      if (appManager == null) {
        throw new NullPointerException(
            "Cannot return null from a non-@Nullable component method");
      }
      return appManager;
    }
  }
}
