/*
 * Holds one process-wide gift list that setGifts replaces wholesale and findGiftById searches.
 * getGifts returns the live internal list, so changes made through it alter the cache.
 */
package com.dorrovio.lite.main.app.manager;

import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public class GiftCache {
    private List<GiftResponse> gifts;
    public GiftCache(){
        gifts = new ArrayList<>();
    }

    public static GiftCache getInstance(){
        return GiftCacheHolder.instance;
    }
    private static class GiftCacheHolder {
        private static GiftCache instance = new GiftCache();
    }

    /**
     * A null argument keeps the previous gifts, while an empty list clears them.
     */
    public void setGifts(List<GiftResponse> gifts) {
        if (gifts == null) {
            return;
        }
        this.gifts.clear();
        this.gifts.addAll(gifts);
    }

    /**
     * Returns the first gift with a matching id, or null when none matches.
     */
    public GiftResponse findGiftById(int id) {
        return CollectionsKt.firstOrNull(gifts, giftResponse -> giftResponse.getId() == id);
    }

    public List<GiftResponse> getGifts() {
        return gifts;
    }
}
