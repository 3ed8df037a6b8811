/*
 * Maps each item of a Long stream to a fresh call of the home presenter model's agoraLogin
 * request, ignoring the value itself. An interval or timer upstream can therefore drive repeated
 * login requests.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.AgoraLoginRes;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class AgoraLoginFunction implements Function<Long, ObservableSource<BaseResponse<AgoraLoginRes>>> {
  final HomePresenter presenter;

  AgoraLoginFunction(HomePresenter presenter) {this.presenter = presenter;}

  @Override
  public ObservableSource<BaseResponse<AgoraLoginRes>> apply(Long aLong) throws Exception {
    return presenter.mModel.agoraLogin();
  }
}
