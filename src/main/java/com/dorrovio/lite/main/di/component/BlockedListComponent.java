package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.BlockedListContract;
import com.dorrovio.lite.main.mvp.ui.activity.BlockedListActivity;

/**
 * Injection for BlockedListActivity; the builder takes the view and the AppComponent before build().
 */
@ActivityScope
public interface BlockedListComponent {
    /**
     * Injects the activity. Scoped objects live as long as this component, so build a new one for
     * each activity instance.
     */
    void inject(BlockedListActivity activity);

    interface Builder {
        Builder view(BlockedListContract.View view);

        Builder appComponent(AppComponent appComponent);

        BlockedListComponent build();
    }
}
