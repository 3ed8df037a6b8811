/*
 * Handles the Google login response for LoginPresenter with its own event names. Loading is shown
 * on subscribe. A code "0" response is saved as a "google" login, and code "100003" shows the
 * blocked-account message. Loading is hidden on completion or error. Apart from onSubscribe, each
 * callback checks the view for null before using it, so a response that arrives with no view
 * attached only saves data or logs.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.LoginRes;

import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class GoogleLoginSubscriber extends ErrorHandleSubscriber<BaseResponse<LoginRes>> {
    final LoginPresenter presenter;

    GoogleLoginSubscriber(LoginPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<LoginRes> rBeanBaseResponse) {
        // The data is saved before the success event is logged, so if saveLoginInfo throws, no
        // success event is recorded.
        if("0".equals(rBeanBaseResponse.getCode())) {
            presenter.saveLoginInfo(rBeanBaseResponse.getData(), "google");
            StatisticsManager.getInstance().logEvent("login_gp_success_event");
        }else if("100003".equals(rBeanBaseResponse.getCode())){
            StatisticsManager.getInstance().logEvent("login_gp_block_event");
            if (presenter.mRootView != null) {
                presenter.mRootView.showMessage(presenter.application.getString(R.string.string_account_is_block));
            }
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
        // The error goes to the RxErrorHandler first; the message is shown only while a view is
        // attached.
        super.onError(t);
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
            presenter.mRootView.showMessage(t.getMessage());
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        presenter.addDispose(d);
        presenter.mRootView.showLoading();
    }
}
