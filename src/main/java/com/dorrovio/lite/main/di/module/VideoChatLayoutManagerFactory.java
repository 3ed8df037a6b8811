/*
 * Builds the layout manager for the video chat message list: get() resolves the receiver contract
 * view, VideoChatModule creates a linear manager on its activity, and a null result is rejected.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.RecyclerView;

import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoChatLayoutManagerFactory implements Factory<RecyclerView.LayoutManager> {
    private final Provider<VideoChatReceiverContract.View> provider;

    public VideoChatLayoutManagerFactory(Provider<VideoChatReceiverContract.View> provider) {
        this.provider = provider;
    }

    @Override
    public RecyclerView.LayoutManager get() {
        // Nothing is cached, so every call yields a new manager.
        return provideVideoChatLayoutManager(provider.get());
    }

    public static VideoChatLayoutManagerFactory create(Provider<VideoChatReceiverContract.View> provider) {
        return new VideoChatLayoutManagerFactory(provider);
    }

    public static RecyclerView.LayoutManager provideVideoChatLayoutManager(VideoChatReceiverContract.View view) {
        // Throws a NullPointerException with this message if VideoChatModule returns null.
        return Preconditions.checkNotNull(VideoChatModule.provideVideoChatLayoutManager(view), "Cannot return null from a non-@Nullable @Provides method");
    }
}
