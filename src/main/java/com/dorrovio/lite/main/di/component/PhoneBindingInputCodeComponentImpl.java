/*
 * Builds the object graph for PhoneBindingInputCodeFragment with Dagger: a Builder collects the
 * view and the AppComponent, checks that both were set, and calls the private constructor, which
 * runs initialize(). initialize() wraps each dependency in a Provider and makes the model and
 * presenter single instances per component through DoubleCheck. Nothing is created until inject()
 * asks for the presenter: that first get() builds the model, then the presenter, and the presenter
 * is written into the fragment.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingInputCodeContract;
import com.dorrovio.lite.main.mvp.model.PhoneBindingInputCodeModel;
import com.dorrovio.lite.main.mvp.model.PhoneBindingInputCodeModelFactory;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingInputCodePresenter;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingInputCodePresenter_Factory;
import com.dorrovio.lite.main.mvp.ui.fragment.PhoneBindingInputCodeFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires PhoneBindingInputCodeFragment: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class PhoneBindingInputCodeComponentImpl implements PhoneBindingInputCodeComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck keeps the first model it creates and hands it out on every later get().
   */
  private Provider<PhoneBindingInputCodeModel> modelProvider;

  /**
   * Wraps the view that was supplied to the Builder at build time; it is fixed for the life of
   * this component.
   */
  private Provider<PhoneBindingInputCodeContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter, created only when inject() first asks for it.
   */
  private Provider<PhoneBindingInputCodePresenter> presenterProvider;

  private PhoneBindingInputCodeComponentImpl(AppComponent appComponentParam, PhoneBindingInputCodeContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static PhoneBindingInputCodeComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, PhoneBindingInputCodeContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // The factory is handed repositoryManagerProvider, gsonProvider and applicationProvider, so
    // those fields must be assigned before this line.
    this.modelProvider = DoubleCheck.provider(PhoneBindingInputCodeModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // The raw cast removes modelProvider's type argument so the presenter factory's create()
    // accepts it, and the class-level unchecked suppression covers the warning. It must be
    // assigned last, since it is passed six of the providers set above.
    this.presenterProvider =
        DoubleCheck.provider(PhoneBindingInputCodePresenter_Factory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PhoneBindingInputCodeFragment instance) {
    // Repeated calls on the same component inject one shared presenter, because presenterProvider
    // returns the same cached instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements PhoneBindingInputCodeComponent.Builder {
    private PhoneBindingInputCodeContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PhoneBindingInputCodeContract.View view) {
      // Rejects null at once with a NullPointerException; a second call simply overwrites the
      // stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PhoneBindingInputCodeComponent build() {
      // Fails with IllegalStateException if either setter was skipped; a null cannot get here
      // because both setters reject it.
      Preconditions.checkBuilderRequirement(view, PhoneBindingInputCodeContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PhoneBindingInputCodeComponentImpl(appComponent, view);
    }
  }
}
