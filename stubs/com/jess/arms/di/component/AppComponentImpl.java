/* Stand-in for MVPArms (com.jess.arms): written from the app's callers. */
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.DoubleCheck;
import io.rx_cache2.internal.RxCache;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import javax.inject.Provider;

/** Hand-written AppComponent: each object is built on first use from the GlobalConfigModule options. */
public final class AppComponentImpl implements AppComponent {
    private final Application application;
    private final Provider<Gson> gson;
    private final Provider<RepositoryManager> repositoryManager;
    private final Provider<RxErrorHandler> rxErrorHandler;
    private final Provider<ImageLoader> imageLoader;

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.application = application;
        AppManager.getAppManager().init(application);
        this.gson = DoubleCheck.provider(() -> AppModule.provideGson(application, config.getGsonConfiguration()));
        Provider<OkHttpClient> client = DoubleCheck.provider(() -> ClientModule.provideClient(application, config));
        Provider<Retrofit> retrofit = DoubleCheck.provider(() ->
                ClientModule.provideRetrofit(application, config, client.get(), gson.get()));
        Provider<RxCache> rxCache = DoubleCheck.provider(() -> ClientModule.provideRxCache(application, config));
        this.repositoryManager = DoubleCheck.provider(() -> new RepositoryManager(application, retrofit, rxCache));
        this.rxErrorHandler = DoubleCheck.provider(() -> RxErrorHandler.builder()
                .with(application).responseErrorListener(config.getResponseErrorListener()).build());
        this.imageLoader = DoubleCheck.provider(() -> new ImageLoader(config.getImageLoaderStrategy()));
    }

    @Override
    public Application application() {
        return application;
    }

    @Override
    public AppManager appManager() {
        return AppManager.getAppManager();
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return repositoryManager.get();
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return rxErrorHandler.get();
    }

    @Override
    public ImageLoader imageLoader() {
        return imageLoader.get();
    }

    @Override
    public Gson gson() {
        return gson.get();
    }
}
