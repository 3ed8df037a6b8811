package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.VIPContract;
import com.dorrovio.lite.main.mvp.ui.activity.VIPActivity;

/**
 * Injection for VIPActivity; the builder takes the view and the AppComponent before build().
 */
@ActivityScope
public interface VIPComponent {
    void inject(VIPActivity activity);

    interface Builder {
        Builder view(VIPContract.View view);

        Builder appComponent(AppComponent appComponent);

        VIPComponent build();
    }
}
