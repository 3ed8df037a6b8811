/*
 * Supplies the app's global framework settings: base URL, HTTP and JSON options, image loading,
 * error handling and cache behavior, plus lifecycle callbacks. The framework builds its networking
 * stack from what applyOptions puts into the builder. The inject methods add one activity
 * callback, one app lifecycle object and no fragment callbacks. @Keep stops code shrinking from
 * removing or renaming the class.
 */
package com.dorrovio.lite.main.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.Keep;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.progressmanager.ProgressManager;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

@Keep
public final class GlobalConfiguration implements ConfigModule {


    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // HTTP request and response logging is turned off.
        RequestInterceptor.Level requestInterceptorLevel = RequestInterceptor.Level.NONE;
        builder.printHttpLogLevel(requestInterceptorLevel);

        //使用builder可以为框架配置一些配置信息
        builder
                // The system property "app.baseurl" overrides the default, e.g. to reach a local test backend.
                .baseurl(System.getProperty("app.baseurl", "https://api.app-host.example/"))
                .imageLoaderStrategy(new GlideImageLoaderStrategy()) //使用 Glide 作为全局图片加载器
                .globalHttpHandler(new GlobalHttpHandler(context))
                .responseErrorListener(new AppResponseErrorListener())//用来处理 rxjava 中发生的所有错误,rxjava 中发生的每个错误都会回调此接口
                .gsonConfiguration((context1, gsonBuilder) -> {       //这里可以自己自定义配置Gson的参数
                    // Gson writes null fields as JSON null instead of leaving them out. Maps whose
                    // keys are not strings are written as arrays of key-value pairs.
                    gsonBuilder.serializeNulls();
                    gsonBuilder.enableComplexMapKeySerialization();
                })
                .retrofitConfiguration((context1, retrofitBuilder) -> {

                })
                .okhttpConfiguration((context1, okBuilder) -> {
                    // Write and read each time out after 30 seconds. The connect timeout keeps
                    // OkHttp's default.
                    okBuilder.writeTimeout(30L, TimeUnit.SECONDS); //设置写入超时时间
                    okBuilder.readTimeout(30L, TimeUnit.SECONDS);//设置读取超时时间
                    // Both managers hook into the same OkHttp builder. ProgressManager reports
                    // upload and download progress, and RetrofitUrlManager lets the base URL be
                    // switched at runtime.
                    ProgressManager.getInstance()
                            .with(okBuilder);
                    RetrofitUrlManager.getInstance().with(okBuilder);


                }) //这里可以自己自定义配置 OkHttpClient 的参数
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {
                    // When loading fresh data fails, RxCache may return cached data that has
                    // already expired.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null; //这里可以自己自定义配置 RxCache 的参数
                });
    }

    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // Each activity's lifecycle events are passed to ActivityLifecycleTracker.
        lifecycles.add(new ActivityLifecycleTracker());
    }

    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        // The registered app lifecycle entry does nothing; see EmptyAppLifecycles.
        lifecycles.add(new EmptyAppLifecycles());
    }

    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }

}
