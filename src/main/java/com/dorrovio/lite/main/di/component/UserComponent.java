package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.UserContract;
import com.dorrovio.lite.main.mvp.ui.activity.UserActivity;

/**
 * Injection for UserActivity; the builder takes the view and the AppComponent before build().
 */
@ActivityScope
public interface UserComponent {
    void inject(UserActivity activity);

    interface Builder {
        Builder view(UserContract.View view);

        Builder appComponent(AppComponent appComponent);

        UserComponent build();
    }
}
