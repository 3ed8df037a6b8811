/*
 * Declares an injector for PrivacyPolicyActivity, marked ActivityScope, built from a
 * PrivacyPolicyContract view and the app-wide AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.PrivacyPolicyContract;
import com.dorrovio.lite.main.mvp.ui.activity.PrivacyPolicyActivity;

@ActivityScope
public interface PrivacyPolicyComponent {
    void inject(PrivacyPolicyActivity activity);

    /**
     * Both setters return the builder so they chain; build() then returns the component whose
     * inject is called.
     */
    interface Builder {
        Builder view(PrivacyPolicyContract.View view);

        Builder appComponent(AppComponent appComponent);

        PrivacyPolicyComponent build();
    }
}
