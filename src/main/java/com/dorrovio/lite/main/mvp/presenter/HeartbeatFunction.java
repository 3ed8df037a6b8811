/*
 * Maps each incoming Long to the presenter model's heartbeat request. The value itself is ignored,
 * and every call to apply returns a new heartbeat observable.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

class HeartbeatFunction implements Function<Long, ObservableSource<BaseResponse<String>>> {

    final HomePresenter presenter;

    HeartbeatFunction(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public ObservableSource<BaseResponse<String>> apply(Long time) throws Exception {
        return presenter.mModel.heartbeat();
    }

}
