/*
 * Assembles VideoInvitationActivity's presenter and ImageLoader from app-wide services and the
 * activity's view. The builder is obtained through newBuilder(), collects the view and
 * AppComponent, and verifies both in build(). initialize() links the providers so that one
 * VideoInvitationModel and one VideoInvitationPresenter exist per component, created on first use.
 * inject() writes both values into the activity.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.VideoInvitationContract;
import com.dorrovio.lite.main.mvp.model.VideoInvitationModel;
import com.dorrovio.lite.main.mvp.model.VideoInvitationModelFactory;
import com.dorrovio.lite.main.mvp.presenter.VideoInvitationPresenter;
import com.dorrovio.lite.main.mvp.presenter.VideoInvitationPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.VideoInvitationActivity;
import com.dorrovio.lite.main.mvp.ui.activity.VideoInvitationActivityInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires VideoInvitationActivity: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class VideoInvitationComponentImpl implements VideoInvitationComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Per-component single model, built lazily by DoubleCheck from the repository manager, Gson and
   * Application providers.
   */
  private Provider<VideoInvitationModel> modelProvider;

  private Provider<VideoInvitationContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<VideoInvitationPresenter> presenterProvider;

  private VideoInvitationComponentImpl(AppComponent appComponentParam, VideoInvitationContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  /**
   * Entry point for building this component; it is named newBuilder() here, whereas the sibling
   * components expose builder().
   */
  public static VideoInvitationComponent.Builder newBuilder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, VideoInvitationContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Ordering matters: the factory captures the provider references, so
    // repositoryManagerProvider, gsonProvider and applicationProvider must already be set.
    this.modelProvider = DoubleCheck.provider(VideoInvitationModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // Must remain the final assignment because it consumes all earlier providers. Only
    // modelProvider is cast to a raw Provider, bypassing generic checks for that argument.
    this.presenterProvider =
        DoubleCheck.provider(VideoInvitationPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(VideoInvitationActivity instance) {
    // First call constructs the model and presenter; later calls on this component reuse that
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // Not cached by this component, so whether repeated injections get the same loader depends on
    // the AppComponent.
    VideoInvitationActivityInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }

  private static final class Builder implements VideoInvitationComponent.Builder {
    private VideoInvitationContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(VideoInvitationContract.View view) {
      // A null view triggers NullPointerException here, before build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VideoInvitationComponent build() {
      // Throws IllegalStateException if view() was never called, and the next line does the same
      // for appComponent(). Each successful call returns a new component with its own cached
      // objects.
      Preconditions.checkBuilderRequirement(view, VideoInvitationContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VideoInvitationComponentImpl(appComponent, view);
    }
  }
}
