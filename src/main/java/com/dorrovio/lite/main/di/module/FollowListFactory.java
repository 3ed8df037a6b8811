/*
 * Supplies an empty follow entity list from FollowModule through one shared factory and checks
 * that the result is not null.
 */
package com.dorrovio.lite.main.di.module;

import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FollowListFactory implements Factory<List<FollowEntity>> {
    /**
     * The factory holds no state, so a single instance serves all callers, but each get() makes a
     * new list.
     */
    private static final FollowListFactory INSTANCE = new FollowListFactory();

    @Override
    public List<FollowEntity> get() {
        return provideFollowList();
    }

    public static FollowListFactory getInstance() {
        return INSTANCE;
    }

    public static List<FollowEntity> provideFollowList() {
        return Preconditions.checkNotNull(FollowModule.provideFollowList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
