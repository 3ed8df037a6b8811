/*
 * Sets the gson and application fields of a StatusAnchorsModel from outside the class.
 * StatusAnchorsModelFactory calls both of these static setters right after it constructs the
 * model.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

public final class StatusAnchorsModelInjector implements MembersInjector<StatusAnchorsModel> {
    @Override
    public void injectMembers(StatusAnchorsModel instance) {
        // Fields are set through the static inject methods.
    }

    public static void injectGson(StatusAnchorsModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StatusAnchorsModel instance, Application application) {
        instance.application = application;
    }
}
