/*
 * Routes a freshly fetched user list through the RxCache CommonCache service, so a cached copy for
 * the same page can be served, and strips the reply wrapper from the result.
 */
package com.dorrovio.lite.main.mvp.model;

import com.dorrovio.lite.main.mvp.model.api.cache.CommonCache;
import com.dorrovio.lite.main.mvp.model.entity.User;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.rx_cache2.DynamicKey;
import io.rx_cache2.EvictProvider;

import java.util.List;

class UserCacheTransformer implements
        Function<Observable<List<User>>, ObservableSource<List<User>>> {
    final UserModel userModel;
    /**
     * Used as the DynamicKey, so each page number is cached under its own entry.
     */
    final int page;
    /**
     * Passed to EvictProvider; true makes RxCache evict its stored getUsers data before serving,
     * so the new result from the source observable is used.
     */
    final boolean evict;

    UserCacheTransformer(UserModel userModel, int page, boolean evict) {
        this.userModel = userModel;
        this.page = page;
        this.evict = evict;
    }

    /**
     * The reply wrapper is unwrapped with getData(), so downstream code sees only the user list.
     */
    @Override
    public ObservableSource<List<User>> apply(@NonNull Observable<List<User>> observable) throws Exception {
        // 使用 RxCache 缓存库, 使上一次缓存的数据得以加载
        return userModel.mRepositoryManager.obtainCacheService(CommonCache.class)
                .getUsers(observable, new DynamicKey(page), new EvictProvider(evict))
                .map(listReply -> listReply.getData());
    }
}
