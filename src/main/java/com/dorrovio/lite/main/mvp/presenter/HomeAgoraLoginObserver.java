/*
 * Handles the response to the home presenter's agoraLogin request. A code of "0" with a non-empty
 * RTM token logs in with that token. Any other outcome, including a stream error, asks the
 * presenter to schedule another attempt, passing 10L.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.text.TextUtils;

import com.dorrovio.lite.main.mvp.model.entity.AgoraLoginRes;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class HomeAgoraLoginObserver implements Observer<BaseResponse<AgoraLoginRes>> {
  final HomePresenter presenter;

  HomeAgoraLoginObserver(HomePresenter presenter) {this.presenter = presenter;}

  @Override
  public void onSubscribe(Disposable disposable) {
    // Adding the disposable to the presenter lets the request end together with it.
    this.presenter.addDispose(disposable);
  }

  @Override
  public void onNext(BaseResponse<AgoraLoginRes> response) {
    if ("0".equals(response.getCode()) && response.getData() != null && !TextUtils.isEmpty(response.getData().getAgora_rtm_token())) {
      this.presenter.loginAgora(response.getData().getAgora_rtm_token());
    } else {
      this.presenter.scheduleAgoraRelogin(10L);
    }
  }

  @Override
  public void onError(Throwable throwable) {
    // The error is not passed on anywhere; scheduling another attempt is the only reaction.
    this.presenter.scheduleAgoraRelogin(10L);
  }

  @Override
  public void onComplete() {
  }
}
