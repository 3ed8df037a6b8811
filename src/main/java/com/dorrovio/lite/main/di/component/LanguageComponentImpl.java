/*
 * Builds the objects for LanguageActivity. initialize turns the AppComponent and the given view
 * into providers, and inject gives the activity its presenter, layout manager, language list and
 * adapter. The presenter factory does not take the list. The list provider feeds only the adapter
 * factory and inject, so the list cached per component reaches both of them. DoubleCheck caches
 * the model, presenter, list, adapter and layout manager once per component instance. Components
 * are created only through builder(), which requires the view and the AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import android.support.v7.widget.RecyclerView;
import com.dorrovio.lite.main.di.module.LanguageEntityListFactory;
import com.dorrovio.lite.main.di.module.LanguageLayoutManagerFactory;
import com.dorrovio.lite.main.di.module.LanguageListAdapterFactory;
import com.dorrovio.lite.main.mvp.contract.LanguageContract;
import com.dorrovio.lite.main.mvp.model.LanguageModel;
import com.dorrovio.lite.main.mvp.model.LanguageModelFactory;
import com.dorrovio.lite.main.mvp.model.entity.LanguageEntity;
import com.dorrovio.lite.main.mvp.presenter.LanguagePresenter;
import com.dorrovio.lite.main.mvp.presenter.LanguagePresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.LanguageActivity;
import com.dorrovio.lite.main.mvp.ui.activity.LanguageActivityInjector;
import com.dorrovio.lite.main.mvp.ui.adapter.LanguageListAdapter;
import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires LanguageActivity: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class LanguageComponentImpl implements LanguageComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<LanguageModel> modelProvider;

  private Provider<LanguageContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  private Provider<LanguagePresenter> presenterProvider;

  /**
   * Cached by DoubleCheck, so inject and the adapter factory are handed a provider that always
   * returns the same list.
   */
  private Provider<List<LanguageEntity>> languageListProvider;

  private Provider<LanguageListAdapter> adapterProvider;

  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Private, so every instance comes from Builder.build() with non-null inputs.
   */
  private LanguageComponentImpl(AppComponent appComponentParam, LanguageContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static LanguageComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each provider has to be assigned before a factory receives it. Moving the adapter line above
   * the list line would give the adapter factory null.
   */
  private void initialize(AppComponent appComponentParam, LanguageContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // One model per component, built on first get() from the AppComponent's repository manager,
    // Gson and Application.
    this.modelProvider = DoubleCheck.provider(LanguageModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // Returns the builder's view on every get(). It feeds the presenter and the layout-manager
    // factories.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    // The model provider is passed raw, so its generic type goes unchecked at compile time.
    this.presenterProvider =
        DoubleCheck.provider(LanguagePresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The list factory takes no inputs. The DoubleCheck wrapper is what makes the list shared
    // rather than rebuilt on each get().
    this.languageListProvider = DoubleCheck.provider(LanguageEntityListFactory.create());
    // Must follow the list provider's assignment, because this factory captures that field's
    // current value.
    this.adapterProvider = DoubleCheck.provider(LanguageListAdapterFactory.create(languageListProvider));
    this.layoutManagerProvider = DoubleCheck.provider(LanguageLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(LanguageActivity instance) {
    // The first get() on each provider builds its object, and later calls reuse it. The list and
    // adapter injected here come from the same cached providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    LanguageActivityInjector.setLayoutManager(instance, layoutManagerProvider.get());
    LanguageActivityInjector.setLanguageList(instance, languageListProvider.get());
    LanguageActivityInjector.setLanguageAdapter(instance, adapterProvider.get());
  }

  /**
   * Setters throw a NullPointerException on null, and a repeated call overwrites the earlier
   * value.
   */
  private static final class Builder implements LanguageComponent.Builder {
    private LanguageContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(LanguageContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LanguageComponent build() {
      // Throws IllegalStateException naming the type of whichever required input was never set.
      Preconditions.checkBuilderRequirement(view, LanguageContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new LanguageComponentImpl(appComponent, view);
    }
  }
}
