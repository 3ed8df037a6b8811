/*
 * Handles the reply to deleting a private video. It shows loading on subscribe. On a "0" code it
 * tells the view which row was removed and drops the video with the matching id from the
 * presenter's cached list stored under listKey. Loading is hidden when the request completes or
 * fails.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.contract.PrivateContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class PrivateDeleteSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    /**
     * listKey selects which cached list in presenter.privateVideos to prune. position is the row
     * index reported to the view, and videoId is the id to match.
     */
    final int listKey;
    final int position;
    final PrivatePresenter presenter;
    final int videoId;

    PrivateDeleteSubscriber(PrivatePresenter presenter, RxErrorHandler rxErrorHandler, int position, int listKey, int videoId) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.position = position;
        this.listKey = listKey;
        this.videoId = videoId;
    }

    @Override
    public void onSubscribe(Disposable d) {
        this.presenter.mRootView.showLoading();
    }

    @Override
    public void onNext(BaseResponse<String> response) {
        if (!"0".equals(response.getCode())) {
            return;
        }
        if (this.presenter.mRootView != null) {
            this.presenter.mRootView.onDeleteSuccess(this.position);
        }
        // Drop the deleted video from the cached list as well
        if (this.presenter.privateVideos.get(this.listKey) != null) {
            // Only the first video with a matching id is removed. Returning straight after remove
            // stops the for-each iterator from moving on over a modified list, which would throw
            // ConcurrentModificationException. If no list is stored for the key, only the view is
            // updated.
            for (PrivateVideo privateVideo : (List<PrivateVideo>) this.presenter.privateVideos.get(this.listKey)) {
                if (privateVideo.getId() == this.videoId) {
                    ((List) this.presenter.privateVideos.get(this.listKey)).remove(privateVideo);
                    return;
                }
            }
        }
    }

    @Override
    public void onComplete() {
        if (this.presenter.mRootView != null) {
            this.presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }
}
