/*
 * Builds the objects for FollowActivity. initialize turns the AppComponent and the given view into
 * providers, and inject gives the activity its presenter, layout manager, list, adapter and
 * RxPermissions. Each provider wrapped in DoubleCheck creates its object on the first get() and
 * returns that same object afterwards, so one component holds one model, presenter, list, adapter,
 * RxPermissions and layout manager. The list provider goes to the adapter factory, to the
 * presenter factory and to inject, so all three are handed one provider of one cached list.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import android.support.v7.widget.RecyclerView;
import com.dorrovio.lite.main.di.module.FollowLayoutManagerFactory;
import com.dorrovio.lite.main.di.module.FollowListAdapterFactory;
import com.dorrovio.lite.main.di.module.FollowListFactory;
import com.dorrovio.lite.main.di.module.FollowRxPermissionsFactory;
import com.dorrovio.lite.main.mvp.contract.FollowContract;
import com.dorrovio.lite.main.mvp.model.FollowModel;
import com.dorrovio.lite.main.mvp.model.FollowModelFactory;
import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;
import com.dorrovio.lite.main.mvp.presenter.FollowPresenter;
import com.dorrovio.lite.main.mvp.presenter.FollowPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.FollowActivity;
import com.dorrovio.lite.main.mvp.ui.activity.FollowActivity_MembersInjector;
import com.dorrovio.lite.main.mvp.ui.adapter.FollowListAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires FollowActivity: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class FollowComponentImpl implements FollowComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<FollowModel> modelProvider;

  private Provider<FollowContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<FollowPresenter> presenterProvider;

  /**
   * Cached by DoubleCheck, so every get() on this component returns the same list object.
   */
  private Provider<List<FollowEntity>> followListProvider;

  private Provider<FollowListAdapter> adapterProvider;

  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already checked that both
   * arguments are set.
   */
  private FollowComponentImpl(AppComponent appComponentParam, FollowContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static FollowComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory captures the provider fields passed to it, so a provider must
   * be assigned before any line that passes it on. Moving a line above one of its inputs would
   * hand that factory null.
   */
  private void initialize(AppComponent appComponentParam, FollowContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // The repository manager, Gson and Application come from the AppComponent. DoubleCheck makes
    // the model a single instance for this component, created on the first get().
    this.modelProvider = DoubleCheck.provider(FollowModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the builder's view on every get(). The presenter, RxPermissions and layout-manager
    // factories all take it.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // Assigned before the adapter and presenter providers because both of their factories take
    // this provider as input.
    this.followListProvider = DoubleCheck.provider(FollowListFactory.getInstance());
    this.adapterProvider = DoubleCheck.provider(FollowListAdapterFactory.create(followListProvider));
    // The model provider is cast to a raw Provider, so its generic type is not checked at compile
    // time; the class-level unchecked suppression covers this.
    this.presenterProvider =
        DoubleCheck.provider(FollowPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, followListProvider, adapterProvider));
    this.rxPermissionsProvider = DoubleCheck.provider(FollowRxPermissionsFactory.create(viewProvider));
    // Built from the same view as RxPermissions, once per component.
    this.layoutManagerProvider = DoubleCheck.provider(FollowLayoutManagerFactory.create(viewProvider));
  }

  /**
   * Each get() below creates its object on the first call only, so injecting twice from one
   * component reuses the same objects. A new component gives new ones.
   */
  @Override
  public void inject(FollowActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    FollowActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    FollowActivity_MembersInjector.injectFollowList(instance, followListProvider.get());
    FollowActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
    FollowActivity_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
  }

  /**
   * Setters reject null at once with a NullPointerException. Calling one again replaces the
   * earlier value.
   */
  private static final class Builder implements FollowComponent.Builder {
    private FollowContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(FollowContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FollowComponent build() {
      // Throws IllegalStateException naming the missing type if view or appComponent was never
      // set. Each build() returns a separate component with its own cached objects.
      Preconditions.checkBuilderRequirement(view, FollowContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new FollowComponentImpl(appComponent, view);
    }
  }
}
