package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorrovio.lite.main.mvp.contract.AnchorHostContract;
import com.dorrovio.lite.main.mvp.ui.fragment.AnchorHostFragment;

/**
 * Injection for AnchorHostFragment; the builder takes the view and the AppComponent before build().
 */
@FragmentScope
public interface AnchorHostComponent {
    /**
     * Sets the fragment's presenter. The builder must have received the view and the AppComponent
     * first.
     */
    void inject(AnchorHostFragment fragment);

    interface Builder {
        Builder view(AnchorHostContract.View view);

        Builder appComponent(AppComponent appComponent);

        AnchorHostComponent build();
    }
}
