/*
 * Sets the gson and application fields of a TextChatModel from outside the class.
 * TextChatModelFactory calls both of these static setters right after it constructs the model.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

public final class TextChatModelInjector implements MembersInjector<TextChatModel> {
    @Override
    public void injectMembers(TextChatModel instance) {
        // Fields are set through the static inject methods.
    }

    public static void injectGson(TextChatModel instance, com.google.gson.Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(TextChatModel instance, Application application) {
        instance.application = application;
    }
}
