/*
 * Declares an injector for SplashActivity, marked ActivityScope, built from a SplashContract view
 * and the app-wide AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.SplashContract;
import com.dorrovio.lite.main.mvp.ui.activity.SplashActivity;

@ActivityScope
public interface SplashComponent {
    void inject(SplashActivity activity);

    /**
     * Setters chain by returning the builder; build() returns the component used for inject.
     */
    interface Builder {
        Builder view(SplashContract.View view);

        Builder appComponent(AppComponent appComponent);

        SplashComponent build();
    }
}
