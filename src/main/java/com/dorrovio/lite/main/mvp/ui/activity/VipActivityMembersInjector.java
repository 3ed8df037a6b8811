/*
 * Dagger members injector for VIPActivity. It fills the indicator layout manager, the indicator
 * list and the indicator adapter from three providers each time injectMembers runs. The static
 * setters assign the fields directly. VipPageChangeListener reads the indicator list and adapter,
 * so both must be set before page changes are handled.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.dorrovio.lite.main.mvp.model.entity.IndicatorEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.IndicatorListAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;

import java.util.List;

public final class VipActivityMembersInjector implements MembersInjector<VIPActivity> {

    private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private final Provider<List<IndicatorEntity>> indicatorListProvider;
    private final Provider<IndicatorListAdapter> indicatorAdapterProvider;

    public VipActivityMembersInjector(Provider<RecyclerView.LayoutManager> layoutManagerProvider,
                                      Provider<List<IndicatorEntity>> indicatorListProvider,
                                      Provider<IndicatorListAdapter> indicatorAdapterProvider) {
        this.layoutManagerProvider = layoutManagerProvider;
        this.indicatorListProvider = indicatorListProvider;
        this.indicatorAdapterProvider = indicatorAdapterProvider;
    }

    @Override
    public void injectMembers(VIPActivity instance) {
        // Order of the provider calls; the list and its adapter come from separate providers, so
        // pairing them is up to the bindings.
        setLayoutManager(instance, layoutManagerProvider.get());
        setIndicatorList(instance, indicatorListProvider.get());
        setIndicatorAdapter(instance, indicatorAdapterProvider.get());
    }

    public static void setIndicatorAdapter(VIPActivity instance, IndicatorListAdapter indicatorAdapter) {
        instance.indicatorAdapter = indicatorAdapter;
    }

    /**
     * Despite the setter's name, it writes the field indicatorLayoutManager.
     */
    public static void setLayoutManager(VIPActivity instance, RecyclerView.LayoutManager indicatorLayoutManager) {
        instance.indicatorLayoutManager = indicatorLayoutManager;
    }

    public static void setIndicatorList(VIPActivity instance, List<IndicatorEntity> indicatorList) {
        instance.indicatorList = indicatorList;
    }

}
