/*
 * Declares an injector for RankingFragment, marked FragmentScope, built from a RankingContract
 * view and the app-wide AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorrovio.lite.main.mvp.contract.RankingContract;
import com.dorrovio.lite.main.mvp.ui.fragment.RankingFragment;

@FragmentScope
public interface RankingComponent {
    void inject(RankingFragment fragment);

    /**
     * Setters chain by returning the builder; build() returns the component used for inject.
     */
    interface Builder {
        Builder view(RankingContract.View view);

        Builder appComponent(AppComponent appComponent);

        RankingComponent build();
    }
}
