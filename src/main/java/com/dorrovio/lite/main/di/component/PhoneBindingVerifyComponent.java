/*
 * Declares an injector for PhoneBindingVerifyFragment, marked FragmentScope, assembled from a
 * PhoneBindingVerifyContract view and the shared AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingVerifyContract;
import com.dorrovio.lite.main.mvp.ui.fragment.PhoneBindingVerifyFragment;

@FragmentScope
public interface PhoneBindingVerifyComponent {
    void inject(PhoneBindingVerifyFragment fragment);

    /**
     * Setters return the builder for chaining; build() produces the component used to call inject
     * on the fragment.
     */
    interface Builder {
        Builder view(PhoneBindingVerifyContract.View view);

        Builder appComponent(AppComponent appComponent);

        PhoneBindingVerifyComponent build();
    }
}
