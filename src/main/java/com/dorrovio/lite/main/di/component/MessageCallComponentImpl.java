/*
 * Wires the dependencies of a MessageCallFragment. The nested Builder gathers the fragment's view
 * and the application-wide AppComponent. initialize() turns them into a graph of Provider objects,
 * and inject() gives the fragment a presenter drawn from that graph. The small static Provider
 * classes forward each request to the AppComponent. The model and presenter providers are wrapped
 * in DoubleCheck, so each is created once, on first demand, and reused for the life of this
 * component. Nothing is constructed until inject() first asks for the presenter.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.MessageCallContract;
import com.dorrovio.lite.main.mvp.model.MessageCallModel;
import com.dorrovio.lite.main.mvp.model.MessageCallModelFactory;
import com.dorrovio.lite.main.mvp.presenter.MessageCallPresenter;
import com.dorrovio.lite.main.mvp.presenter.MessageCallPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.fragment.MessageCallFragment;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageCallComponentImpl implements MessageCallComponent {
  /**
   * Each field below is assigned once in initialize() and only read afterwards; the providers hold
   * recipes, and no object is built while they are being assigned.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached by DoubleCheck, so the model is built at most once per component, from the repository
   * manager, Gson and Application providers, when the presenter is first created.
   */
  private Provider<MessageCallModel> modelProvider;

  private Provider<MessageCallContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MessageCallPresenter> presenterProvider;

  /**
   * Private, so instances come only through Builder.build(), which has already checked that the
   * view and appComponent are present.
   */
  private MessageCallComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static MessageCallComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each provider field must be assigned before it is passed to a factory's
   * create(), because the factory receives the field's value at that moment. Building
   * presenterProvider before modelProvider, for example, would hand the factory a null.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            MessageCallModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the exact view object given to the builder; every get() returns that same instance.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            MessageCallPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MessageCallFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * The get() call here triggers first-time construction of the model and then the presenter;
   * later inject() calls on the same component set that same presenter instance into the fragment.
   */
  private MessageCallFragment injectFragment(MessageCallFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Both setters reject null immediately, and build() fails if either value was never set, so the
   * component is never constructed with a missing dependency.
   */
  private static final class Builder implements MessageCallComponent.Builder {
    private AppComponent appComponent;

    private MessageCallContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MessageCallContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MessageCallComponent build() {
      Preconditions.checkBuilderRequirement(view, MessageCallContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessageCallComponentImpl(this);
    }
  }

  /**
   * Unlike the model and presenter, these AppComponent-backed providers cache nothing: each get()
   * calls the AppComponent again and throws with the given message if it returns null.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
