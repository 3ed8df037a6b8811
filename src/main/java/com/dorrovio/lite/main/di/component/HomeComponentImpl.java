/*
 * Builds and injects the object graph for HomeActivity. A builder collects the app-wide
 * AppComponent and the home view, and the private constructor wires every provider once. inject
 * then fills the activity's presenter and application fields. App-wide objects are read from
 * AppComponent on demand through small adapter classes that turn a null into an exception. The
 * model and presenter providers are memoized with DoubleCheck, so one component instance hands out
 * a single presenter however often inject runs. Callers must use builder(), set both appComponent
 * and view, call build(), and only then call inject.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.HomeContract;
import com.dorrovio.lite.main.mvp.model.HomeModel;
import com.dorrovio.lite.main.mvp.model.HomeModelFactory;
import com.dorrovio.lite.main.mvp.presenter.HomePresenter;
import com.dorrovio.lite.main.mvp.presenter.HomePresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.HomeActivity;
import com.dorrovio.lite.main.mvp.ui.activity.HomeActivityMembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeComponentImpl implements HomeComponent {
  /**
   * Its first get() builds the presenter from the model, view and app-wide providers, and later
   * gets return that same presenter.
   */
  private Provider<HomePresenter> presenterProvider;

  private Provider<HomeModel> homeModelProvider;

  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<HomeContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Kept so injectActivity can read the application directly; the other app-wide objects are
   * reached only through the provider adapters.
   */
  private final AppComponent appComponent;

  /**
   * Reached only from HomeBuilderImpl.build(), which has already checked that both arguments are
   * set.
   */
  private HomeComponentImpl(AppComponent appComponentParam, HomeContract.View viewParam) {
    this.appComponent = appComponentParam;

    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call returns a new, empty builder, so nothing is shared between builders.
   */
  public static HomeComponent.Builder builder() {
    return new HomeBuilderImpl();
  }

  /**
   * Order matters here: each factory call captures the provider references held at that moment.
   * The three model inputs must be assigned before the model factory, and all six presenter inputs
   * before the presenter factory. Moving an assignment below its use would hand a factory a null
   * provider.
   */
  private void initialize(final AppComponent appComponentParam, final HomeContract.View viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first HomeModel it gets and returns that object on every later get,
    // with locking so concurrent callers also share one.
    this.homeModelProvider = dagger.internal.DoubleCheck.provider(HomeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view the builder has already checked so it can be passed as a Provider; get() just
    // returns that same object.
    this.viewProvider = dagger.internal.InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // Cached by DoubleCheck as well, so repeated inject calls on this component reuse one
    // presenter.
    this.presenterProvider = dagger.internal.DoubleCheck.provider(HomePresenterFactory.create((Provider) homeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(HomeActivity homeActivity) {
    injectActivity(homeActivity);
  }

  /**
   * Fills the presenter field declared in the base activity first, then the activity's own
   * application field. If appComponent.application() returns null, a NullPointerException with the
   * given message is thrown instead of injecting null. Returns the same instance it received.
   */
  private HomeActivity injectActivity(HomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    HomeActivityMembersInjector.injectApplication(instance, dagger.internal.Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Each setter rejects null at once and returns this for chaining, so the two setters may be
   * called in any order.
   */
  private static final class HomeBuilderImpl implements HomeComponent.Builder {
    private AppComponent appComponent;

    private HomeContract.View view;

    @Override
    public HomeBuilderImpl appComponent(AppComponent appComponentParam) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public HomeBuilderImpl view(HomeContract.View viewParam) {
      this.view = dagger.internal.Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public HomeComponent build() {
      // A missing input makes build() throw IllegalStateException, and view is checked first; a
      // builder with only appComponent set fails on the view check.
      dagger.internal.Preconditions.checkBuilderRequirement(view, HomeContract.View.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new HomeComponentImpl(appComponent, view);
    }
  }

  /**
   * Like the five adapters below, it holds the AppComponent and calls it on every get() without
   * caching, turning a null result into a NullPointerException.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
