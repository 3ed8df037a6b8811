package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.VideoResponseContract;
import com.dorrovio.lite.main.mvp.ui.activity.VideoResponseActivity;

/**
 * Injection for VideoResponseActivity; the builder takes the view and the AppComponent before build().
 */
@ActivityScope
public interface VideoResponseComponent {
    void inject(VideoResponseActivity activity);

    interface Builder {
        Builder view(VideoResponseContract.View view);

        Builder appComponent(AppComponent appComponent);

        VideoResponseComponent build();
    }
}
