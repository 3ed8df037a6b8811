/* Stand-in for RetrofitUrlManager (me.jessyan.retrofiturlmanager): written from the app's callers. */
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

/**
 * Runtime base-URL switching by a "Domain-Name" header. No service of the app sends that header
 * or registers a domain, so every request keeps its base URL and the builder is left as it is.
 */
public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
