package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.VideoInvitationContract;
import com.dorrovio.lite.main.mvp.ui.activity.VideoInvitationActivity;

/**
 * Injection for VideoInvitationActivity; the builder takes the view and the AppComponent before build().
 */
@ActivityScope
public interface VideoInvitationComponent {
    void inject(VideoInvitationActivity activity);

    interface Builder {
        Builder view(VideoInvitationContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoInvitationComponent build();
    }
}
