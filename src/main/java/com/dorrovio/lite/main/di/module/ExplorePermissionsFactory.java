/*
 * Creates the explore screen's RxPermissions: get() resolves the contract view, ExploreModule
 * wraps the view's activity, and a null result is rejected.
 */
package com.dorrovio.lite.main.di.module;

import com.dorrovio.lite.main.mvp.contract.ExploreContract;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ExplorePermissionsFactory implements Factory<RxPermissions> {
    private final Provider<ExploreContract.View> provider;

    public ExplorePermissionsFactory(Provider<ExploreContract.View> provider) {
        this.provider = provider;
    }

    @Override
    public RxPermissions get() {
        // Builds a new RxPermissions on each call, because this factory keeps none.
        return provideRxPermissions(provider.get());
    }

    public static ExplorePermissionsFactory create(Provider<ExploreContract.View> provider) {
        return new ExplorePermissionsFactory(provider);
    }

    public static RxPermissions provideRxPermissions(ExploreContract.View view) {
        // ExploreModule casts the activity to FragmentActivity, so any other activity type fails
        // with a ClassCastException, and a null result fails with a NullPointerException.
        return Preconditions.checkNotNull(ExploreModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
