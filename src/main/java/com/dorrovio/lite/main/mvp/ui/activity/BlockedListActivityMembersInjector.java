/*
 * Dagger members injector for BlockedListActivity. It holds one provider per injected field, and
 * when injectMembers is called it takes a value from each provider and writes it straight into the
 * activity. The static setters do the writes and can also be called on their own. Because they
 * assign the fields directly, those fields must stay visible to this package.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.dorrovio.lite.main.mvp.model.entity.BlockedEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.BlockedListAdapter;

import javax.inject.Provider;

import dagger.MembersInjector;

import java.util.List;

public final class BlockedListActivityMembersInjector implements MembersInjector<BlockedListActivity> {

    private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private final Provider<List<BlockedEntity>> blockedListProvider;
    private final Provider<BlockedListAdapter> adapterProvider;

    public BlockedListActivityMembersInjector(Provider<RecyclerView.LayoutManager> layoutManagerProvider,
                                              Provider<List<BlockedEntity>> blockedListProvider,
                                              Provider<BlockedListAdapter> adapterProvider) {
        this.layoutManagerProvider = layoutManagerProvider;
        this.blockedListProvider = blockedListProvider;
        this.adapterProvider = adapterProvider;
    }

    @Override
    public void injectMembers(BlockedListActivity instance) {
        // The providers are asked in this order on every injection. Whether each call returns a
        // new object or a shared one depends on how the provider is bound.
        setLayoutManager(instance, layoutManagerProvider.get());
        setBlockedList(instance, blockedListProvider.get());
        setAdapter(instance, adapterProvider.get());
    }

    /**
     * Assigns the field directly, without a null check.
     */
    public static void setLayoutManager(BlockedListActivity instance, RecyclerView.LayoutManager LayoutManager) {
        instance.layoutManager = LayoutManager;
    }

    public static void setBlockedList(BlockedListActivity instance, List<BlockedEntity> blockedList) {
        instance.blockedList = blockedList;
    }

    public static void setAdapter(BlockedListActivity instance, BlockedListAdapter adapter) {
        instance.adapter = adapter;
    }

}
