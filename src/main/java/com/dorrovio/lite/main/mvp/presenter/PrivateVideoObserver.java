/*
 * Observer for the map built by PrivateVideoMerger. It shows loading on subscribe and merges each
 * map into the presenter's privateVideos. It then shows the list for its tab and, when asked,
 * reports the total count of both lists. Loading is hidden on completion or on error.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;

class PrivateVideoObserver implements Observer<HashMap<Integer, List<PrivateVideo>>> {
    final int tabType;
    final PrivatePresenter presenter;
    final boolean showCheckCount;

    PrivateVideoObserver( PrivatePresenter presenter, int tabType, boolean showCheckCount ) {
        this.presenter = presenter;
        this.tabType = tabType;
        this.showCheckCount = showCheckCount;
    }

    @Override
    public void onSubscribe( Disposable d ) {
        // Runs on subscription, before any result arrives, so loading shows for the whole request.
        presenter.mRootView.showLoading();
    }

    @Override
    public void onNext( HashMap<Integer, List<PrivateVideo>> map ) {
        // putAll replaces the lists under keys 0 and 1 and keeps any other keys already in
        // privateVideos.
        presenter.privateVideos.putAll( map );
        if ( presenter.mRootView != null ) {
            // tabType selects which stored list the view shows. A tab type with no entry in the
            // map passes null.
            presenter.mRootView.onGetPrivateListSuccess( presenter.privateVideos.get( tabType ) );
            if ( showCheckCount ) {
                // Adds the sizes of the lists under keys 0 and 1, counting a null list as 0.
                // Example: 3 videos under key 0 and null under key 1 reports 3.
                presenter.mRootView.onCheckSuccess( ( presenter.privateVideos.get( 0 ) != null
                        ? presenter.privateVideos.get( 0 ).size()
                        : 0 ) +
                        ( presenter.privateVideos.get( 1 ) != null
                                ? presenter.privateVideos.get( 1 ).size()
                                : 0 )
                );
            }
        }
    }

    /**
     * onComplete does not run after an error, so hideLoading is called here as well.
     */
    @Override
    public void onError( Throwable e ) {
        if ( presenter.mRootView != null ) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onComplete() {
        // Normal end of the stream. The null check covers a view that was released while the
        // request was running.
        if ( presenter.mRootView != null ) {
            presenter.mRootView.hideLoading();
        }
    }
}
