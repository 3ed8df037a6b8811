/*
 * Builds the blocked-list adapter: get() pulls the entity list from the injected provider and
 * passes it to BlockedListModule, rejecting a null adapter.
 */
package com.dorrovio.lite.main.di.module;

import com.dorrovio.lite.main.mvp.model.entity.BlockedEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.BlockedListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class BlockedListAdapterFactory implements Factory<BlockedListAdapter> {
    /**
     * Source of the list that the adapter is constructed with; it is resolved on every get().
     */
    private final Provider<List<BlockedEntity>> provider;

    public BlockedListAdapterFactory(Provider<List<BlockedEntity>> provider) {
        this.provider = provider;
    }

    @Override
    public BlockedListAdapter get() {
        return provideBlockedListAdapter(provider.get());
    }

    public static BlockedListAdapterFactory create(Provider<List<BlockedEntity>> provider) {
        return new BlockedListAdapterFactory(provider);
    }

    public static BlockedListAdapter provideBlockedListAdapter(List<BlockedEntity> blockedEntityList) {
        // Throws a NullPointerException with this message if the module method returns null.
        return Preconditions.checkNotNull(BlockedListModule.provideBlockedListAdapter(blockedEntityList), "Cannot return null from a non-@Nullable @Provides method");
    }
}
