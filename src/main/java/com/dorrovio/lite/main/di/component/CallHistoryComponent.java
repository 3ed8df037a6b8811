package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorrovio.lite.main.mvp.contract.CallHistoryContract;
import com.dorrovio.lite.main.mvp.ui.fragment.CallHistoryFragment;

/**
 * Injection for CallHistoryFragment; the builder takes the view and the AppComponent before build().
 */
@FragmentScope
public interface CallHistoryComponent {
    /**
     * Injects the fragment. Scoped objects live as long as this component, so build a new one for
     * each fragment instance.
     */
    void inject(CallHistoryFragment fragment);

    interface Builder {
        Builder view(CallHistoryContract.View view);

        Builder appComponent(AppComponent appComponent);

        CallHistoryComponent build();
    }
}
