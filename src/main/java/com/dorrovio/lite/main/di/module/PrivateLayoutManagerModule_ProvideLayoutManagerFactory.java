/*
 * Yields the private album's grid layout manager. Each get asks the view provider for the current
 * PrivateContract.View and passes it to PrivateLayoutManagerModule.provideLayoutManager, which
 * builds a three-column GridLayoutManager on the view's activity. The result is then checked for
 * null.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.RecyclerView;
import com.dorrovio.lite.main.mvp.contract.PrivateContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PrivateLayoutManagerModule_ProvideLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<PrivateContract.View> provider;

  public PrivateLayoutManagerModule_ProvideLayoutManagerFactory(Provider<PrivateContract.View> provider) {
    this.provider = provider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    // Returns a new layout manager on every call, since a layout manager attached to one
    // RecyclerView cannot be attached to another.
    return provideLayoutManager(provider.get());
  }

  public static PrivateLayoutManagerModule_ProvideLayoutManagerFactory create(Provider<PrivateContract.View> provider) {
    return new PrivateLayoutManagerModule_ProvideLayoutManagerFactory(provider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(PrivateContract.View view) {
    // A null from the module method becomes a NullPointerException carrying this message, not a
    // null injection.
    return Preconditions.checkNotNull(PrivateLayoutManagerModule.provideLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
