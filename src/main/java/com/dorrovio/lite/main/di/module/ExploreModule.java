/*
 * Declares the explore screen's fragment-scoped bindings: a permission helper and a vertical
 * layout manager, both built from the view's activity, an empty feed list, and a feed adapter
 * constructed around the injected feed list.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.FragmentScope;
import com.dorrovio.lite.main.mvp.contract.ExploreContract;
import com.dorrovio.lite.main.mvp.model.entity.FeedEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.FeedAdapter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class ExploreModule {

    @FragmentScope
    @Provides
    static RxPermissions provideRxPermissions(ExploreContract.View view) {
        // The cast throws a ClassCastException if the view's activity is not a FragmentActivity.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @FragmentScope
    @Provides
    static RecyclerView.LayoutManager provideExploreLayoutManager(ExploreContract.View view) {
        // Vertical and not reversed, so feed items stack from top to bottom in list order.
        return new LinearLayoutManager(view.getActivity(),
                LinearLayoutManager.VERTICAL, false);
    }

    @FragmentScope
    @Provides
    static RecyclerView.Adapter provideFeedAdapter(List<FeedEntity> feedList) {
        return new FeedAdapter(feedList);
    }

    @FragmentScope
    @Provides
    static List<FeedEntity> provideFeedList() {
        return new ArrayList<>();
    }

}
