package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorrovio.lite.main.mvp.contract.MeContract;
import com.dorrovio.lite.main.mvp.ui.fragment.MeFragment;

/**
 * Injection for MeFragment; the builder takes the view and the AppComponent before build().
 */
@FragmentScope
public interface MeComponent {
    /**
     * Fills the fragment's injected fields. FragmentScope ties scoped bindings to one instance of
     * this component.
     */
    void inject(MeFragment fragment);

    interface Builder {
        Builder view(MeContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Call view() and appComponent() before this.
         */
        MeComponent build();
    }
}
