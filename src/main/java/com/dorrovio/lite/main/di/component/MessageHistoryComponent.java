package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.MessageHistoryContract;
import com.dorrovio.lite.main.mvp.ui.activity.MessageHistoryActivity;

/**
 * Injection for MessageHistoryActivity; the builder takes the view and the AppComponent before build().
 */
@ActivityScope
public interface MessageHistoryComponent {
    /**
     * Fills the activity's injected fields. ActivityScope keeps one instance of each scoped
     * binding for each instance of this component.
     */
    void inject(MessageHistoryActivity activity);

    interface Builder {
        Builder view(MessageHistoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Call view() and appComponent() first.
         */
        MessageHistoryComponent build();
    }
}
