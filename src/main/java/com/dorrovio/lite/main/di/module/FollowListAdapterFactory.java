/*
 * Builds the follow-list adapter: get() resolves the follow entity list from the provider,
 * FollowModule constructs the adapter on it, and a null result is rejected.
 */
package com.dorrovio.lite.main.di.module;

import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.FollowListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class FollowListAdapterFactory implements Factory<FollowListAdapter> {
    /**
     * Resolved on each get(), and its result is the list that the new adapter receives.
     */
    private final Provider<List<FollowEntity>> provider;

    public FollowListAdapterFactory(Provider<List<FollowEntity>> provider) {
        this.provider = provider;
    }

    @Override
    public FollowListAdapter get() {
        return provideFollowListAdapter(provider.get());
    }

    public static FollowListAdapterFactory create(Provider<List<FollowEntity>> provider) {
        return new FollowListAdapterFactory(provider);
    }

    public static FollowListAdapter provideFollowListAdapter(List<FollowEntity> followEntityList) {
        // Throws a NullPointerException with this message if FollowModule returns null.
        return Preconditions.checkNotNull(FollowModule.provideFollowListAdapter(followEntityList), "Cannot return null from a non-@Nullable @Provides method");
    }
}
