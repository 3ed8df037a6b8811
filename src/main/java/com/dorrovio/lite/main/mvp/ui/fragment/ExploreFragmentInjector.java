/*
 * Dagger member-injection helper for ExploreFragment whose static methods write a provided
 * RxPermissions, layout manager and adapter straight into the fragment's fields; injectMembers
 * assigns none of them, so each field is set only when its own static method is called.
 */
package com.dorrovio.lite.main.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

public final class ExploreFragmentInjector implements MembersInjector<ExploreFragment> {
    @Override
    public void injectMembers(ExploreFragment instance) {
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
