/*
 * Declares an injector for PrivateActivity, marked ActivityScope, built from a PrivateContract
 * view and the app-wide AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.PrivateContract;
import com.dorrovio.lite.main.mvp.ui.activity.PrivateActivity;

@ActivityScope
public interface PrivateComponent {
    void inject(PrivateActivity activity);

    /**
     * Setters chain by returning the builder; build() returns the component used for inject.
     */
    interface Builder {
        Builder view(PrivateContract.View view);

        Builder appComponent(AppComponent appComponent);

        PrivateComponent build();
    }
}
