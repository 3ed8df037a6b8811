/*
 * Turns an injected view provider into the anchor detail grid layout manager: get() resolves the
 * view, and the static method builds the manager through AnchorDetailModule and refuses a null
 * result.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.RecyclerView;

import com.dorrovio.lite.main.mvp.contract.AnchorDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnchorDetailGridLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<AnchorDetailContract.View> provider;

    public AnchorDetailGridLayoutManagerFactory(Provider<AnchorDetailContract.View> provider) {
        this.provider = provider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        // Each call resolves the view again and builds a new manager, because this factory caches
        // nothing.
        return provideAnchorGridLayoutManager(provider.get());
    }

    public static AnchorDetailGridLayoutManagerFactory create(Provider<AnchorDetailContract.View> provider) {
        return new AnchorDetailGridLayoutManagerFactory(provider);
    }

    public static RecyclerView.LayoutManager provideAnchorGridLayoutManager(AnchorDetailContract.View view) {
        // checkNotNull throws a NullPointerException carrying this message if the module returns
        // null.
        return Preconditions.checkNotNull(AnchorDetailModule.provideAnchorGridLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
