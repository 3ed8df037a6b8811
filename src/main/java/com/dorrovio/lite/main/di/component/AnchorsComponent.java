package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorrovio.lite.main.mvp.contract.AnchorsContract;
import com.dorrovio.lite.main.mvp.ui.fragment.AnchorsFragment;

/**
 * Injection for AnchorsFragment; the builder takes the view and the AppComponent before build().
 */
@FragmentScope
public interface AnchorsComponent {
    /**
     * Sets the fragment's presenter. The builder must have received the view and the AppComponent
     * first.
     */
    void inject(AnchorsFragment fragment);

    interface Builder {
        Builder view(AnchorsContract.View view);

        Builder appComponent(AppComponent appComponent);

        AnchorsComponent build();
    }
}
