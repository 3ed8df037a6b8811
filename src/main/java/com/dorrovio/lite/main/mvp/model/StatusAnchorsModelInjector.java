package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

public final class StatusAnchorsModelInjector implements MembersInjector<StatusAnchorsModel> {
    /**
     * Writes straight into the model's package-private field; renaming or hiding it breaks this
     * injector.
     */
    public static void injectGson(StatusAnchorsModel instance, com.google.gson.h gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StatusAnchorsModel instance, Application application) {
        instance.application = application;
    }
}
