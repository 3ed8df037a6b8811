package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

public final class LanguageModelInjector implements MembersInjector<LanguageModel> {
    /**
     * Sets the package-private gson field directly, bypassing any setter.
     */
    public static void injectGson(LanguageModel instance, com.google.gson.h gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LanguageModel instance, Application application) {
        instance.application = application;
    }
}
