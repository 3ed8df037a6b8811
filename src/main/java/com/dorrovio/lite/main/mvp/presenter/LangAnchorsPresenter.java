/*
 * Presenter for an anchor list screen. loadAnchors requests one page of anchors for the gender
 * stored under "user_gender", a sort and a type id. loadLangs fetches the languages of one anchor.
 * Both requests run on the io scheduler and deliver to the main thread, where subscriber objects
 * that hold this presenter handle the results. onDestroy runs the base teardown first, then clears
 * the four injected references.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;

import com.blankj.utilcode.util.SPStaticUtils;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.dorrovio.lite.main.mvp.contract.LangAnchorsContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class LangAnchorsPresenter extends BasePresenter<LangAnchorsContract.Model, LangAnchorsContract.View> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    /**
     * Pages start at 1. A refresh asks for page 1, and the value is reset when the reply comes.
     */
    int page = 1;

    public LangAnchorsPresenter( LangAnchorsContract.Model model, LangAnchorsContract.View rootView ) {
        super( model, rootView );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadAnchors( boolean refresh, int sort, int typeId ) {
        // When the preference is missing, the gender argument is 0. With refresh=true page 1 is
        // sent whatever page holds. For example, page=4 and refresh=false asks for page 4. This
        // chain has no retry and no lifecycle binding.
        mModel.getAnchors( SPStaticUtils.getInt( "user_gender", 0 ), sort, typeId, refresh ? 1 : this.page )
                .subscribeOn( Schedulers.io() )
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe( new LangAnchorsFetchSubscriber( this, refresh ) );

    }

    public void loadLangs( String anchorId ) {
        // A failed request is retried up to 3 times, 2 seconds apart, before the error reaches the
        // subscriber. Binding to the root view's lifecycle stops delivery once that view's
        // lifecycle ends.
        mModel.getLangs( anchorId )
                .subscribeOn( Schedulers.io() )
                .retryWhen( new RetryWithDelay( 3, 2 ) )
                .observeOn( AndroidSchedulers.mainThread() )
                .compose( RxLifecycleUtils.bindToLifecycle( mRootView ) )
                .subscribe( new LangAnchorsLangsSubscriber( this, errorHandler ) );
    }

    /**
     * Runs on the ON_START lifecycle event, despite its name, and does nothing.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    void onCreate() {

    }
}
