/*
 * Declares an activity-scoped injector for HomeActivity: its Builder takes the home view and the
 * AppComponent, and build returns the component whose inject fills the activity.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.HomeContract;
import com.dorrovio.lite.main.mvp.ui.activity.HomeActivity;

@ActivityScope
public interface HomeComponent {
    void inject(HomeActivity homeActivity);

    interface Builder {
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
