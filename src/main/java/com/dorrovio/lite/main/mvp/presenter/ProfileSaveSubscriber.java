/*
 * Handles the server reply to saving one profile field. Code "0" stores the key and value locally
 * and reports success to the view. Code "300006" reports failure and shows the yellow dialog, and
 * every other code shows its message before reporting failure. Errors in the stream itself go to
 * the RxErrorHandler.
 */
package com.dorrovio.lite.main.mvp.presenter;

import android.util.Log;

import com.dorrovio.lite.main.mvp.contract.ProfileContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class ProfileSaveSubscriber extends ErrorHandleSubscriber<BaseResponse<String>> {
    final ProfilePresenter presenter;
    /**
     * The field name and value that were sent; they are written locally only after the server
     * accepts them.
     */
    final String key;
    final String value;

    ProfileSaveSubscriber(ProfilePresenter presenter, RxErrorHandler handler, String key, String value) {
        super(handler);
        this.presenter = presenter;
        this.key = key;
        this.value = value;
    }

    @Override
    public void onNext(BaseResponse<String> res) {
        Log.i(presenter.TAG, "UploadFile: res:" + res.toString());
        if ("0".equals(res.getCode())) {
            presenter.saveLocalUserInfo(key, value);
            // Differs from PortraitSaveSubscriber only in this second argument, which is empty
            // here.
            presenter.mRootView.updateUI(true, "");
        } else {
            if ("300006".equals(res.getCode())) {
                presenter.mRootView.updateUI(false, null);
                presenter.mRootView.showYellowDialog();
            } else {
                presenter.mRootView.showMessage(res.getMsgByCode(presenter.mAppManager.getCurrentActivity(), res.getCode()));
                presenter.mRootView.updateUI(false, null);
            }
        }
    }
}
