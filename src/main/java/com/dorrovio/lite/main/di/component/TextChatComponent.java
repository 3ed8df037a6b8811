/*
 * Declares an injector for TextChatActivity, marked ActivityScope, built from a TextChatContract
 * view and the app-wide AppComponent.
 */
package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.TextChatContract;
import com.dorrovio.lite.main.mvp.ui.activity.TextChatActivity;

@ActivityScope
public interface TextChatComponent {
    void inject(TextChatActivity activity);

    /**
     * Setters chain by returning the builder; build() returns the component used for inject.
     */
    interface Builder {
        Builder view(TextChatContract.View view);

        Builder appComponent(AppComponent appComponent);

        TextChatComponent build();
    }
}
