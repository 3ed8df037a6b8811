package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.CallHistoryDetailContract;
import com.dorrovio.lite.main.mvp.ui.activity.CallHistoryDetailActivity;

/**
 * Injection for CallHistoryDetailActivity; the builder takes the view and the AppComponent before build().
 */
@ActivityScope
public interface CallHistoryDetailComponent {
    /**
     * Sets the activity's presenter. The builder must have received the view and the AppComponent
     * first, or build() fails.
     */
    void inject(CallHistoryDetailActivity activity);

    interface Builder {
        Builder view(CallHistoryDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        CallHistoryDetailComponent build();
    }
}
