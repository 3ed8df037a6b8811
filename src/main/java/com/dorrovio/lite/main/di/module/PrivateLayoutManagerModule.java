package com.dorrovio.lite.main.di.module;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.PrivateContract;

import dagger.Module;
import dagger.Provides;

/**
 * The private album screen's grid of uploaded media, three to a row.
 */
@Module
public abstract class PrivateLayoutManagerModule {
    @ActivityScope
    @Provides
    static RecyclerView.LayoutManager provideLayoutManager(PrivateContract.View view) {
        // Span count 3: each row holds three cells, each a third of the width, with rows stacked
        // vertically.
        return new GridLayoutManager(view.getActivity(), 3);
    }
}
