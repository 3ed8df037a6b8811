/*
 * Activity-scoped presenter with no requests of its own. It holds four collaborator fields beside
 * the model and view that BasePresenter keeps, and clears them on destroy.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.dorrovio.lite.main.mvp.contract.AnchorsContract;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class AnchorsPresenter extends BasePresenter<AnchorsContract.Model, AnchorsContract.View> {
    /**
     * Package-private and not set in this class, so they stay null unless assigned from elsewhere
     * in the package.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public AnchorsPresenter(AnchorsContract.Model model, AnchorsContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the fields are nulled, so the base class still sees a
        // fully formed presenter while it cleans up.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

}
