/*
 * Handles the user-info response for MePresenter. On code "0" it stores the entity on the
 * presenter, persists both VIP flags, and then asks the presenter to refresh. Code "100201" shows
 * the message resolved for that code against the current activity. Other codes are ignored, and
 * stream errors go to the RxErrorHandler.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.blankj.utilcode.util.SPStaticUtils;
import com.dorrovio.lite.main.mvp.contract.MeContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.MeEntity;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class MeInfoSubscriber extends ErrorHandleSubscriber<BaseResponse<MeEntity>> {
    final MePresenter presenter;

    MeInfoSubscriber(MePresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }


    @Override
    public void onNext(BaseResponse<MeEntity> value) {
        if ("0".equals(value.getCode())) {
            // The entity is stored before refreshMeInfo() is called, so the presenter already
            // holds the new data when it refreshes.
            presenter.meEntity = value.getData();
            // The VIP flags go into SPStaticUtils' preferences, so they outlive this presenter and
            // its view.
            SPStaticUtils.put("user_is_vip", value.getData().isIs_vip());
            SPStaticUtils.put("user_is_life_vip", value.getData().isIs_life_vip());
            presenter.refreshMeInfo();
        } else if ("100201".equals(value.getCode())) {
            presenter.mRootView.showMessage(value.getMsgByCode(presenter.appManager.getCurrentActivity(), value.getCode()));
        }
    }
}
