/*
 * Receives the call-history response for CallHistoryPresenter and passes successful data to
 * showHistory. It hides the loading indicator whether the stream completes or fails, and the
 * superclass also reports errors to the RxErrorHandler.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.VideoHistoryEntity;

import io.reactivex.disposables.Disposable;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 通话列表订阅者
 */
class CallHistorySubscriber extends ErrorHandleSubscriber<BaseResponse<List<VideoHistoryEntity>>> {
  final CallHistoryPresenter presenter;
  final boolean refresh;

  CallHistorySubscriber(CallHistoryPresenter presenter, RxErrorHandler handler, boolean refresh) {
    super(handler);
    this.presenter = presenter;
    this.refresh = refresh;
  }

  /**
   * Registering the disposable lets the presenter dispose it when it is destroyed, and storing it
   * in subscription lets the next loadHistory cancel it. Loading is shown only for refreshes.
   */
  @Override
  public void onSubscribe(Disposable disposable) {
    presenter.addDispose(disposable);
    presenter.subscription = disposable;
    if (presenter.mRootView != null && refresh) {
      presenter.mRootView.showLoading();
    }
  }

  @Override
  public void onNext(BaseResponse<List<VideoHistoryEntity>> response) {
    // Only code "0" reaches showHistory; a response with any other code is ignored and the list
    // stays as it was.
    if ("0".equals(response.getCode())) {
      presenter.showHistory(response.getData(), refresh);
    }
  }

  @Override
  public void onComplete() {
    if (presenter.mRootView != null) {
      presenter.mRootView.hideLoading();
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
