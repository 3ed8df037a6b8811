/*
 * Declares an injector for PhoneBindingSuccessFragment, marked FragmentScope, assembled from a
 * PhoneBindingSuccessContract view and the shared AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingSuccessContract;
import com.dorrovio.lite.main.mvp.ui.fragment.PhoneBindingSuccessFragment;

@FragmentScope
public interface PhoneBindingSuccessComponent {
    void inject(PhoneBindingSuccessFragment fragment);

    /**
     * Setters return the builder for chaining; build() produces the component used to call inject
     * on the fragment.
     */
    interface Builder {
        Builder view(PhoneBindingSuccessContract.View view);

        Builder appComponent(AppComponent appComponent);

        PhoneBindingSuccessComponent build();
    }
}
