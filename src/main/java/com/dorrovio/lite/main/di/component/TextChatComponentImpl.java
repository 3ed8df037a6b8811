/*
 * Assembles the dependencies of TextChatActivity. The Builder gathers the view and the
 * AppComponent, and build() refuses to proceed unless both were set. initialize() turns
 * AppComponent services into providers and combines them into a TextChatModel and a
 * TextChatPresenter. Both of these are cached per component by DoubleCheck. inject() hands the
 * activity the cached presenter and an ImageLoader.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.dorrovio.lite.main.mvp.contract.TextChatContract;
import com.dorrovio.lite.main.mvp.model.TextChatModel;
import com.dorrovio.lite.main.mvp.model.TextChatModelFactory;
import com.dorrovio.lite.main.mvp.presenter.TextChatPresenter;
import com.dorrovio.lite.main.mvp.presenter.TextChatPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.TextChatActivity;
import com.dorrovio.lite.main.mvp.ui.activity.TextChatImageLoaderInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires TextChatActivity: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class TextChatComponentImpl implements TextChatComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Holds one TextChatModel per component. It is created lazily on the first get(), which happens
   * when the presenter is first built.
   */
  private Provider<TextChatModel> modelProvider;

  private Provider<TextChatContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<TextChatPresenter> presenterProvider;

  private TextChatComponentImpl(AppComponent appComponentParam, TextChatContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static TextChatComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, TextChatContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // The factory stores the provider objects rather than their values, so these three fields must
    // already be non-null here.
    this.modelProvider = DoubleCheck.provider(TextChatModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // Depends on modelProvider, viewProvider and the four AppComponent providers, so it must stay
    // the final assignment; the raw cast skips generic checking on the model provider argument.
    this.presenterProvider =
        DoubleCheck.provider(TextChatPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(TextChatActivity instance) {
    // Because presenterProvider is a DoubleCheck, calling inject twice on the same component gives
    // both activities the same presenter instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    // The ImageLoader provider is not wrapped here, so whether this returns a shared loader
    // depends on what the AppComponent supplies.
    TextChatImageLoaderInjector.injectImageLoader(instance, imageLoaderProvider.get());
  }

  private static final class Builder implements TextChatComponent.Builder {
    private TextChatContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(TextChatContract.View view) {
      // checkNotNull throws NullPointerException at once on a null view, so build() only has to
      // detect a setter that was skipped.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public TextChatComponent build() {
      // The two checks run in order, so when both values are missing the error names the view
      // first.
      Preconditions.checkBuilderRequirement(view, TextChatContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new TextChatComponentImpl(appComponent, view);
    }
  }
}
