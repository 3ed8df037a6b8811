/*
 * Declares an activity-scoped injector for FollowActivity: its Builder takes the follow view and
 * the AppComponent, and build returns the component whose inject fills the activity.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.FollowContract;
import com.dorrovio.lite.main.mvp.ui.activity.FollowActivity;

@ActivityScope
public interface FollowComponent {
    void inject(FollowActivity followActivity);

    interface Builder {
        Builder view(FollowContract.View view);

        Builder appComponent(AppComponent appComponent);

        FollowComponent build();
    }
}
