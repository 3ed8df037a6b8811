/*
 * Creates a new StatusAnchorsModel on every get() call. The repository manager goes into the
 * constructor, and then StatusAnchorsModelInjector sets gson and application on the new instance.
 * No instance is cached, and each of the three providers is queried once per get().
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusAnchorsModelFactory implements Factory<StatusAnchorsModel> {
    private final Provider<IRepositoryManager> managerProvider;

    private final Provider<com.google.gson.Gson> gsonProvider;

    private final Provider<Application> applicationProvider;

    public StatusAnchorsModelFactory(Provider<IRepositoryManager> managerProvider,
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
    public static StatusAnchorsModelFactory create(
            Provider<IRepositoryManager> managerProvider,
            Provider<com.google.gson.Gson> gsonProvider,
            Provider<Application> applicationProvider) {
        return new StatusAnchorsModelFactory(managerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public StatusAnchorsModel get() {
        // Until the two inject calls below run, gson and application are still null, so the
        // StatusAnchorsModel constructor cannot rely on them.
        StatusAnchorsModel statusAnchorsModel = new StatusAnchorsModel(managerProvider.get());
        StatusAnchorsModelInjector.injectGson(statusAnchorsModel, gsonProvider.get());
        StatusAnchorsModelInjector.injectApplication(statusAnchorsModel, applicationProvider.get());
        return statusAnchorsModel;
    }
}
