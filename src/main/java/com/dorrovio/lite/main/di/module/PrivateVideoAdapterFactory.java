/*
 * Builds the private-video adapter for the anchor detail screen: get() resolves the video list,
 * AnchorDetailModule wraps it, and the result is typed as a plain RecyclerView.Adapter with null
 * rejected.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.RecyclerView;

import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class PrivateVideoAdapterFactory implements Factory<RecyclerView.Adapter> {
    /**
     * Supplies the list that is handed to the adapter's constructor on each get().
     */
    private final Provider<List<PrivateVideo>> provider;

    public PrivateVideoAdapterFactory(Provider<List<PrivateVideo>> provider) {
        this.provider = provider;
    }

    @Override
    public RecyclerView.Adapter get() {
        return providePrivateVideoAdapter(provider.get());
    }

    public static PrivateVideoAdapterFactory create(Provider<List<PrivateVideo>> provider) {
        return new PrivateVideoAdapterFactory(provider);
    }

    public static RecyclerView.Adapter providePrivateVideoAdapter(List<PrivateVideo> privateVideoList) {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(AnchorDetailModule.providePrivateVideoAdapter(privateVideoList), "Cannot return null from a non-@Nullable @Provides method");
    }
}
