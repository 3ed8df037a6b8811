/*
 * Builds the object graph for PhoneBindingSuccessFragment with Dagger. The Builder requires a view
 * and an AppComponent and hands both to the private constructor, which runs initialize() to create
 * one Provider per dependency. The model and presenter factories are wrapped in DoubleCheck, so
 * each is built at most once per component and only when first requested. inject() drives the
 * whole chain: getting the presenter creates the model first, then the presenter is stored in the
 * fragment.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingSuccessContract;
import com.dorrovio.lite.main.mvp.model.PhoneBindingSuccessModel;
import com.dorrovio.lite.main.mvp.model.PhoneBindingSuccessModelFactory;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingSuccessPresenter;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingSuccessPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.fragment.PhoneBindingSuccessFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires PhoneBindingSuccessFragment: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class PhoneBindingSuccessComponentImpl implements PhoneBindingSuccessComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized by DoubleCheck; every presenter from this component sees the same model instance.
   */
  private Provider<PhoneBindingSuccessModel> modelProvider;

  /**
   * Wraps the Builder's view; the presenter is connected to this object, not to the fragment later
   * passed to inject().
   */
  private Provider<PhoneBindingSuccessContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Single presenter for this component, built on the first get().
   */
  private Provider<PhoneBindingSuccessPresenter> presenterProvider;

  private PhoneBindingSuccessComponentImpl(AppComponent appComponentParam, PhoneBindingSuccessContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static PhoneBindingSuccessComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, PhoneBindingSuccessContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Must follow the three provider assignments above, since the factory is passed those fields.
    this.modelProvider = DoubleCheck.provider(PhoneBindingSuccessModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // The raw Provider cast removes modelProvider's type argument so the presenter factory accepts
    // it, and the class-level unchecked suppression covers the warning. It sits last because it
    // reads the model, view and four AppComponent-backed providers.
    this.presenterProvider =
        DoubleCheck.provider(PhoneBindingSuccessPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PhoneBindingSuccessFragment instance) {
    // On the first call this creates the model and the presenter; later calls reuse the cached
    // presenter for any fragment injected through this component.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements PhoneBindingSuccessComponent.Builder {
    private PhoneBindingSuccessContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PhoneBindingSuccessContract.View view) {
      // Fails fast with NullPointerException on null; calling view() again overwrites the earlier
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
    public PhoneBindingSuccessComponent build() {
      // Raises IllegalStateException if view() or appComponent() was never set, so the constructor
      // always receives both.
      Preconditions.checkBuilderRequirement(view, PhoneBindingSuccessContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PhoneBindingSuccessComponentImpl(appComponent, view);
    }
  }
}
