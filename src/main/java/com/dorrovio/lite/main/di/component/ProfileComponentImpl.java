/*
 * Builds the object graph for ProfileActivity with Dagger. The Builder requires a view and an
 * AppComponent and passes them to the private constructor, whose initialize() creates a Provider
 * per dependency, with the model and presenter wrapped in DoubleCheck so each exists once per
 * component. Unlike a presenter-only injection, inject() fills two activity fields: the presenter,
 * whose first get() also creates the model, and then an image loader taken from the
 * AppComponent-backed provider.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.ProfileContract;
import com.dorrovio.lite.main.mvp.model.ProfileModel;
import com.dorrovio.lite.main.mvp.model.ProfileModelFactory;
import com.dorrovio.lite.main.mvp.presenter.ProfilePresenter;
import com.dorrovio.lite.main.mvp.presenter.ProfilePresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.ProfileActivity;
import com.dorrovio.lite.main.mvp.ui.activity.ProfileActivityMembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires ProfileActivity: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class ProfileComponentImpl implements ProfileComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck caches the first model, which every presenter from this component shares.
   */
  private Provider<ProfileModel> modelProvider;

  /**
   * Wraps the view given to the Builder; the presenter uses this view regardless of which activity
   * inject() receives.
   */
  private Provider<ProfileContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized presenter, created on its first get() inside inject().
   */
  private Provider<ProfilePresenter> presenterProvider;

  private ProfileComponentImpl(AppComponent appComponentParam, ProfileContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static ProfileComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, ProfileContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Reads the three provider fields assigned just before, so it must stay after them.
    this.modelProvider = DoubleCheck.provider(ProfileModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // The raw Provider cast drops modelProvider's type argument so the presenter factory accepts
    // it, and the class-level unchecked suppression covers the warning. It comes last because it
    // reads all six dependency providers.
    this.presenterProvider =
        DoubleCheck.provider(ProfilePresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ProfileActivity instance) {
    // The first call creates the model and presenter; later injections through this component
    // reuse that presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // imageLoaderProvider is not wrapped in DoubleCheck here, so each inject() asks it again
    // rather than reading a cached value.
    ProfileActivityMembersInjector.setImageLoader(instance, imageLoaderProvider.get());
  }

  private static final class Builder implements ProfileComponent.Builder {
    private ProfileContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(ProfileContract.View view) {
      // Null fails immediately with a NullPointerException; a later call replaces the stored view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ProfileComponent build() {
      // Throws IllegalStateException if view() or appComponent() was skipped, so the constructor
      // never receives null.
      Preconditions.checkBuilderRequirement(view, ProfileContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ProfileComponentImpl(appComponent, view);
    }
  }
}
