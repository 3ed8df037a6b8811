package com.dorrovio.lite.main.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.dorrovio.lite.main.mvp.contract.AnchorDetailContract;
import com.dorrovio.lite.main.mvp.ui.activity.AnchorDetailActivity;

/**
 * Injection for AnchorDetailActivity; the builder takes the view and the AppComponent before build().
 */
@ActivityScope
public interface AnchorDetailComponent {
    /**
     * Injects the presenter, banner loader, layout managers, adapters and lists. Call only after
     * build() has both the view and the AppComponent.
     */
    void inject(AnchorDetailActivity activity);

    interface Builder {
        Builder view(AnchorDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        AnchorDetailComponent build();
    }
}
