/*
 * Declares an injector for SelectCountryActivity, marked ActivityScope, built from a
 * SelectCountryContract view and the app-wide AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.SelectCountryContract;
import com.dorrovio.lite.main.mvp.ui.activity.SelectCountryActivity;

@ActivityScope
public interface SelectCountryComponent {
    void inject(SelectCountryActivity activity);

    /**
     * Both setters return the builder so they chain; build() then returns the component whose
     * inject is called.
     */
    interface Builder {
        Builder view(SelectCountryContract.View view);

        Builder appComponent(AppComponent appComponent);

        SelectCountryComponent build();
    }
}
