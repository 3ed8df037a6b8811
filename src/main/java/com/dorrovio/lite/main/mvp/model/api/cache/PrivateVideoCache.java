/*
 * Caches each host's private-album list through RxCache with one entry per host id, so two hosts'
 * albums are kept separately.
 */
package com.dorrovio.lite.main.mvp.model.api.cache;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * RxCache provider: a host's private album, keyed by the host id.
 */
public interface PrivateVideoCache {
    /**
     * An entry lives two minutes, and evicting forces the next call to subscribe to source.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<BaseResponse<List<PrivateVideo>>>> getPrivateList(Observable<BaseResponse<List<PrivateVideo>>> source, DynamicKey uid, EvictProvider evict);
}
