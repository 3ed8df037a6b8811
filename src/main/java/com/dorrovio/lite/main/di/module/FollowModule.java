/*
 * Declares the follow screen's activity-scoped bindings: a vertical linear layout manager and an
 * RxPermissions helper, both built from the view's activity, an empty follow list, and an adapter
 * constructed around the injected follow list.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.FollowContract;
import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.FollowListAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class FollowModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideFollowLayoutManager(FollowContract.View view) {
        // The false flag keeps items in normal top-to-bottom order.
        return new LinearLayoutManager(view.getActivity(),
                LinearLayoutManager.VERTICAL, false);
    }

    @ActivityScope
    @Provides
    static RxPermissions provideRxPermissions(FollowContract.View view) {
        // Throws a ClassCastException if the view's activity is not a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    static List<FollowEntity> provideFollowList() {
        // The list is empty and mutable at injection time.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static FollowListAdapter provideFollowListAdapter(List<FollowEntity> followEntityList) {
        return new FollowListAdapter(followEntityList);
    }
}
