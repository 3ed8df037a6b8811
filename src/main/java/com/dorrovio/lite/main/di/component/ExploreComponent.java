package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorrovio.lite.main.mvp.contract.ExploreContract;
import com.dorrovio.lite.main.mvp.ui.fragment.ExploreFragment;

/**
 * Injection for ExploreFragment; the builder takes the view and the AppComponent before build().
 */
@FragmentScope
public interface ExploreComponent {
    void inject(ExploreFragment fragment);

    /**
     * build() needs both view and appComponent set first. Each setter returns the builder for
     * chaining.
     */
    interface Builder {
        Builder view(ExploreContract.View view);

        Builder appComponent(AppComponent appComponent);

        ExploreComponent build();
    }
}
