package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.dorrovio.lite.main.mvp.contract.MessageCallContract;
import com.dorrovio.lite.main.mvp.ui.fragment.MessageCallFragment;

/**
 * Injection for MessageCallFragment; the builder takes the view and the AppComponent before build().
 */
@FragmentScope
public interface MessageCallComponent {
    /**
     * Fills the fragment's injected fields. Scoped bindings live as long as this component
     * instance under FragmentScope.
     */
    void inject(MessageCallFragment fragment);

    interface Builder {
        Builder view(MessageCallContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Call view() and appComponent() before this.
         */
        MessageCallComponent build();
    }
}
