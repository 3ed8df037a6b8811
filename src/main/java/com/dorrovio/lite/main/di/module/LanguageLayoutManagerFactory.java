/*
 * Dagger factory for the language screen's layout manager. Each get() takes the view from its
 * provider and calls LanguageModule.provideLayoutManager, which builds a vertical list on the
 * view's activity. A null result throws NullPointerException with the given message.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.RecyclerView;

import com.dorrovio.lite.main.mvp.contract.LanguageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LanguageLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<LanguageContract.View> viewProvider;

  public LanguageLayoutManagerFactory(Provider<LanguageContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static LanguageLayoutManagerFactory create(
      Provider<LanguageContract.View> viewProvider) {
    return new LanguageLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(LanguageContract.View view) {
    return Preconditions.checkNotNull(LanguageModule.provideLayoutManager(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
