/*
 * Builds the indicator list adapter: get() resolves the indicator entity list from the provider,
 * MainModule constructs the adapter from it, and a null result is rejected.
 */
package com.dorrovio.lite.main.di.module;

import com.dorrovio.lite.main.mvp.model.entity.IndicatorEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.IndicatorListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class IndicatorListAdapterFactory implements Factory<IndicatorListAdapter> {
    /**
     * Resolved again on every get(), and the result is passed straight to MainModule.
     */
    private final Provider<List<IndicatorEntity>> provider;

    public IndicatorListAdapterFactory(Provider<List<IndicatorEntity>> provider) {
        this.provider = provider;
    }

    @Override
    public IndicatorListAdapter get() {
        return provideIndicatorListAdapter(provider.get());
    }

    public static IndicatorListAdapterFactory create(Provider<List<IndicatorEntity>> provider) {
        return new IndicatorListAdapterFactory(provider);
    }

    public static IndicatorListAdapter provideIndicatorListAdapter(List<IndicatorEntity> indicatorEntityList) {
        // Throws a NullPointerException with this message if MainModule returns null.
        return Preconditions.checkNotNull(MainModule.provideIndicatorListAdapter(indicatorEntityList), "Cannot return null from a non-@Nullable @Provides method");
    }
}
