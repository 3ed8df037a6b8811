package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

public final class LangAnchorsModelInjector implements MembersInjector<LangAnchorsModel> {
    /**
     * Writes straight to the package-private field, which is why this injector must live in the
     * same package as the model.
     */
    public static void injectGson(LangAnchorsModel instance, com.google.gson.h gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LangAnchorsModel instance, Application application) {
        instance.application = application;
    }
}
