/*
 * Gives the user-list screen an RxPermissions tied to its activity, a two-column grid, one empty
 * user list and a UserAdapter over that list. All four are built once per activity scope.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.dorrovio.lite.main.mvp.contract.UserContract;
import com.dorrovio.lite.main.mvp.model.entity.User;
import com.dorrovio.lite.main.mvp.ui.adapter.UserAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * The user-list screen's module (the MVPArms template's demo): permissions, a two-column grid, the
 * shared user list and its adapter.
 */
@Module
public abstract class UserModule {
    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(UserContract.View view) {
        // The view's activity must be a FragmentActivity, or this cast throws a
        // ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(UserContract.View view) {
        // The 2 is the span count, so users fill rows of two, left then right.
        return new GridLayoutManager(view.getActivity(), 2);
    }

    @ActivityScope
    @Provides
    static List<User> provideUsers() {
        // Shared within the scope, so the adapter below and any other holder of this list see the
        // same object.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.Adapter provideUserAdapter(List<User> list) {
        // Returned as the base Adapter type, so injection points ask for RecyclerView.Adapter, not
        // UserAdapter.
        return new UserAdapter(list);
    }
}
