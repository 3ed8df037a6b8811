/*
 * Declares an injector for PhoneBindingErrorFragment, marked FragmentScope, assembled from a
 * PhoneBindingErrorContract view and the shared AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingErrorContract;
import com.dorrovio.lite.main.mvp.ui.fragment.PhoneBindingErrorFragment;

@FragmentScope
public interface PhoneBindingErrorComponent {
    void inject(PhoneBindingErrorFragment fragment);

    /**
     * Setters return the builder for chaining; build() produces the component used to call inject
     * on the fragment.
     */
    interface Builder {
        Builder view(PhoneBindingErrorContract.View view);

        Builder appComponent(AppComponent appComponent);

        PhoneBindingErrorComponent build();
    }
}
