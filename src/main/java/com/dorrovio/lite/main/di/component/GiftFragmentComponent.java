/*
 * Declares a fragment-scoped injector for GiftFragmentFragment: its Builder takes the gift view
 * and the AppComponent, and build returns the component whose inject fills the fragment with its
 * dependencies.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorrovio.lite.main.mvp.contract.GiftFragmentContract;
import com.dorrovio.lite.main.mvp.ui.fragment.GiftFragmentFragment;

@FragmentScope
public interface GiftFragmentComponent {
    void inject(GiftFragmentFragment giftFragmentFragment);

    interface Builder {
        GiftFragmentComponent.Builder view(GiftFragmentContract.View view);

        GiftFragmentComponent.Builder appComponent(AppComponent appComponent);

        GiftFragmentComponent build();
    }
}
