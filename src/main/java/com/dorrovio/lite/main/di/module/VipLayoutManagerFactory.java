/*
 * Builds the layout manager for the VIP screen: get() resolves the contract view, MainModule
 * creates the manager from it, and a null result is rejected.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.RecyclerView;

import com.dorrovio.lite.main.mvp.contract.VIPContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VipLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<VIPContract.View> provider;

    public VipLayoutManagerFactory(Provider<VIPContract.View> provider) {
        this.provider = provider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        // Nothing is cached, so each call yields a new manager.
        return provideVipLayoutManager(provider.get());
    }

    public static VipLayoutManagerFactory create(Provider<VIPContract.View> provider) {
        return new VipLayoutManagerFactory(provider);
    }

    public static RecyclerView.LayoutManager provideVipLayoutManager(VIPContract.View view) {
        // Throws a NullPointerException with this message if MainModule returns null.
        return Preconditions.checkNotNull(MainModule.provideVipLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
