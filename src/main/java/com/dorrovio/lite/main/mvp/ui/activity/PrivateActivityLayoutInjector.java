package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector for PrivateActivity's layout manager.
 */
public final class PrivateActivityLayoutInjector implements MembersInjector<PrivateActivity> {
    private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;

    public PrivateActivityLayoutInjector(Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
        this.layoutManagerProvider = layoutManagerProvider;
    }


    @Override
    public void injectMembers(PrivateActivity instance) {
        injectLayoutManager(instance, layoutManagerProvider.get());
    }

    public static void injectLayoutManager(PrivateActivity instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }
}
