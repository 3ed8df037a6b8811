/*
 * Sets the private album activity's layoutManager through a static method; injectMembers is empty,
 * so only injectLayoutManager fills that field.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import dagger.MembersInjector;

public final class PrivateActivityLayoutInjector implements MembersInjector<PrivateActivity> {

    @Override
    public void injectMembers(PrivateActivity instance) {
    }

    public static void injectLayoutManager(PrivateActivity instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }
}
