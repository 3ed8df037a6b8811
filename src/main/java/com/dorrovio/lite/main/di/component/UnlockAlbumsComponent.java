package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.UnlockAlbumsContract;
import com.dorrovio.lite.main.mvp.ui.activity.UnlockAlbumsActivity;

/**
 * Injection for UnlockAlbumsActivity; the builder takes the view and the AppComponent before build().
 */
@ActivityScope
public interface UnlockAlbumsComponent {
    void inject(UnlockAlbumsActivity activity);

    interface Builder {
        Builder view(UnlockAlbumsContract.View view);

        Builder appComponent(AppComponent appComponent);

        UnlockAlbumsComponent build();
    }
}
