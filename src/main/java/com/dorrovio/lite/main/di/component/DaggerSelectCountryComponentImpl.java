/*
 * Builds the object graph for SelectCountryActivity. A caller gets a Builder from builder(), sets
 * the view and the AppComponent, and build() checks both before initialize() assigns every
 * Provider field once. Alongside the usual model and presenter, the component supplies a country
 * list, an adapter built from that list, and a layout manager built from the view. inject() fills
 * four members in turn. Because every non-view provider is memoized, the list placed in the
 * activity is the same object the adapter was built with.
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
import com.blongho.country_data.Country;
import com.dorrovio.lite.main.di.module.CountryListAdapterFactory;
import com.dorrovio.lite.main.di.module.CountryListFactory;
import com.dorrovio.lite.main.di.module.SelectCountryLayoutManagerFactory;
import com.dorrovio.lite.main.mvp.contract.SelectCountryContract;
import com.dorrovio.lite.main.mvp.model.SelectCountryModel;
import com.dorrovio.lite.main.mvp.model.SelectCountryModelFactory;
import com.dorrovio.lite.main.mvp.presenter.SelectCountryPresenter;
import com.dorrovio.lite.main.mvp.presenter.SelectCountryPresenterFactory;
import com.dorrovio.lite.main.mvp.ui.activity.SelectCountryActivity;
import com.dorrovio.lite.main.mvp.ui.activity.SelectCountryActivity_MembersInjector;
import com.dorrovio.lite.main.mvp.ui.adapter.CountryListAdapter;
import java.util.List;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Wires SelectCountryActivity: app-wide services come from the AppComponent (through AppComponentProviders), the
 * model and presenter are created once per component instance.
 */
@SuppressWarnings("unchecked")
public final class DaggerSelectCountryComponentImpl implements SelectCountryComponent {
  /**
   * Each Provider field is assigned exactly once, in initialize(), and never reassigned.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Memoized: at most one model per component, created when the presenter is first built.
   */
  private Provider<SelectCountryModel> modelProvider;

  /**
   * Returns the exact view object given to the builder; the layout manager is built from it as
   * well as the presenter.
   */
  private Provider<SelectCountryContract.View> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Memoized: the first get() builds the presenter, and every later get() on this component
   * returns that same object.
   */
  private Provider<SelectCountryPresenter> presenterProvider;

  /**
   * Memoized, so every get() yields one shared list object; the adapter and the activity both end
   * up holding it.
   */
  private Provider<List<Country>> countryListProvider;

  /**
   * Built from countryListProvider on first get(), then reused.
   */
  private Provider<CountryListAdapter> adapterProvider;

  /**
   * Derived from the view, so it exists only after the builder's view check has passed.
   */
  private Provider<RecyclerView.LayoutManager> layoutManagerProvider;

  /**
   * Private, so a component exists only after Builder.build() has verified both inputs.
   */
  private DaggerSelectCountryComponentImpl(AppComponent appComponentParam, SelectCountryContract.View viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static SelectCountryComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(AppComponent appComponentParam, SelectCountryContract.View viewParam) {
    this.repositoryManagerProvider = new AppComponentProviders.RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AppComponentProviders.GsonProvider(appComponentParam);
    this.applicationProvider = new AppComponentProviders.ApplicationProvider(appComponentParam);
    // Must be assigned before presenterProvider, because the presenter factory takes the field's
    // current value and would otherwise receive null.
    this.modelProvider = DoubleCheck.provider(SelectCountryModelFactory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new AppComponentProviders.RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AppComponentProviders.ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppComponentProviders.AppManagerProvider(appComponentParam);
    this.presenterProvider =
        DoubleCheck.provider(SelectCountryPresenterFactory.create((Provider) modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    // The country list factory takes no dependencies here, so it can be wired at any point; it
    // must still precede adapterProvider, which is given this provider.
    this.countryListProvider = DoubleCheck.provider(CountryListFactory.getInstance());
    this.adapterProvider = DoubleCheck.provider(CountryListAdapterFactory.create(countryListProvider));
    // Depends on viewProvider being assigned first; swapping this line above the viewProvider
    // assignment would pass null.
    this.layoutManagerProvider = DoubleCheck.provider(SelectCountryLayoutManagerFactory.create(viewProvider));
  }

  @Override
  public void inject(SelectCountryActivity instance) {
    // Each get() below runs its factory only on the first call for this component. Later calls,
    // including a second inject(), reuse the same objects.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    SelectCountryActivity_MembersInjector.injectLayoutManager(instance, layoutManagerProvider.get());
    // The list injected here and the list inside the adapter injected next are one object, so a
    // change to one is visible through the other.
    SelectCountryActivity_MembersInjector.injectCountryList(instance, countryListProvider.get());
    SelectCountryActivity_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }

  /**
   * Holds the two required inputs. The setters throw NullPointerException on null, and a repeated
   * call replaces the earlier value.
   */
  private static final class Builder implements SelectCountryComponent.Builder {
    private SelectCountryContract.View view;

    private AppComponent appComponent;

    @Override
    public Builder view(SelectCountryContract.View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public SelectCountryComponent build() {
      // Throws IllegalStateException naming the missing type when a setter was skipped. The view
      // is checked first, so it is reported when both are absent.
      Preconditions.checkBuilderRequirement(view, SelectCountryContract.View.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSelectCountryComponentImpl(appComponent, view);
    }
  }
}
