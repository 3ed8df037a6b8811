/*
 * Declares an activity-scoped injector for GetCoinsActivity: its Builder takes the coins view and
 * the AppComponent, and build returns the component whose inject fills the activity.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.GetCoinsContract;
import com.dorrovio.lite.main.mvp.ui.activity.GetCoinsActivity;

@ActivityScope
public interface GetCoinsComponent {
    void inject(GetCoinsActivity getCoinsActivity);

    interface Builder {
        Builder view(GetCoinsContract.View view);

        Builder appComponent(AppComponent appComponent);

        GetCoinsComponent build();
    }
}
