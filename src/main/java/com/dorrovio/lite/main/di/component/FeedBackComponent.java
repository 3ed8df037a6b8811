/*
 * Declares an activity-scoped injector for FeedBackActivity: its Builder takes the feedback view
 * and the AppComponent, and build returns the component whose inject fills the activity.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.FeedBackContract;
import com.dorrovio.lite.main.mvp.ui.activity.FeedBackActivity;

@ActivityScope
public interface FeedBackComponent {
    void inject(FeedBackActivity feedBackActivity);

    interface Builder {
        Builder view(FeedBackContract.View view);

        Builder appComponent(AppComponent appComponent);

        FeedBackComponent build();
    }
}
