/*
 * Declares an injector for TextInputActivity, marked ActivityScope, built from a TextInputContract
 * view and the app-wide AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.TextInputContract;
import com.dorrovio.lite.main.mvp.ui.activity.TextInputActivity;

@ActivityScope
public interface TextInputComponent {
    void inject(TextInputActivity activity);

    /**
     * Setters chain by returning the builder; build() then returns the component used for inject.
     */
    interface Builder {
        Builder view(TextInputContract.View view);

        Builder appComponent(AppComponent appComponent);

        TextInputComponent build();
    }
}
