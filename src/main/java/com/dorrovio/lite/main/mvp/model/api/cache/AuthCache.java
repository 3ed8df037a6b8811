/*
 * Caches test-login replies per phone number through RxCache, so a repeat call with the same phone
 * within the lifetime can return the stored reply.
 */
package com.dorrovio.lite.main.mvp.model.api.cache;

import com.dorrovio.lite.main.mvp.model.entity.LoginRes;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.concurrent.TimeUnit;

/**
 * RxCache provider: the test-login reply, keyed by phone.
 */
public interface AuthCache {
    /**
     * Entries are kept two minutes. An EvictProvider set to true drops the cached entry and
     * fetches from source again.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<LoginRes>> getAuthRes(Observable<LoginRes> source, DynamicKey phone, EvictProvider evict);
}
