package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorrovio.lite.main.mvp.contract.MessagesContract;
import com.dorrovio.lite.main.mvp.ui.fragment.MessagesFragment;

/**
 * Injection for MessagesFragment; the builder takes the view and the AppComponent before build().
 */
@FragmentScope
public interface MessagesComponent {
    /**
     * Fills the fragment's injected fields. FragmentScope gives one instance of each scoped
     * binding per component instance.
     */
    void inject(MessagesFragment fragment);

    interface Builder {
        Builder view(MessagesContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Call view() and appComponent() before this.
         */
        MessagesComponent build();
    }
}
