/*
 * RxCache providers for two ranking lists. Each list is kept per DynamicKey, so a board for one
 * period type never answers for another.
 */
package com.dorrovio.lite.main.mvp.model.api.cache;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.Charming;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * RxCache provider: the ranking boards, keyed by period type.
 */
public interface CharmingCache {
    /**
     * A stored reply lasts two minutes. After that, or when evict is true, source is subscribed
     * for a fresh copy.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<List<Charming>>>> getCharmingList(Observable<BaseResponse<List<Charming>>> source, DynamicKey type, EvictProvider evict);

    /**
     * Follows the same rules but is stored separately, because RxCache keys entries by provider
     * method as well as by dynamic key.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<List<Charming>>>> getTopGiverCharmingList(Observable<BaseResponse<List<Charming>>> source, DynamicKey type, EvictProvider evict);
}
