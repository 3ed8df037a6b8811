/*
 * Builds the object graph for PhoneBindingVerifyFragment with Dagger: the Builder gathers a view
 * and an AppComponent, checks both, and calls the private constructor, which delegates to
 * initialize(). initialize() creates a Provider for each dependency and wraps the model and
 * presenter in DoubleCheck, so they are created lazily and at most once per component. inject() is
 * where creation happens: the presenter's first get() builds the model and the presenter, then
 * assigns the presenter to the fragment.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingVerifyContract;
import com.dorrovio.lite.main.mvp.model.PhoneBindingVerifyModel;
import com.dorrovio.lite.main.mvp.model.PhoneBindingVerifyModelFactory;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingVerifyPresenter;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingVerifyPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.fragment.PhoneBindingVerifyFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires PhoneBindingVerifyFragment: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class PhoneBindingVerifyComponentImpl implements PhoneBindingVerifyComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached model; created together with the presenter on the first inject() and reused afterwards.
   */
  private Provider<PhoneBindingVerifyModel> modelProvider;

  /**
   * Fixed to the view supplied at build time, independent of the fragment instance passed to
   * inject().
   */
  private Provider<PhoneBindingVerifyContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * DoubleCheck-wrapped presenter, so one presenter exists per component.
   */
  private Provider<PhoneBindingVerifyPresenter> presenterProvider;

  private PhoneBindingVerifyComponentImpl(AppComponent appComponentParam, PhoneBindingVerifyContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static PhoneBindingVerifyComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, PhoneBindingVerifyContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // The factory receives the repository manager, Gson and Application providers, so this must
    // run after their assignments.
    this.modelProvider = DoubleCheck.provider(PhoneBindingVerifyModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // The raw cast drops modelProvider's type argument so the presenter factory's create() accepts
    // it, and the class-level unchecked suppression covers the warning. It has to be the final
    // assignment because it reads six providers set above.
    this.presenterProvider =
        DoubleCheck.provider(PhoneBindingVerifyPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PhoneBindingVerifyFragment instance) {
    // A second inject() on the same component gives the fragment the same presenter, not a new
    // one.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements PhoneBindingVerifyComponent.Builder {
    private PhoneBindingVerifyContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PhoneBindingVerifyContract.View view) {
      // Null is rejected here with a NullPointerException; repeated calls keep only the last view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PhoneBindingVerifyComponent build() {
      // Stops with IllegalStateException if either setter was never called before build().
      Preconditions.checkBuilderRequirement(view, PhoneBindingVerifyContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PhoneBindingVerifyComponentImpl(appComponent, view);
    }
  }
}
