/*
 * Supplies the VIP screen's horizontal layout manager, an empty indicator list and an adapter
 * built over that list. All three are activity-scoped, so the adapter holds the same list instance
 * that other injections in that scope receive.
 */
package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.VIPContract;
import com.dorrovio.lite.main.mvp.model.entity.IndicatorEntity;
import com.dorrovio.lite.main.mvp.ui.adapter.IndicatorListAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP screen's module: the banner indicator row (a horizontal list of dots) and its list.
 */
@Module
public abstract class MainModule {
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideVipLayoutManager(VIPContract.View view) {
        // The false flag means the layout is not reversed, so items run left to right starting
        // from the first.
        return new LinearLayoutManager(view.getActivity(), LinearLayoutManager.HORIZONTAL, false);
    }

    @ActivityScope
    @Provides
    static List<IndicatorEntity> provideIndicators() {
        // Starts empty, and its contents come from whoever receives this list.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    static IndicatorListAdapter provideIndicatorListAdapter(List<IndicatorEntity> indicatorEntityList) {
        // Receives the scoped list above from the graph rather than a new one.
        return new IndicatorListAdapter(indicatorEntityList);
    }
}
