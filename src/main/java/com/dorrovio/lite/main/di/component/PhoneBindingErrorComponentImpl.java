/*
 * Builds the object graph for PhoneBindingErrorFragment with Dagger: builder() returns a Builder
 * that needs both a view and an AppComponent before build() succeeds, and the private constructor
 * passes them to initialize(). initialize() turns every dependency into a Provider and wraps the
 * model and presenter factories in DoubleCheck, so each is created on its first get() and reused
 * afterwards. inject() is the only consumer: asking for the presenter also creates the model, and
 * the result is stored in the fragment's presenter field.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingErrorContract;
import com.dorrovio.lite.main.mvp.model.PhoneBindingErrorModel;
import com.dorrovio.lite.main.mvp.model.PhoneBindingErrorModelFactory;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingErrorPresenter;
import com.dorrovio.lite.main.mvp.presenter.PhoneBindingErrorPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.fragment.PhoneBindingErrorFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires PhoneBindingErrorFragment: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class PhoneBindingErrorComponentImpl implements PhoneBindingErrorComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck memoizes this, so every presenter built by this component gets the same model.
   */
  private Provider<PhoneBindingErrorModel> modelProvider;

  /**
   * Wraps the view given to the Builder; the presenter talks to this view, not to whichever
   * fragment is later passed to inject().
   */
  private Provider<PhoneBindingErrorContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter; its first get() is what triggers creation of the model.
   */
  private Provider<PhoneBindingErrorPresenter> presenterProvider;

  private PhoneBindingErrorComponentImpl(AppComponent appComponentParam, PhoneBindingErrorContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static PhoneBindingErrorComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, PhoneBindingErrorContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Reads the three provider fields assigned just above, so it must stay after them.
    this.modelProvider = DoubleCheck.provider(PhoneBindingErrorModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // The raw Provider cast drops modelProvider's type argument so the presenter factory accepts
    // it, and the class-level unchecked suppression covers the warning. It comes last because it
    // reads every provider set above.
    this.presenterProvider =
        DoubleCheck.provider(PhoneBindingErrorPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(PhoneBindingErrorFragment instance) {
    // The first call builds the presenter and model; injecting a second fragment through the same
    // component gives it the same presenter instance.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements PhoneBindingErrorComponent.Builder {
    private PhoneBindingErrorContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(PhoneBindingErrorContract.View view) {
      // A null view fails here with a NullPointerException rather than at build(); calling view()
      // again replaces the earlier value.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public PhoneBindingErrorComponent build() {
      // Throws IllegalStateException if view() or appComponent() was never called, so a component
      // is never built with a missing dependency.
      Preconditions.checkBuilderRequirement(view, PhoneBindingErrorContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new PhoneBindingErrorComponentImpl(appComponent, view);
    }
  }
}
