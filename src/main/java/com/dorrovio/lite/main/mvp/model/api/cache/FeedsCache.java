/*
 * Caches explore-feed pages through RxCache. The DynamicKeyGroup keys each entry by two values, so
 * page 1 size 20 and page 2 size 20 are stored apart.
 */
package com.dorrovio.lite.main.mvp.model.api.cache;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.FeedEntity;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * RxCache provider: the explore feed, keyed by page and size.
 */
public interface FeedsCache {
    /**
     * Entries expire after two minutes, and evict set to true forces a reload.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<List<FeedEntity>>>> getFeeds(Observable<BaseResponse<List<FeedEntity>>> source, DynamicKeyGroup page, EvictProvider evict);
}
