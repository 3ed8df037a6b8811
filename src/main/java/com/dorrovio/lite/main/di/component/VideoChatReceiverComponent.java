package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;
import com.dorrovio.lite.main.mvp.ui.activity.VideoChatReceiverActivity;

/**
 * Injection for VideoChatReceiverActivity; the builder takes the view and the AppComponent before build().
 */
@ActivityScope
public interface VideoChatReceiverComponent {
    void inject(VideoChatReceiverActivity activity);

    interface Builder {
        Builder view(VideoChatReceiverContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoChatReceiverComponent build();
    }
}
