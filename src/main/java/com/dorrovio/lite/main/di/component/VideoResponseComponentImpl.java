/*
 * Supplies VideoResponseActivity with a presenter and an ImageLoader. The Builder stores the view
 * and the AppComponent, and build() rejects a component missing either. initialize() wires
 * AppComponent providers into a DoubleCheck-memoized VideoResponseModel and
 * VideoResponsePresenter, so each component holds at most one of each. inject() reads the
 * presenter and loader at call time and assigns them.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.VideoResponseContract;
import com.dorrovio.lite.main.mvp.model.VideoResponseModel;
import com.dorrovio.lite.main.mvp.model.VideoResponseModelFactory;
import com.dorrovio.lite.main.mvp.presenter.VideoResponsePresenter;
import com.dorrovio.lite.main.mvp.presenter.VideoResponsePresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.VideoResponseActivity;
import com.dorrovio.lite.main.mvp.ui.activity.VideoResponseImageLoaderInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires VideoResponseActivity: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class VideoResponseComponentImpl implements VideoResponseComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Lazily created once by DoubleCheck; the presenter obtains it when it is first built.
   */
  private Provider<VideoResponseModel> modelProvider;

  private Provider<VideoResponseContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * One presenter per component, shared by every inject call made through this instance.
   */
  private Provider<VideoResponsePresenter> presenterProvider;

  private VideoResponseComponentImpl(AppComponent appComponentParam, VideoResponseContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static VideoResponseComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, VideoResponseContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // The factory keeps references to the three providers assigned just above, so this line cannot
    // move before them.
    this.modelProvider = DoubleCheck.provider(VideoResponseModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Wraps the builder's view so that the presenter factory can consume it as a Provider; each
    // get() returns that same object.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // All six inputs must be assigned first. The raw Provider cast on modelProvider skips generic
    // type checking for that one argument.
    this.presenterProvider =
        DoubleCheck.provider(VideoResponsePresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(VideoResponseActivity instance) {
    // Calling get() on the presenter provider here creates the presenter and model the first time,
    // then reuses them.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The loader comes straight from the AppComponent-backed provider, with no caching added in
    // this class.
    VideoResponseImageLoaderInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }

  private static final class Builder implements VideoResponseComponent.Builder {
    private VideoResponseContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(VideoResponseContract.View view) {
      // Rejects a null view at once with NullPointerException; a later call overwrites the stored
      // view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public VideoResponseComponent build() {
      // Reports a setter that was never called with IllegalStateException; on success, a new
      // component and a fresh object graph result.
      Preconditions.checkBuilderRequirement(view, VideoResponseContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new VideoResponseComponentImpl(appComponent, view);
    }
  }
}
