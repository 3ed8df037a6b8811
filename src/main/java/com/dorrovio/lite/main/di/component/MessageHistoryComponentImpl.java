/*
 * Builds the object graph for a MessageHistoryActivity and injects its presenter. A caller obtains
 * the Builder through builder(), supplies the activity's view and the shared AppComponent, and
 * calls build(). The constructor then runs initialize(), which links Provider objects so that the
 * presenter depends on the model, the view and several AppComponent services. DoubleCheck wraps
 * the model and presenter providers, making each a lazily created single instance per component.
 * The per-service Provider classes simply forward to the AppComponent on every request.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.MessageHistoryContract;
import com.dorrovio.lite.main.mvp.model.MessageHistoryModel;
import com.dorrovio.lite.main.mvp.model.MessageHistoryModelFactory;
import com.dorrovio.lite.main.mvp.presenter.MessageHistoryPresenter;
import com.dorrovio.lite.main.mvp.presenter.MessageHistoryPresenter_Factory;
import com.dorrovio.lite.main.mvp.ui.activity.MessageHistoryActivity;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageHistoryComponentImpl implements MessageHistoryComponent {
  /**
   * Each field below is set once during initialize() and only read afterwards; assigning them
   * constructs providers, not the underlying objects.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Caching through DoubleCheck means one model per component, created from the repository
   * manager, Gson and Application providers the first time the presenter is built.
   */
  private Provider<MessageHistoryModel> modelProvider;

  private Provider<MessageHistoryContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MessageHistoryPresenter> presenterProvider;

  /**
   * Only Builder.build() reaches this constructor, after checking that the view and appComponent
   * were both supplied.
   */
  private MessageHistoryComponentImpl(Builder builder) {
    initialize(builder);
  }

  public static MessageHistoryComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order is required: a factory's create() receives the provider fields as they
   * stand at the call, so modelProvider and the AppComponent-backed providers must exist before
   * presenterProvider is built. Otherwise a null would be captured.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            MessageHistoryModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // Always yields the same view instance that was handed to the builder.
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        DoubleCheck.provider(
            MessageHistoryPresenter_Factory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(MessageHistoryActivity activity) {
    injectActivity(activity);
  }

  /**
   * presenterProvider.get() builds the model and presenter on its first call and returns the
   * cached presenter afterwards, so injecting twice through one component sets the same presenter
   * into the activity's mPresenter.
   */
  private MessageHistoryActivity injectActivity(MessageHistoryActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  /**
   * Null is rejected as soon as it reaches either setter, and build() refuses to proceed when the
   * view or appComponent is still unset.
   */
  private static final class Builder implements MessageHistoryComponent.Builder {
    private AppComponent appComponent;

    private MessageHistoryContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(MessageHistoryContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public MessageHistoryComponent build() {
      Preconditions.checkBuilderRequirement(view, MessageHistoryContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessageHistoryComponentImpl(this);
    }
  }

  /**
   * These providers keep no copy of what they return: every get() asks the AppComponent afresh and
   * throws with the shown message when the answer is null.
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
