/*
 * Builds the object graph for PhoneBindingInputPhoneFragment with Dagger. The Builder needs both a
 * view and an AppComponent, and build() passes them to the private constructor, whose initialize()
 * creates one Provider per dependency. The model and presenter providers are wrapped in
 * DoubleCheck, so each is constructed lazily once per component instance. Control ends in
 * inject(), which calls presenterProvider.get(); that builds the model first, then the presenter,
 * and assigns the presenter to the fragment.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingInputPhoneContract;
import com.dorrovio.lite.main.mvp.model.PhoneBindingInputPhoneModel;
import com.dorrovio.lite.main.mvp.model.PhoneBindingInputPhoneModelFactory;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingInputPhonePresenter;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingInputPhonePresenterFactory;
import com.dorrovio.lite.main.mvp.ui.fragment.PhoneBindingInputPhoneFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires PhoneBindingInputPhoneFragment: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class PhoneBindingInputPhoneComponentImpl implements PhoneBindingInputPhoneComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached after the first get(), so the presenter and any later request share one model.
   */
  private Provider<PhoneBindingInputPhoneModel> modelProvider;

  /**
   * Constant provider for the Builder's view; the presenter is bound to this view, independent of
   * the fragment later passed to inject().
   */
  private Provider<PhoneBindingInputPhoneContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter; building it is also what first creates the model.
   */
  private Provider<PhoneBindingInputPhonePresenter> presenterProvider;

  private PhoneBindingInputPhoneComponentImpl(AppComponent appComponentParam, PhoneBindingInputPhoneContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static PhoneBindingInputPhoneComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, PhoneBindingInputPhoneContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Order matters: the three providers passed here are assigned on the lines before, and moving
    // this up would hand the factory null fields.
    this.modelProvider = DoubleCheck.provider(PhoneBindingInputPhoneModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // The raw Provider cast drops the type argument of modelProvider so the presenter factory
    // accepts it, and the unchecked warning is suppressed for the class. This assignment comes
    // last because it reads all six dependency providers.
    this.presenterProvider =
        DoubleCheck.provider(PhoneBindingInputPhonePresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PhoneBindingInputPhoneFragment instance) {
    // The first call constructs the presenter and model; further calls, even for another fragment,
    // reuse that same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements PhoneBindingInputPhoneComponent.Builder {
    private PhoneBindingInputPhoneContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PhoneBindingInputPhoneContract.View view) {
      // A null view throws NullPointerException here instead of surfacing later; calling view()
      // twice keeps the last value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PhoneBindingInputPhoneComponent build() {
      // Throws IllegalStateException when view() or appComponent() was never called before
      // build().
      Preconditions.checkBuilderRequirement(view, PhoneBindingInputPhoneContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PhoneBindingInputPhoneComponentImpl(appComponent, view);
    }
  }
}
