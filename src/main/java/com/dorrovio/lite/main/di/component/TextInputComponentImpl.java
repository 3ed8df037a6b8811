/*
 * Prepares TextInputActivity for use by creating its presenter from app-wide services. The Builder
 * takes the view and the AppComponent; build() validates them and runs initialize(), which links
 * providers into a memoized TextInputModel and TextInputPresenter. inject() writes only the
 * presenter into the activity.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.TextInputContract;
import com.dorrovio.lite.main.mvp.model.TextInputModel;
import com.dorrovio.lite.main.mvp.model.TextInputModelFactory;
import com.dorrovio.lite.main.mvp.presenter.TextInputPresenter;
import com.dorrovio.lite.main.mvp.presenter.TextInputPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.TextInputActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires TextInputActivity: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class TextInputComponentImpl implements TextInputComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() constructs the model and every later get() on this
   * component returns it.
   */
  private Provider<TextInputModel> modelProvider;

  private Provider<TextInputContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Single presenter per component; it reuses the same model and view instances that the other
   * providers hand out.
   */
  private Provider<TextInputPresenter> presenterProvider;

  private TextInputComponentImpl(AppComponent appComponentParam, TextInputContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static TextInputComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, TextInputContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Assigned after repositoryManagerProvider, gsonProvider and applicationProvider because the
    // factory keeps whatever references those fields hold at this moment.
    this.modelProvider = DoubleCheck.provider(TextInputModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    // Built even though inject() does not use it directly, because the presenter factory below
    // takes it as an argument.
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // Last step, since it needs all the providers above; the raw Provider cast passes
    // modelProvider without generic type checking.
    this.presenterProvider =
        DoubleCheck.provider(TextInputPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TextInputActivity instance) {
    // Unlike components that also inject an ImageLoader, only the presenter is set here. The first
    // call triggers presenter and model creation.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }

  private static final class Builder implements TextInputComponent.Builder {
    private TextInputContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(TextInputContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TextInputComponent build() {
      // A missing view or AppComponent fails here with IllegalStateException rather than later
      // inside initialize().
      Preconditions.checkBuilderRequirement(view, TextInputContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TextInputComponentImpl(appComponent, view);
    }
  }
}
