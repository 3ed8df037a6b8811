/*
 * Declares an injector for StatusAnchorsFragment, marked FragmentScope, built from a
 * StatusAnchorsContract view and the app-wide AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorrovio.lite.main.mvp.contract.StatusAnchorsContract;
import com.dorrovio.lite.main.mvp.ui.fragment.StatusAnchorsFragment;

@FragmentScope
public interface StatusAnchorsComponent {
    void inject(StatusAnchorsFragment fragment);

    /**
     * Both setters return the builder so they chain; build() then returns the component whose
     * inject is called.
     */
    interface Builder {
        Builder view(StatusAnchorsContract.View view);

        Builder appComponent(AppComponent appComponent);

        StatusAnchorsComponent build();
    }
}
