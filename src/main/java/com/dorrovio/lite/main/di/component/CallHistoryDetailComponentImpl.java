/*
 * An ActivityScope graph built once per component: the builder validates its two inputs,
 * initialize creates the providers, and inject sets the activity's presenter. The model is built
 * from the repository manager, Gson and Application, while the presenter receives just the model,
 * the view and the error handler. Both the model and the presenter are memoized, so the activity
 * and any later inject share one of each.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.CallHistoryDetailContract;
import com.dorrovio.lite.main.mvp.model.CallHistoryDetailModel;
import com.dorrovio.lite.main.mvp.model.CallHistoryDetailModelFactory;
import com.dorrovio.lite.main.mvp.presenter.CallHistoryDetailPresenter;
import com.dorrovio.lite.main.mvp.presenter.CallHistoryDetailPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.CallHistoryDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires CallHistoryDetailActivity: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class CallHistoryDetailComponentImpl implements CallHistoryDetailComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<CallHistoryDetailModel> modelProvider;

  private Provider<CallHistoryDetailContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<CallHistoryDetailPresenter> presenterProvider;

  /**
   * Only the builder calls this, after both inputs are known to be non-null.
   */
  private CallHistoryDetailComponentImpl(AppComponent appComponentParam, CallHistoryDetailContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static CallHistoryDetailComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each create call captures the provider fields as they are at that moment, so the model and
   * view providers must be set before the presenter line.
   */
  private void initialize(AppComponent appComponentParam, CallHistoryDetailContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // DoubleCheck keeps the first model built and returns it on every later get().
    this.modelProvider = DoubleCheck.provider(CallHistoryDetailModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the builder's view object itself on each get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // Unlike the other components, this presenter factory takes only three providers: model, view
    // and error handler; the raw cast drops the model provider's type argument.
    this.presenterProvider =
        DoubleCheck.provider(CallHistoryDetailPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(CallHistoryDetailActivity instance) {
    // The first inject builds the presenter and the model; injecting again through this component
    // reuses them.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * Setters can be called in either order; each returns the builder for chaining.
   */
  private static final class Builder implements CallHistoryDetailComponent.Builder {
    private CallHistoryDetailContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(CallHistoryDetailContract.View view) {
      // Rejects null at once, so build() reports a missing view only when view() was never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CallHistoryDetailComponent build() {
      // Throws before construction if a required input was never set.
      Preconditions.checkBuilderRequirement(view, CallHistoryDetailContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CallHistoryDetailComponentImpl(appComponent, view);
    }
  }
}
