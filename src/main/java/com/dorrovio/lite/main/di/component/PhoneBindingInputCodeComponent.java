/*
 * Declares an injector for PhoneBindingInputCodeFragment, marked FragmentScope, assembled from a
 * PhoneBindingInputCodeContract view and the shared AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingInputCodeContract;
import com.dorrovio.lite.main.mvp.ui.fragment.PhoneBindingInputCodeFragment;

@FragmentScope
public interface PhoneBindingInputCodeComponent {
    void inject(PhoneBindingInputCodeFragment fragment);

    /**
     * Setters return the builder for chaining; build() produces the component used to call inject
     * on the fragment.
     */
    interface Builder {
        Builder view(PhoneBindingInputCodeContract.View view);

        Builder appComponent(AppComponent appComponent);

        PhoneBindingInputCodeComponent build();
    }
}
