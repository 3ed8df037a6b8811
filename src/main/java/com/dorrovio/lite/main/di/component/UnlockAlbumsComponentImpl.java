/*
 * Creates the presenter that UnlockAlbumsActivity receives on injection. A Builder gathers the
 * view and the AppComponent and checks them in build(). initialize() wires AppComponent-backed
 * providers into a DoubleCheck-cached UnlockAlbumsModel, and then into an UnlockAlbumsPresenter
 * that also gets the view, error handler, Application, ImageLoader and AppManager. Model and
 * presenter live as long as the component object.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.UnlockAlbumsContract;
import com.dorrovio.lite.main.mvp.model.UnlockAlbumsModel;
import com.dorrovio.lite.main.mvp.model.UnlockAlbumsModelFactory;
import com.dorrovio.lite.main.mvp.presenter.UnlockAlbumsPresenter;
import com.dorrovio.lite.main.mvp.presenter.UnlockAlbumsPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.UnlockAlbumsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires UnlockAlbumsActivity: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class UnlockAlbumsComponentImpl implements UnlockAlbumsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck caching means this model is created once per component, on the first request.
   */
  private Provider<UnlockAlbumsModel> modelProvider;

  private Provider<UnlockAlbumsContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * The presenter is cached the same way; it receives the cached model, so the model and presenter
   * are created together on first use.
   */
  private Provider<UnlockAlbumsPresenter> presenterProvider;

  private UnlockAlbumsComponentImpl(AppComponent appComponentParam, UnlockAlbumsContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static UnlockAlbumsComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, UnlockAlbumsContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // The three providers passed here are read from fields, so they must be assigned before this
    // line or the factory would capture nulls.
    this.modelProvider = DoubleCheck.provider(UnlockAlbumsModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // The view was already null-checked by the builder; this provider returns that same view
    // object on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // Placed after every other provider it consumes. The raw cast drops the generic type of
    // modelProvider for this argument, and the class-level unchecked suppression covers it.
    this.presenterProvider =
        DoubleCheck.provider(UnlockAlbumsPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(UnlockAlbumsActivity instance) {
    // Only the presenter is injected. Repeated injections through this component receive the same
    // presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements UnlockAlbumsComponent.Builder {
    private UnlockAlbumsContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(UnlockAlbumsContract.View view) {
      // Rejects null immediately with NullPointerException. Calling the setter again replaces the
      // earlier view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public UnlockAlbumsComponent build() {
      // Fails with IllegalStateException when a required setter was skipped; otherwise each call
      // creates a separate component with a fresh model and presenter.
      Preconditions.checkBuilderRequirement(view, UnlockAlbumsContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new UnlockAlbumsComponentImpl(appComponent, view);
    }
  }
}
