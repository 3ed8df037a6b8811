/* Stand-in for MVPArms (com.jess.arms): written from the app's callers. */
package com.jess.arms.integration;

import android.content.Context;
import android.support.annotation.NonNull;

/** Hands out Retrofit services and RxCache providers, one instance per interface. */
public interface IRepositoryManager {
    @NonNull
    <T> T obtainRetrofitService(@NonNull Class<T> service);

    @NonNull
    <T> T obtainCacheService(@NonNull Class<T> cache);

    void clearAllCache();

    @NonNull
    Context getContext();
}
