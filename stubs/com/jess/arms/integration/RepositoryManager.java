/* Stand-in for MVPArms (com.jess.arms): written from the app's callers. */
package com.jess.arms.integration;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.inject.Provider;

import io.rx_cache2.internal.RxCache;
import retrofit2.Retrofit;

/** Creates each Retrofit service and cache provider once, from the app's Retrofit and RxCache. */
public class RepositoryManager implements IRepositoryManager {
    private final Application mApplication;
    private final Provider<Retrofit> mRetrofit;
    private final Provider<RxCache> mRxCache;
    private final Map<Class<?>, Object> mRetrofitServiceCache = new ConcurrentHashMap<>();
    private final Map<Class<?>, Object> mCacheServiceCache = new ConcurrentHashMap<>();

    public RepositoryManager(Application application, Provider<Retrofit> retrofit, Provider<RxCache> rxCache) {
        this.mApplication = application;
        this.mRetrofit = retrofit;
        this.mRxCache = rxCache;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T> T obtainRetrofitService(@NonNull Class<T> service) {
        return (T) mRetrofitServiceCache.computeIfAbsent(service, c -> mRetrofit.get().create(c));
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T> T obtainCacheService(@NonNull Class<T> cache) {
        return (T) mCacheServiceCache.computeIfAbsent(cache, c -> mRxCache.get().using(c));
    }

    @Override
    public void clearAllCache() {
        mRxCache.get().evictAll().subscribe();
    }

    @NonNull
    @Override
    public Context getContext() {
        return mApplication;
    }
}
