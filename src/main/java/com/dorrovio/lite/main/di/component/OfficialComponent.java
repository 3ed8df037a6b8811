package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.OfficialContract;
import com.dorrovio.lite.main.mvp.ui.activity.OfficialActivity;

/**
 * Injection for OfficialActivity; the builder takes the view and the AppComponent before build().
 */
@ActivityScope
public interface OfficialComponent {
    /**
     * Fills the activity's injected fields. ActivityScope keeps scoped bindings to one instance
     * per component.
     */
    void inject(OfficialActivity activity);

    interface Builder {
        Builder view(OfficialContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Call view() and appComponent() first.
         */
        OfficialComponent build();
    }
}
