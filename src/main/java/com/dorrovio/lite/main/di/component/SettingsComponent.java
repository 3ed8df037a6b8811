/*
 * Declares an injector for SettingsActivity, marked ActivityScope, built from a SettingsContract
 * view and the app-wide AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.SettingsContract;
import com.dorrovio.lite.main.mvp.ui.activity.SettingsActivity;

@ActivityScope
public interface SettingsComponent {
    void inject(SettingsActivity activity);

    /**
     * Setters chain by returning the builder; build() returns the component used for inject.
     */
    interface Builder {
        Builder view(SettingsContract.View view);

        Builder appComponent(AppComponent appComponent);

        SettingsComponent build();
    }
}
