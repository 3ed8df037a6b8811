/*
 * Declares an injector for PhoneBindingStartFragment, marked FragmentScope, assembled from a
 * PhoneBindingStartContract view and the shared AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingStartContract;
import com.dorrovio.lite.main.mvp.ui.fragment.PhoneBindingStartFragment;

@FragmentScope
public interface PhoneBindingStartComponent {
    void inject(PhoneBindingStartFragment fragment);

    /**
     * Setters return the builder for chaining; build() produces the component used to call inject
     * on the fragment.
     */
    interface Builder {
        Builder view(PhoneBindingStartContract.View view);

        Builder appComponent(AppComponent appComponent);

        PhoneBindingStartComponent build();
    }
}
