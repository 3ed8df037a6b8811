package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

public final class SplashModelInjector implements MembersInjector<SplashModel> {
    /**
     * Direct field write, so SplashModel's gson field must stay non-private and in this package.
     */
    public static void injectGson(SplashModel instance, com.google.gson.h gson) {
        instance.gson = gson;
    }

    public static void injectApplication(SplashModel instance, Application application) {
        instance.application = application;
    }
}
