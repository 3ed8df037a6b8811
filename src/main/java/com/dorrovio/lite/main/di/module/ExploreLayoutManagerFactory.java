/*
 * Builds the vertical list layout manager for the explore screen: get() resolves the view,
 * ExploreModule creates the manager from its activity, and a null result is rejected.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.RecyclerView;

import com.dorrovio.lite.main.mvp.contract.ExploreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExploreLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<ExploreContract.View> provider;

    public ExploreLayoutManagerFactory(Provider<ExploreContract.View> provider) {
        this.provider = provider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        // Nothing is cached here, so each call makes a new manager.
        return provideExploreLayoutManager(provider.get());
    }

    public static ExploreLayoutManagerFactory create(Provider<ExploreContract.View> provider) {
        return new ExploreLayoutManagerFactory(provider);
    }

    public static RecyclerView.LayoutManager provideExploreLayoutManager(ExploreContract.View view) {
        // Throws a NullPointerException with this message if ExploreModule returns null.
        return Preconditions.checkNotNull(ExploreModule.provideExploreLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
