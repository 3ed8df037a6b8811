/*
 * Builds the vertical layout manager for the blocked list: get() resolves the contract view,
 * BlockedListModule creates the manager from its activity, and a null result is rejected.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.RecyclerView;

import com.dorrovio.lite.main.mvp.contract.BlockedListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BlockedListLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<BlockedListContract.View> provider;

    public BlockedListLayoutManagerFactory(Provider<BlockedListContract.View> provider) {
        this.provider = provider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        // Resolves the view on each call and returns a new manager, since nothing is cached in
        // this factory.
        return provideBlockedLayoutManager(provider.get());
    }

    public static BlockedListLayoutManagerFactory create(Provider<BlockedListContract.View> provider) {
        return new BlockedListLayoutManagerFactory(provider);
    }

    public static RecyclerView.LayoutManager provideBlockedLayoutManager(BlockedListContract.View view) {
        // A null from the module becomes a NullPointerException with this message.
        return Preconditions.checkNotNull(BlockedListModule.provideBlockedLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
