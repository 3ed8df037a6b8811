/* Stand-in for MVPArms (com.jess.arms): written from the app's callers. */
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;

/** The options each ConfigModule applies; read when the AppComponent builds its objects. */
public final class GlobalConfigModule {
    private final Builder b;

    private GlobalConfigModule(Builder builder) {
        this.b = builder;
    }

    public static Builder builder() {
        return new Builder();
    }

    public HttpUrl getBaseUrl() {
        // This stub throws when no base URL was set, where MVPArms falls back to a default URL of
        // its own.
        if (b.apiUrl == null) {
            throw new IllegalStateException("Base URL required: call GlobalConfigModule.Builder#baseurl");
        }
        return b.apiUrl;
    }

    public BaseImageLoaderStrategy getImageLoaderStrategy() {
        return b.loaderStrategy;
    }

    public GlobalHttpHandler getGlobalHttpHandler() {
        return b.handler;
    }

    public List<Interceptor> getInterceptors() {
        return b.interceptors;
    }

    public ResponseErrorListener getResponseErrorListener() {
        return b.responseErrorListener == null ? ResponseErrorListener.EMPTY : b.responseErrorListener;
    }

    public AppModule.GsonConfiguration getGsonConfiguration() {
        return b.gsonConfiguration;
    }

    public ClientModule.RetrofitConfiguration getRetrofitConfiguration() {
        return b.retrofitConfiguration;
    }

    public ClientModule.OkhttpConfiguration getOkhttpConfiguration() {
        return b.okhttpConfiguration;
    }

    public ClientModule.RxCacheConfiguration getRxCacheConfiguration() {
        return b.rxCacheConfiguration;
    }

    public static final class Builder {
        private HttpUrl apiUrl;
        private BaseImageLoaderStrategy loaderStrategy;
        private GlobalHttpHandler handler;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private ResponseErrorListener responseErrorListener;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private ClientModule.RxCacheConfiguration rxCacheConfiguration;

        private Builder() {
        }

        public Builder baseurl(String baseUrl) {
            if (baseUrl == null || baseUrl.isEmpty()) {
                throw new NullPointerException("BaseUrl can not be empty");
            }
            // HttpUrl.get throws IllegalArgumentException here for a malformed URL; MVPArms uses
            // HttpUrl.parse, which gives null instead.
            this.apiUrl = HttpUrl.get(baseUrl);
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            this.interceptors.add(interceptor);
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        /** NONE is the only level: the RequestInterceptor logs nothing. */
        public Builder printHttpLogLevel(RequestInterceptor.Level printHttpLogLevel) {
            // The level passed in is ignored; MVPArms stores it and logs at ALL when none is set.
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
