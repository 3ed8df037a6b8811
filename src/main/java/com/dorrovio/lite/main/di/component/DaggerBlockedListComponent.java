/*
 * Assembles the blocked-list screen's object graph and injects it into BlockedListActivity. The
 * Builder collects the screen's view and the app-wide AppComponent, the constructor runs
 * initialize to wire the providers, and inject pulls the presenter, layout manager, list and
 * adapter out of them. App services are read from the AppComponent on each request through small
 * wrapper providers that reject null. The model, list, adapter, presenter and layout manager are
 * wrapped in DoubleCheck, so each is made once per component. As a result the presenter, adapter
 * and activity all receive the same BlockedEntity list object.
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
import com.dorrovio.lite.main.di.module.BlockedEntityListFactory;
import com.dorrovio.lite.main.di.module.BlockedListAdapterFactory;
import com.dorrovio.lite.main.di.module.BlockedListLayoutManagerFactory;
import com.dorrovio.lite.main.mvp.contract.BlockedListContract;
import com.dorrovio.lite.main.mvp.model.BlockedListModel;
import com.dorrovio.lite.main.mvp.model.BlockedListModelFactory;
import com.dorrovio.lite.main.mvp.model.entity.BlockedEntity;
import com.dorrovio.lite.main.mvp.presenter.BlockedListPresenter;
import com.dorrovio.lite.main.mvp.presenter.BlockedListPresenter_Factory;
import com.dorrovio.lite.main.mvp.ui.activity.BlockedListActivity;
import com.dorrovio.lite.main.mvp.ui.activity.BlockedListActivityMembersInjector;
import com.dorrovio.lite.main.mvp.ui.adapter.BlockedListAdapter;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Unchecked warnings come from the raw Provider cast used when building the presenter provider in
 * initialize.
 */
@SuppressWarnings("unchecked")
public final class DaggerBlockedListComponent implements BlockedListComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<BlockedListModel> modelProvider;

  private Provider<BlockedListContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized list shared by the adapter, the presenter and the activity, so a change made through
   * one is seen by the others.
   */
  private Provider<List<BlockedEntity>> entityListProvider;

  private Provider<BlockedListAdapter> adapterProvider;

  private Provider<BlockedListPresenter> presenterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Private, so instances come only from Builder.build, which has already checked both arguments.
   */
  private DaggerBlockedListComponent(AppComponent appComponentParam, BlockedListContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static BlockedListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters because each factory receives a field's value at the moment it is
   * created, so moving a line below its first use would pass null. For example, modelProvider
   * needs the repository manager, Gson and application providers assigned just above it.
   */
  private void initialize(AppComponent appComponentParam, final BlockedListContract.View viewParam) {

    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first model created, so later get calls on this component return that
    // same instance.
    this.modelProvider = DoubleCheck.provider(BlockedListModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory always hands back the view given to the builder; nothing new is created.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.entityListProvider = DoubleCheck.provider(BlockedEntityListFactory.getInstance());
    this.adapterProvider = DoubleCheck.provider(BlockedListAdapterFactory.create(entityListProvider));
    // The raw cast strips modelProvider's type argument before it reaches the presenter factory.
    // The presenter shares the same cached entity list and adapter that the activity receives in
    // injectActivity.
    this.presenterProvider =
        DoubleCheck.provider(
            BlockedListPresenter_Factory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                entityListProvider,
                adapterProvider));
    // The layout manager depends only on the view, so it is built without any link to the
    // presenter.
    this.layoutManagerProvider = DoubleCheck.provider(BlockedListLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(BlockedListActivity activity) {
    injectActivity(activity);
  }

  /**
   * Each get returns the cached DoubleCheck instance. Injecting again with this component, for
   * example into a second activity, therefore reuses the first presenter, list and adapter rather
   * than making new ones.
   */
  private BlockedListActivity injectActivity(BlockedListActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    BlockedListActivityMembersInjector.setLayoutManager(instance, layoutManagerProvider.get());
    BlockedListActivityMembersInjector.setBlockedList(instance, entityListProvider.get());
    BlockedListActivityMembersInjector.setAdapter(instance, adapterProvider.get());
    return instance;
  }

  private static final class Builder implements BlockedListComponent.Builder {
    private BlockedListContract.View view;

    private AppComponent appComponent;

    @Override
    public BlockedListComponent build() {
      // Both setters must have been called; if either is missing, build fails because Dagger
      // throws IllegalStateException naming the missing type.
      Preconditions.checkBuilderRequirement(view, BlockedListContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBlockedListComponent(appComponent, view);
    }

    @Override
    public Builder view(BlockedListContract.View view) {
      // Rejects null at once, so the failure points at the caller rather than at build.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Not cached: every get call asks the AppComponent again and throws NullPointerException with
   * the message below if it returned null. The other five wrapper classes follow the same pattern
   * for their own services.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      IRepositoryManager instance = appComponent.repositoryManager();
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson instance = appComponent.gson();
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application instance = appComponent.application();
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler instance = appComponent.rxErrorHandler();
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      ImageLoader instance = appComponent.imageLoader();
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      AppManager instance = appComponent.appManager();
      return Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable component method");
    }
  }
}
