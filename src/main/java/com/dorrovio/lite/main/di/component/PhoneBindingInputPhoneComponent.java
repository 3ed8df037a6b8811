/*
 * Declares an injector for PhoneBindingInputPhoneFragment, marked FragmentScope, assembled from a
 * PhoneBindingInputPhoneContract view and the shared AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingInputPhoneContract;
import com.dorrovio.lite.main.mvp.ui.fragment.PhoneBindingInputPhoneFragment;

@FragmentScope
public interface PhoneBindingInputPhoneComponent {
    void inject(PhoneBindingInputPhoneFragment fragment);

    /**
     * Setters return the builder for chaining; build() produces the component used to call inject
     * on the fragment.
     */
    interface Builder {
        Builder view(PhoneBindingInputPhoneContract.View view);

        Builder appComponent(AppComponent appComponent);

        PhoneBindingInputPhoneComponent build();
    }
}
