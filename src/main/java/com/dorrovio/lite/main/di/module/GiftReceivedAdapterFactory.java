/*
 * Builds the gift-received adapter for the anchor detail screen: get() resolves the gift list,
 * AnchorDetailModule wraps it, and the result is returned as a plain RecyclerView.Adapter with
 * null rejected.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.RecyclerView;

import com.dorrovio.lite.main.mvp.model.entity.GiftReceived;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class GiftReceivedAdapterFactory implements Factory<RecyclerView.Adapter> {
    /**
     * Supplies the list that is handed to the adapter on each get().
     */
    private final Provider<List<GiftReceived>> provider;

    public GiftReceivedAdapterFactory(Provider<List<GiftReceived>> provider) {
        this.provider = provider;
    }

    @Override
    public RecyclerView.Adapter get() {
        return provideGiftReceivedAdapter(provider.get());
    }

    public static GiftReceivedAdapterFactory create(Provider<List<GiftReceived>> provider) {
        return new GiftReceivedAdapterFactory(provider);
    }

    public static RecyclerView.Adapter provideGiftReceivedAdapter(List<GiftReceived> giftReceivedList) {
        // A null from the module throws a NullPointerException with this message.
        return Preconditions.checkNotNull(AnchorDetailModule.provideGiftReceivedAdapter(giftReceivedList), "Cannot return null from a non-@Nullable @Provides method");
    }
}
