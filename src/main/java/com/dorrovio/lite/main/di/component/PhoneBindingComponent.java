/*
 * Declares an injector for PhoneBindingActivity, marked ActivityScope, built from a
 * PhoneBindingContract view and the app-wide AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.PhoneBindingContract;
import com.dorrovio.lite.main.mvp.ui.activity.PhoneBindingActivity;

@ActivityScope
public interface PhoneBindingComponent {
    void inject(PhoneBindingActivity activity);

    /**
     * Each setter returns the builder so calls chain; build() yields the component whose inject is
     * then called.
     */
    interface Builder {
        Builder view(PhoneBindingContract.View view);

        Builder appComponent(AppComponent appComponent);

        PhoneBindingComponent build();
    }
}
