/*
 * Declares the anchor detail screen's bindings: a GlideImageLoader for banners, empty gift and
 * private-video lists, a horizontal layout manager and a three-column grid layout manager, and one
 * adapter per list. Each adapter method takes its list as a parameter, so each adapter is
 * constructed with the list that this module's matching list binding provides. Every binding here
 * is marked activity-scoped.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.AnchorDetailContract;
import com.dorrovio.lite.main.mvp.model.entity.GiftReceived;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.ui.adapter.GiftReceivedListAdapter;
import com.dorrovio.lite.main.mvp.ui.adapter.PrivateVideoListAdapter;
import com.dorrovio.lite.main.mvp.ui.loader.GlideImageLoader;
import com.youth.banner.loader.ImageLoader;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public abstract class AnchorDetailModule {

    @ActivityScope
    @Provides
    static ImageLoader provideImageLoader() {
        return new GlideImageLoader();
    }

    @ActivityScope
    @Provides
    static List<GiftReceived> provideGiftReceivedList() {
        // An empty ArrayList, so the list is mutable and holds nothing at injection time.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static List<PrivateVideo> providePrivateVideoList() {
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideAnchorLayoutManager(AnchorDetailContract.View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getActivity());
        // Horizontal orientation lays items out in one scrolling row instead of the default
        // vertical column.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return layoutManager;
    }

    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideAnchorGridLayoutManager(AnchorDetailContract.View view) {
        // Span count 3 fills rows of three columns, so seven items take three rows of 3, 3 and 1.
        return new GridLayoutManager(view.getActivity(), 3);
    }

    @ActivityScope
    @Provides
    static RecyclerView.Adapter providePrivateVideoAdapter(List<PrivateVideo> privateVideoList) {
        return new PrivateVideoListAdapter(privateVideoList);
    }

    @ActivityScope
    @Provides
    static RecyclerView.Adapter provideGiftReceivedAdapter(List<GiftReceived> giftReceivedList) {
        return new GiftReceivedListAdapter(giftReceivedList);
    }
}
