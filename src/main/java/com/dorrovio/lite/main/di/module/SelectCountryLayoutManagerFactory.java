/*
 * Supplies the country picker's layout manager. On each get it reads the view from the provider
 * and calls SelectCountryModule.provideLayoutManager, which returns a vertical
 * LinearLayoutManager. A null result is turned into an exception.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.RecyclerView;
import com.dorrovio.lite.main.mvp.contract.SelectCountryContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectCountryLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<SelectCountryContract.View> provider;

  public SelectCountryLayoutManagerFactory(Provider<SelectCountryContract.View> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(provider.get());
  }

  /**
   * Stores the provider passed in and reads it lazily on get, not at creation.
   */
  public static SelectCountryLayoutManagerFactory create(Provider<SelectCountryContract.View> provider) {
    return new SelectCountryLayoutManagerFactory(provider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(SelectCountryContract.View view) {
    return Preconditions.checkNotNull(SelectCountryModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
