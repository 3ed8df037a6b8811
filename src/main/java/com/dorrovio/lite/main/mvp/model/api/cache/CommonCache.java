package com.dorrovio.lite.main.mvp.model.api.cache;

import com.dorrovio.lite.main.mvp.model.entity.User;

import io.reactivex.Observable;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;
import io.rx_cache2.LifeCache;
import io.rx_cache2.Reply;

import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * RxCache provider: the template's user list, keyed by the last id.
 */
public interface CommonCache {
    /**
     * One two-minute entry per lastId, so each page of users is cached on its own.
     */
    @LifeCache(duration = 2, timeUnit = TimeUnit.MINUTES)
    Observable<Reply<List<User>>> getUsers(Observable<List<User>> source, DynamicKey lastId, EvictProvider evict);
}
