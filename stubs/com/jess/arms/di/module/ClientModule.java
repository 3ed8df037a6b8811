/* Stand-in for MVPArms (com.jess.arms): written from the app's callers. */
package com.jess.arms.di.module;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.google.gson.Gson;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.concurrent.TimeUnit;

import io.rx_cache2.internal.RxCache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Builds the OkHttp client, Retrofit and RxCache from the GlobalConfigModule options. */
public final class ClientModule {
    private static final int TIME_OUT = 10;

    private ClientModule() {
    }

    public static OkHttpClient provideClient(Application application, GlobalConfigModule config) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
                .readTimeout(TIME_OUT, TimeUnit.SECONDS);
        GlobalHttpHandler handler = config.getGlobalHttpHandler();
        if (handler != null) {
            builder.addInterceptor(chain -> chain.proceed(handler.onHttpRequestBefore(chain, chain.request())));
        }
        // MVPArms adds its RequestInterceptor through addNetworkInterceptor, so it runs after all
        // application interceptors; here it is an application interceptor that runs before the
        // configured ones.
        builder.addInterceptor(new RequestInterceptor(handler));
        for (Interceptor interceptor : config.getInterceptors()) {
            builder.addInterceptor(interceptor);
        }
        if (config.getOkhttpConfiguration() != null) {
            config.getOkhttpConfiguration().configOkhttp(application, builder);
        }
        return builder.build();
    }

    public static Retrofit provideRetrofit(Application application, GlobalConfigModule config, OkHttpClient client, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(config.getBaseUrl()).client(client);
        if (config.getRetrofitConfiguration() != null) {
            config.getRetrofitConfiguration().configRetrofit(application, builder);
        }
        return builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    public static RxCache provideRxCache(Application application, GlobalConfigModule config) {
        RxCache.Builder builder = new RxCache.Builder();
        RxCache rxCache = null;
        if (config.getRxCacheConfiguration() != null) {
            rxCache = config.getRxCacheConfiguration().configRxCache(application, builder);
        }
        // With no RxCache from the configuration, this builds one without a cache directory;
        // MVPArms calls persistence with its cache directory and the app's Gson.
        return rxCache != null ? rxCache : builder.build();
    }

    public interface RetrofitConfiguration {
        void configRetrofit(@NonNull Context context, @NonNull Retrofit.Builder builder);
    }

    public interface OkhttpConfiguration {
        void configOkhttp(@NonNull Context context, @NonNull OkHttpClient.Builder builder);
    }

    /** Returns the RxCache to use, or null to build one from the configured builder. */
    public interface RxCacheConfiguration {
        RxCache configRxCache(@NonNull Context context, @NonNull RxCache.Builder builder);
    }
}
