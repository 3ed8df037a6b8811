/*
 * Builds the object graph for PhoneBindingStartFragment with Dagger: Builder collects a view and
 * an AppComponent, and build() checks both before calling the private constructor. initialize()
 * turns each dependency into a Provider, and DoubleCheck makes the model and presenter lazy single
 * instances for this component. The only entry point that creates objects is inject(): its call to
 * presenterProvider.get() builds the model, then the presenter, which is placed into the
 * fragment's presenter field.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingStartContract;
import com.dorrovio.lite.main.mvp.model.PhoneBindingStartModel;
import com.dorrovio.lite.main.mvp.model.PhoneBindingStartModelFactory;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingStartPresenter;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingStartPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.fragment.PhoneBindingStartFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires PhoneBindingStartFragment: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class PhoneBindingStartComponentImpl implements PhoneBindingStartComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck keeps one model per component; it is created the first time the presenter is
   * built.
   */
  private Provider<PhoneBindingStartModel> modelProvider;

  /**
   * Always returns the view given to the Builder, no matter which fragment inject() later
   * receives.
   */
  private Provider<PhoneBindingStartContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Lazily created presenter, reused on every later get().
   */
  private Provider<PhoneBindingStartPresenter> presenterProvider;

  private PhoneBindingStartComponentImpl(AppComponent appComponentParam, PhoneBindingStartContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static PhoneBindingStartComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, PhoneBindingStartContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Uses the repository manager, Gson and Application providers, so those three assignments must
    // come first.
    this.modelProvider = DoubleCheck.provider(PhoneBindingStartModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // The raw cast strips modelProvider's type argument so the presenter factory accepts it, and
    // the class-level unchecked suppression covers the warning. It is the final step because it
    // reads every other dependency provider.
    this.presenterProvider =
        DoubleCheck.provider(PhoneBindingStartPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PhoneBindingStartFragment instance) {
    // Injecting through the same component more than once yields the same presenter, since the
    // provider caches its first result.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements PhoneBindingStartComponent.Builder {
    private PhoneBindingStartContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PhoneBindingStartContract.View view) {
      // Null is rejected immediately with a NullPointerException; a later call replaces the stored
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
    public PhoneBindingStartComponent build() {
      // If either required setter was skipped, build() stops here with IllegalStateException
      // instead of wiring a missing dependency.
      Preconditions.checkBuilderRequirement(view, PhoneBindingStartContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PhoneBindingStartComponentImpl(appComponent, view);
    }
  }
}
