/*
 * Builds the explore feed adapter: get() pulls the feed list from the injected provider, and
 * ExploreModule wraps it in a FeedAdapter that is exposed as a plain RecyclerView.Adapter.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.RecyclerView;

import com.dorrovio.lite.main.mvp.model.entity.FeedEntity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FeedAdapterFactory implements Factory<RecyclerView.Adapter> {
    /**
     * Supplies the list that is handed to the adapter's constructor on each get().
     */
    private final Provider<List<FeedEntity>> provider;

    public FeedAdapterFactory(Provider<List<FeedEntity>> provider) {
        this.provider = provider;
    }

    @Override
    public RecyclerView.Adapter get() {
        return provideFeedAdapter(provider.get());
    }

    public static FeedAdapterFactory create(Provider<List<FeedEntity>> provider) {
        return new FeedAdapterFactory(provider);
    }

    public static RecyclerView.Adapter provideFeedAdapter(List<FeedEntity> feedList) {
        // A null adapter from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(ExploreModule.provideFeedAdapter(feedList), "Cannot return null from a non-@Nullable @Provides method");
    }
}
