/*
 * Builds the objects for MessagesFragment and gives the fragment its presenter. initialize wraps
 * the AppComponent's repository manager, Gson, Application, error handler, image loader and app
 * manager, together with the given view, in providers. It then builds the model and presenter
 * through DoubleCheck, so each component creates them at most once, on first use. Instances come
 * only from builder(), which needs the view and the AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.MessagesContract;
import com.dorrovio.lite.main.mvp.model.MessagesModel;
import com.dorrovio.lite.main.mvp.model.MessagesModelFactory;
import com.dorrovio.lite.main.mvp.presenter.MessagesPresenter;
import com.dorrovio.lite.main.mvp.presenter.MessagesPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.fragment.MessagesFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires MessagesFragment: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class MessagesComponentImpl implements MessagesComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MessagesModel> modelProvider;

  private Provider<MessagesContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<MessagesPresenter> presenterProvider;

  /**
   * Private, so construction always goes through Builder.build() and its checks.
   */
  private MessagesComponentImpl(AppComponent appComponentParam, MessagesContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MessagesComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Providers are set before the factories that capture them. The presenter factory takes all of
   * the other providers, so it is assigned last.
   */
  private void initialize(AppComponent appComponentParam, MessagesContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // One model per component, built from three AppComponent services on the first get().
    this.modelProvider = DoubleCheck.provider(MessagesModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the same view object on every get().
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // The raw Provider cast means the model provider's generic type is not checked at compile
    // time.
    this.presenterProvider =
        DoubleCheck.provider(MessagesPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(MessagesFragment instance) {
    // Sets only the presenter, through the base fragment injector. Another call on the same
    // component passes the same presenter again.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  /**
   * The setters throw a NullPointerException on null, and a second call overwrites the first
   * value.
   */
  private static final class Builder implements MessagesComponent.Builder {
    private MessagesContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(MessagesContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MessagesComponent build() {
      // Throws IllegalStateException naming the missing type. Each build() makes a separate
      // component with its own cached model and presenter.
      Preconditions.checkBuilderRequirement(view, MessagesContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MessagesComponentImpl(appComponent, view);
    }
  }
}
