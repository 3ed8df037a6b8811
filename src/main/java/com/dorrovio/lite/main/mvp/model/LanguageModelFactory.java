/*
 * Creates a new LanguageModel on every get() call. The repository manager goes into the
 * constructor, and then LanguageModelInjector sets gson and application on the new instance. No
 * instance is cached, and each of the three providers is queried once per get().
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageModelFactory implements Factory<LanguageModel> {
    private final Provider<IRepositoryManager> managerProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public LanguageModelFactory(Provider<IRepositoryManager> managerProvider,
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
    public static LanguageModelFactory create(
            Provider<IRepositoryManager> managerProvider,
            Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new LanguageModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public LanguageModel get() {
        // Until the two inject calls below run, gson and application are still null, so the
        // LanguageModel constructor cannot rely on them.
        LanguageModel languageModel = new LanguageModel(managerProvider.get());
        LanguageModelInjector.injectGson(languageModel, gsonProvider.get());
        LanguageModelInjector.injectApplication(languageModel, applicationProvider.get());
        return languageModel;
    }
}
