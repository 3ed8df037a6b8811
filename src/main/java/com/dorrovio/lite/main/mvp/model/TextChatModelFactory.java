/*
 * Creates a new TextChatModel on every get() call. The repository manager goes into the
 * constructor, and then TextChatModelInjector sets gson and application on the new instance. No
 * instance is cached, and each provider is queried once per get().
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TextChatModelFactory implements Factory<TextChatModel> {
    private final Provider<IRepositoryManager> managerProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public TextChatModelFactory(Provider<IRepositoryManager> managerProvider,
            Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        this.managerProvider = managerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Static entry point that only wraps the constructor. The providers are stored as given, with
     * no checks.
     */
    public static TextChatModelFactory create(
            Provider<IRepositoryManager> managerProvider,
            Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new TextChatModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public TextChatModel get() {
        // Until the two inject calls below run, gson and application are still null, so the
        // TextChatModel constructor cannot rely on them.
        TextChatModel textChatModel = new TextChatModel(managerProvider.get());
        TextChatModelInjector.injectGson(textChatModel, gsonProvider.get());
        TextChatModelInjector.injectApplication(textChatModel, applicationProvider.get());
        return textChatModel;
    }
}
