package com.dorrovio.lite.main.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger member injection that writes the fragment's fields directly; the fields must not be
 * private.
 */
public final class ExploreFragmentInjector implements MembersInjector<ExploreFragment> {
    private final Provider<RxPermissions> rxPermissionsProvider;

    private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    private final Provider<RecyclerView.Adapter> adapterProvider;

    public ExploreFragmentInjector(Provider<RxPermissions> rxPermissionsProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<RecyclerView.Adapter> adapterProvider) {
        this.rxPermissionsProvider = rxPermissionsProvider;
        this.layoutManagerProvider = layoutManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(ExploreFragment instance) {
        injectRxPermissions(instance, rxPermissionsProvider.get());
        injectLayoutManager(instance, layoutManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    public static void injectRxPermissions(ExploreFragment instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }

    public static void injectLayoutManager(ExploreFragment instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    public static void injectAdapter(ExploreFragment instance, RecyclerView.Adapter adapter) {
        instance.adapter = adapter;
    }
}
