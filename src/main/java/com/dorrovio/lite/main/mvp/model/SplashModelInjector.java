/*
 * Lets a factory fill the gson and application fields of a SplashModel from outside the class,
 * with one static method for each field.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

public final class SplashModelInjector implements MembersInjector<SplashModel> {
    @Override
    public void injectMembers(SplashModel instance) {
        // Fields are set through the static inject methods.
    }

    /**
     * This is a plain field assignment with no null check.
     */
    public static void injectGson(SplashModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(SplashModel instance, Application application) {
        instance.application = application;
    }
}
