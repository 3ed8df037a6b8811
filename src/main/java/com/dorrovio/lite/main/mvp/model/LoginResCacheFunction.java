/*
 * Turns a login result stream into one that passes through the AuthCache provider under an entry
 * for each key, and then emits only the data of each cached response.
 */
package com.dorrovio.lite.main.mvp.model;

import com.dorrovio.lite.main.mvp.model.api.cache.AuthCache;
import com.dorrovio.lite.main.mvp.model.entity.LoginRes;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

class LoginResCacheFunction implements Function<Observable<LoginRes>, ObservableSource<LoginRes>> {

    /**
     * Its mRepositoryManager is read on each apply to obtain the cache service.
     */
    final LoginModel model;
    /**
     * Name of the cache entry; calls that share a key share one entry.
     */
    final String key;

    LoginResCacheFunction(LoginModel model, String key) {
        this.model = model;
        this.key = key;
    }

    /**
     * EvictProvider(true) evicts the provider's stored data, so the given login stream is used and
     * its result is stored under the key instead of an older one being served.
     */
    @Override
    public ObservableSource<LoginRes> apply(@NonNull Observable<LoginRes> oauthResOb) throws Exception {
        // Routes the login result through the auth cache under the given key and unwraps the cached value
        return model.mRepositoryManager.obtainCacheService(AuthCache.class)
                .getAuthRes(oauthResOb, new DynamicKey(key), new EvictProvider(true))
                .map(res -> res.getData());
    }
}
