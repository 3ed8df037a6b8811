package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.AboutUsContract;
import com.dorrovio.lite.main.mvp.ui.activity.AboutUsActivity;

/**
 * Injection for AboutUsActivity; the builder takes the view and the AppComponent before build().
 */
@ActivityScope
public interface AboutUsComponent {
    /**
     * Sets the activity's presenter. The builder must have received the view and the AppComponent
     * first.
     */
    void inject(AboutUsActivity activity);

    interface Builder {
        Builder view(AboutUsContract.View view);

        Builder appComponent(AppComponent appComponent);

        AboutUsComponent build();
    }
}
