/*
 * Declares an injector for ProfileActivity, marked ActivityScope, built from a ProfileContract
 * view and the app-wide AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.ProfileContract;
import com.dorrovio.lite.main.mvp.ui.activity.ProfileActivity;

@ActivityScope
public interface ProfileComponent {
    void inject(ProfileActivity activity);

    /**
     * Setters chain by returning the builder; build() returns the component used for inject.
     */
    interface Builder {
        Builder view(ProfileContract.View view);

        Builder appComponent(AppComponent appComponent);

        ProfileComponent build();
    }
}
