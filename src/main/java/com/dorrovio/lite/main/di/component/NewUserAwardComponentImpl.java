/*
 * Supplies a NewUserAwardActivity with its presenter, using the Dagger provider library classes. A
 * caller gets a BuilderImpl from builder(), passes it the view and the AppComponent, and calls
 * build(). The constructor then runs initialize(), which links the providers into a graph. Six
 * small adapters forward to AppComponent methods, the view is held as a fixed instance, and the
 * model and presenter are each cached once per component. inject() pulls the cached presenter and
 * stores it in the activity's mPresenter, so every inject call on one component instance hands out
 * the same presenter.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.NewUserAwardContract;
import com.dorrovio.lite.main.mvp.model.NewUserAwardModel;
import com.dorrovio.lite.main.mvp.model.NewUserAwardModelFactory;
import com.dorrovio.lite.main.mvp.presenter.NewUserAwardPresenter;
import com.dorrovio.lite.main.mvp.presenter.NewUserAwardPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.NewUserAwardActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("all")
public final class NewUserAwardComponentImpl implements NewUserAwardComponent {
  /**
   * Every provider field is assigned once in initialize(), which only the constructor calls, and
   * none is reassigned afterwards.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck keeps the first model it builds, so every later get(), including the presenter's,
   * receives that same model for this component.
   */
  private Provider<NewUserAwardModel> modelProvider;

  /**
   * InstanceFactory hands back the exact view object given to the builder on every get().
   */
  private Provider<NewUserAwardContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached through DoubleCheck, so the presenter and the model it needs are created lazily on the
   * first get(), not when the component is built.
   */
  private Provider<NewUserAwardPresenter> presenterProvider;

  /**
   * Private, so build() is the only caller, and it runs only after both arguments have passed its
   * checks.
   */
  private NewUserAwardComponentImpl(AppComponent appComponentParam,
      NewUserAwardContract.View viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static NewUserAwardComponent.Builder builder() {

    return new BuilderImpl();
  }

  private static final class BuilderImpl implements NewUserAwardComponent.Builder {
    private NewUserAwardContract.View view;

    private AppComponent appComponent;

    @Override
    public BuilderImpl view(NewUserAwardContract.View viewParam) {
      // A null argument fails here at once rather than later at build().
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public BuilderImpl appComponent(AppComponent appComponentParam) {
      this.appComponent = Preconditions.checkNotNull(appComponentParam);
      return this;
    }

    @Override
    public NewUserAwardComponent build() {
      // build() throws, naming the missing type, if view() or appComponent() was never called;
      // both checks run before any provider is created.
      Preconditions.checkBuilderRequirement(view, NewUserAwardContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new NewUserAwardComponentImpl(appComponent, view);
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final NewUserAwardContract.View viewParam) {
    // Order matters: the three AppComponent adapters must exist before the model factory captures
    // them, and the model provider must exist before the presenter factory captures it.
    this.repositoryManagerProvider = new com_jess_arms_di_component_AppComponent_repositoryManager(appComponentParam);
    this.gsonProvider = new com_jess_arms_di_component_AppComponent_gson(appComponentParam);
    this.applicationProvider = new com_jess_arms_di_component_AppComponent_application(appComponentParam);
    this.modelProvider = DoubleCheck.provider(
        NewUserAwardModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new com_jess_arms_di_component_AppComponent_rxErrorHandler(appComponentParam);
    this.imageLoaderProvider = new com_jess_arms_di_component_AppComponent_imageLoader(appComponentParam);
    this.appManagerProvider = new com_jess_arms_di_component_AppComponent_appManager(appComponentParam);
    // The raw Provider cast lets modelProvider pass to the factory whatever element type its
    // parameter declares; the unchecked conversion is covered by the annotation on initialize().
    this.presenterProvider = DoubleCheck.provider(
        NewUserAwardPresenterFactory.create(
            (Provider) modelProvider,
            viewProvider,
            rxErrorHandlerProvider,
            applicationProvider,
            imageLoaderProvider,
            appManagerProvider));
  }

  /**
   * The only member this sets is mPresenter; no other field of the activity is touched here.
   */
  @Override
  public void inject(NewUserAwardActivity activity) {
    injectNewUserAwardActivity(activity);
  }

  private NewUserAwardActivity injectNewUserAwardActivity(NewUserAwardActivity instance) {
    // On the first call this get() builds the model and the presenter; later calls return the
    // cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Nothing is cached here: each get() calls repositoryManager() again, and a null result throws
   * NullPointerException with the given message.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the other adapters, it forwards every get() to appComponent.gson() and rejects a null
   * result.
   */
  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The model factory and the presenter factory both receive this same adapter for the
   * application.
   */
  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory uses this adapter; the model does not.
   */
  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each get() asks appComponent for the image loader again and rejects a null result.
   */
  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Forwards to appComponent.appManager() and fails rather than pass on a null manager.
   */
  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
