/*
 * Supplies an empty feed list from ExploreModule through a single shared factory and rejects null.
 */
package com.dorrovio.lite.main.di.module;

import com.dorrovio.lite.main.mvp.model.entity.FeedEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class FeedListFactory implements Factory<List<FeedEntity>> {
    /**
     * The factory is stateless and has no dependencies, so one instance is enough, but get() still
     * returns a new list each time.
     */
    private static final FeedListFactory INSTANCE = new FeedListFactory();

    @Override
    public List<FeedEntity> get() {
        return provideFeedList();
    }

    public static FeedListFactory getInstance() {
        return INSTANCE;
    }

    public static List<FeedEntity> provideFeedList() {
        return Preconditions.checkNotNull(ExploreModule.provideFeedList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
