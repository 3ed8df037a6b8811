/*
 * Declares the blocked-list bindings, each activity-scoped: a vertical linear layout manager built
 * on the view's activity, an empty entity list, and an adapter constructed around whatever list
 * the graph injects for List<BlockedEntity>.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.BlockedListContract;
import com.dorrovio.lite.main.mvp.model.entity.BlockedEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.BlockedListAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class BlockedListModule {

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideBlockedLayoutManager(BlockedListContract.View view) {
        // The false argument turns off reverse layout, so the first item sits at the top and later
        // items follow below it.
        return new LinearLayoutManager(view.getActivity(),
                LinearLayoutManager.VERTICAL, false);
    }

    @ActivityScope
    @Provides
    static BlockedListAdapter provideBlockedListAdapter(List<BlockedEntity> blockedEntityList) {
        return new BlockedListAdapter(blockedEntityList);
    }

    @ActivityScope
    @Provides
    static List<BlockedEntity> provideBlockedEntityList() {
        return new ArrayList<>();
    }
}
