/*
 * Caches the following, fans and block lists through RxCache for two minutes each. Each method
 * keys its entries by a DynamicKeyGroup, so different page and size pairs never share an entry.
 * The three lists are stored apart by method.
 */
package com.dorrovio.lite.main.mvp.model.api.cache;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.BlockedEntity;
import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKeyGroup;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * RxCache provider: following, fans (keyed by page and size) and the block list.
 */
public interface FollowCache {
    /**
     * The returned Reply tells the caller whether the data came from the cache or from source.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<List<FollowEntity>>>> getfollowing(Observable<BaseResponse<List<FollowEntity>>> source, DynamicKeyGroup page, EvictProvider evict);

    /**
     * An EvictProvider set to true discards the cached entry, and the next call subscribes to
     * source.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<List<FollowEntity>>>> getfans(Observable<BaseResponse<List<FollowEntity>>> source, DynamicKeyGroup page, EvictProvider evict);

    /**
     * Keyed by a DynamicKeyGroup like the others, though its item type is BlockedEntity.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<List<BlockedEntity>>>> getblacklist(Observable<BaseResponse<List<BlockedEntity>>> source, DynamicKeyGroup page, EvictProvider evict);
}
