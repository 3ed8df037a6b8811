/*
 * Supplies an empty gift-received list from AnchorDetailModule through one shared factory and
 * rejects null.
 */
package com.dorrovio.lite.main.di.module;

import com.dorrovio.lite.main.mvp.model.entity.GiftReceived;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class GiftReceivedListFactory implements Factory<List<GiftReceived>> {
    /**
     * The factory has no dependencies or state, so a single instance is reused, but every get()
     * still returns a new list.
     */
    private static final GiftReceivedListFactory INSTANCE = new GiftReceivedListFactory();

    @Override
    public List<GiftReceived> get() {
        return provideGiftReceivedList();
    }

    public static GiftReceivedListFactory getInstance() {
        return INSTANCE;
    }

    public static List<GiftReceived> provideGiftReceivedList() {
        return Preconditions.checkNotNull(AnchorDetailModule.provideGiftReceivedList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
