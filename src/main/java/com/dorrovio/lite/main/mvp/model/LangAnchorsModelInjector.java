/*
 * Lets a factory fill the gson and application fields of a LangAnchorsModel from outside the
 * class, with one static method for each field.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

public final class LangAnchorsModelInjector implements MembersInjector<LangAnchorsModel> {
    @Override
    public void injectMembers(LangAnchorsModel instance) {
        // Fields are set through the static inject methods.
    }

    /**
     * This is a plain field assignment with no null check, so passing null leaves the field null.
     */
    public static void injectGson(LangAnchorsModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LangAnchorsModel instance, Application application) {
        instance.application = application;
    }
}
