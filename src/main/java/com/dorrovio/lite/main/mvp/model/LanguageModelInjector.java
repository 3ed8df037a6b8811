/*
 * Sets the gson and application fields of a LanguageModel from outside the class.
 * LanguageModelFactory calls both of these static setters right after it constructs the model.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

public final class LanguageModelInjector implements MembersInjector<LanguageModel> {
    @Override
    public void injectMembers(LanguageModel instance) {
        // Fields are set through the static inject methods.
    }

    public static void injectGson(LanguageModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(LanguageModel instance, Application application) {
        instance.application = application;
    }
}
