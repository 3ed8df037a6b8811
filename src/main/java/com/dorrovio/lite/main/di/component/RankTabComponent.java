/*
 * Declares an injector for RankTabFragment, marked FragmentScope, built from a RankTabContract
 * view and the app-wide AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorrovio.lite.main.mvp.contract.RankTabContract;
import com.dorrovio.lite.main.mvp.ui.fragment.RankTabFragment;

@FragmentScope
public interface RankTabComponent {
    void inject(RankTabFragment fragment);

    /**
     * Setters chain by returning the builder; build() returns the component used for inject.
     */
    interface Builder {
        Builder view(RankTabContract.View view);

        Builder appComponent(AppComponent appComponent);

        RankTabComponent build();
    }
}
