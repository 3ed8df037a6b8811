/*
 * Builds and injects the dependencies of a VideoChatReceiverActivity. The Builder collects the
 * view and the AppComponent. initialize() links providers for the model, a list of
 * TextMessageEntity, a list adapter over that list, the presenter and a RecyclerView layout
 * manager. injectActivity() then sets four members in turn: presenter, image loader, layout
 * manager and adapter. DoubleCheck caches the model, list, adapter, presenter and layout manager
 * per component, so the presenter and the activity share the same list and adapter objects.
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
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.di.module.VideoChatLayoutManagerFactory;
import com.dorrovio.lite.main.di.module.VideoChatMessageListFactory;
import com.dorrovio.lite.main.di.module.VideoTextChatListAdapterFactory;
import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;
import com.dorrovio.lite.main.mvp.model.VideoChatReceiverModel;
import com.dorrovio.lite.main.mvp.model.VideoChatReceiverModelFactory;
import com.dorrovio.lite.main.mvp.presenter.VideoChatReceiverPresenterFactory;
import com.dorrovio.lite.main.mvp.presenter.VideoChatReceiverPresenter;
import com.dorrovio.lite.main.mvp.ui.activity.VideoChatReceiverMembersInjector;
import com.dorrovio.lite.main.mvp.ui.activity.VideoChatReceiverActivity;
import com.dorrovio.lite.main.mvp.ui.adapter.VideoTextChatListAdapter;

import java.util.List;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class VideoChatReceiverComponentImpl implements VideoChatReceiverComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<VideoChatReceiverModel> modelProvider;

  private Provider<VideoChatReceiverContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One List object per component, passed to both the adapter factory and the presenter factory,
   * so the two end up holding the same list.
   */
  private Provider<List<TextMessageEntity>> messagesProvider;

  /**
   * Cached, so the adapter handed to the presenter and the one injected into the activity are the
   * same object.
   */
  private Provider<VideoTextChatListAdapter> messageAdapterProvider;

  private Provider<VideoChatReceiverPresenter> presenterProvider;

  /**
   * Built from the view provider and cached, so one layout manager exists per component.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Kept so injectActivity() can fetch the image loader directly from the AppComponent rather than
   * through imageLoaderProvider.
   */
  private final AppComponent appComponent;

  /**
   * The field is copied before initialize() runs; initialize() itself reads builder.appComponent,
   * not this field.
   */
  private VideoChatReceiverComponentImpl(Builder builder) {
    this.appComponent = builder.appComponent;
    initialize(builder);
  }

  public static VideoChatReceiverComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider must be assigned before it is passed to a factory. messagesProvider must precede
   * messageAdapterProvider, and both must precede presenterProvider, or a factory would capture
   * null. layoutManagerProvider needs only viewProvider, so it can come last.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        DoubleCheck.provider(
            VideoChatReceiverModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // getInstance() takes no dependencies; the DoubleCheck wrapper creates the list once per
    // component, on first request.
    this.messagesProvider =
        DoubleCheck.provider(VideoChatMessageListFactory.getInstance());
    this.messageAdapterProvider =
        DoubleCheck.provider(
            VideoTextChatListAdapterFactory.create(messagesProvider));
    this.presenterProvider =
        DoubleCheck.provider(
            VideoChatReceiverPresenterFactory.create(
                (Provider) modelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                messagesProvider,
                messageAdapterProvider));
    this.layoutManagerProvider =
        DoubleCheck.provider(
            VideoChatLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(VideoChatReceiverActivity activity) {
    injectActivity(activity);
  }

  /**
   * Fetching the presenter first also builds the list and the adapter, so the later
   * messageAdapterProvider.get() returns that cached adapter. The image loader is requested from
   * the AppComponent on every injection, and a null result throws.
   */
  private VideoChatReceiverActivity injectActivity(VideoChatReceiverActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    VideoChatReceiverMembersInjector.injectImageLoader(instance, Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method"));
    VideoChatReceiverMembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    VideoChatReceiverMembersInjector.injectAdapter(instance, messageAdapterProvider.get());
    return instance;
  }

  /**
   * Both setters fail fast on null, and build() fails when the view or appComponent was never
   * provided.
   */
  private static final class Builder implements VideoChatReceiverComponent.Builder {
    private AppComponent appComponent;

    private VideoChatReceiverContract.View view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(VideoChatReceiverContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public VideoChatReceiverComponent build() {
      Preconditions.checkBuilderRequirement(view, VideoChatReceiverContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VideoChatReceiverComponentImpl(this);
    }
  }

  /**
   * These providers cache nothing: each get() calls the AppComponent again and throws with the
   * given message if the result is null.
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
