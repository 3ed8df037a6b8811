/*
 * Dagger factory that provides the follow screen's RecyclerView layout manager. Each get() takes
 * the current view from its provider and asks FollowModule for the layout manager. If the module
 * returns null, this throws NullPointerException with the given message instead of injecting null.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.RecyclerView;

import com.dorrovio.lite.main.mvp.contract.FollowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
  private final Provider<FollowContract.View> viewProvider;

  public FollowLayoutManagerFactory(Provider<FollowContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RecyclerView.LayoutManager get() {
    return provideLayoutManager(viewProvider.get());
  }

  public static FollowLayoutManagerFactory create(Provider<FollowContract.View> viewProvider) {
    return new FollowLayoutManagerFactory(viewProvider);
  }

  public static RecyclerView.LayoutManager provideLayoutManager(FollowContract.View view) {
    return Preconditions.checkNotNull(FollowModule.provideFollowLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
