package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.NewUserAwardContract;
import com.dorrovio.lite.main.mvp.ui.activity.NewUserAwardActivity;

/**
 * Injection for NewUserAwardActivity; the builder takes the view and the AppComponent before build().
 */
@ActivityScope
public interface NewUserAwardComponent {
    /**
     * Fills the activity's injected fields. Under ActivityScope, scoped bindings live as long as
     * one component instance.
     */
    void inject(NewUserAwardActivity activity);

    interface Builder {
        Builder view(NewUserAwardContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Call view() and appComponent() before this.
         */
        NewUserAwardComponent build();
    }
}
