/*
 * App lifecycle hooks that do nothing on attach, create or terminate. GlobalConfiguration
 * registers this class, so startup work for the framework delegate would be added here.
 */
package com.dorrovio.lite.main.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

public class EmptyAppLifecycles implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
