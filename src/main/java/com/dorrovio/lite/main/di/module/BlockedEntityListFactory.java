/*
 * Supplies the blocked-entity list binding from BlockedListModule through one shared stateless
 * factory and checks that the result is not null.
 */
package com.dorrovio.lite.main.di.module;

import com.dorrovio.lite.main.mvp.model.entity.BlockedEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class BlockedEntityListFactory implements Factory<List<BlockedEntity>> {
    /**
     * The factory has no dependencies, so one instance serves every request, but each get() still
     * builds a new empty list.
     */
    private static final BlockedEntityListFactory INSTANCE = new BlockedEntityListFactory();

    @Override
    public List<BlockedEntity> get() {
        return provideBlockedEntityList();
    }

    public static BlockedEntityListFactory getInstance() {
        return INSTANCE;
    }

    public static List<BlockedEntity> provideBlockedEntityList() {
        return Preconditions.checkNotNull(BlockedListModule.provideBlockedEntityList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
