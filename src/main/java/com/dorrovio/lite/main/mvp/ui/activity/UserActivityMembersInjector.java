/*
 * Dagger members injector for UserActivity. It holds providers for the RxPermissions instance, the
 * layout manager and the adapter, and it writes one value from each into the activity's fields
 * when injectMembers runs. The static setters do these direct writes and can be used without the
 * injector.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class UserActivityMembersInjector implements MembersInjector<UserActivity> {

    private final Provider<RxPermissions> rxPermissionsProvider;
    private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private final Provider<RecyclerView.Adapter> adapterProvider;

    public UserActivityMembersInjector(Provider<RxPermissions> rxPermissionsProvider,
                                       Provider<RecyclerView.LayoutManager> layoutManagerProvider,
                                       Provider<RecyclerView.Adapter> adapterProvider) {
        this.rxPermissionsProvider = rxPermissionsProvider;
        this.layoutManagerProvider = layoutManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(UserActivity instance) {
        // The providers are asked in this fixed order on every injection, and each value is
        // assigned as received.
        setRxPermissions(instance, rxPermissionsProvider.get());
        setLayoutManager(instance, layoutManagerProvider.get());
        setAdapter(instance, adapterProvider.get());
    }

    public static void setRxPermissions(UserActivity instance, RxPermissions rxPermissions) {
        instance.rxPermissions = rxPermissions;
    }

    public static void setLayoutManager(UserActivity instance, RecyclerView.LayoutManager LayoutManager) {
        instance.layoutManager = LayoutManager;
    }

    /**
     * The field is typed as a raw RecyclerView.Adapter, so any adapter subclass from the provider
     * is accepted.
     */
    public static void setAdapter(UserActivity instance, RecyclerView.Adapter Adapter) {
        instance.adapter = Adapter;
    }

}
