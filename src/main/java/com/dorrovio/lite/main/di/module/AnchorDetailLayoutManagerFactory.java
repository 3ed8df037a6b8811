/*
 * Turns an injected view provider into the anchor detail linear layout manager, which
 * AnchorDetailModule sets to horizontal; get() resolves the view and the static method rejects a
 * null result.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.RecyclerView;

import com.dorrovio.lite.main.mvp.contract.AnchorDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnchorDetailLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<AnchorDetailContract.View> provider;

    public AnchorDetailLayoutManagerFactory(Provider<AnchorDetailContract.View> provider) {
        this.provider = provider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        // No instance is kept here, so every call yields a fresh manager bound to the view's
        // current activity.
        return provideAnchorLayoutManager(provider.get());
    }

    public static AnchorDetailLayoutManagerFactory create(Provider<AnchorDetailContract.View> provider) {
        return new AnchorDetailLayoutManagerFactory(provider);
    }

    public static RecyclerView.LayoutManager provideAnchorLayoutManager(AnchorDetailContract.View view) {
        // A null from the module raises a NullPointerException with this message.
        return Preconditions.checkNotNull(AnchorDetailModule.provideAnchorLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
