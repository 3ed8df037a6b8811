/*
 * Turns the Facebook login response for LoginPresenter into UI updates. onSubscribe registers the
 * subscription with the presenter and shows loading, onNext acts on the server code, and
 * onComplete or onError hides loading again. It reads the presenter's package-visible fields, so
 * the presenter must still hold its view and application when the callbacks arrive.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.blankj.utilcode.util.LogUtils;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.LoginRes;

import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class FacebookLoginSubscriber extends ErrorHandleSubscriber<BaseResponse<LoginRes>> {
    final LoginPresenter presenter;

    FacebookLoginSubscriber(LoginPresenter presenter, RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
        this.presenter = presenter;
    }

    @Override
    public void onNext(BaseResponse<LoginRes> rBeanBaseResponse) {
        LogUtils.i("onSuccess----- onNext");

        // Code "0" means success: the data is saved as a "facebook" login and the event is logged.
        // Code "100003" shows the blocked-account message. Any other code does nothing here, and
        // loading is still hidden later by onComplete.
        if("0".equals(rBeanBaseResponse.getCode())) {
            StatisticsManager.getInstance().logEvent("login_fb_success_event");
            presenter.saveLoginInfo(rBeanBaseResponse.getData(),"facebook");
        }else if("100003".equals(rBeanBaseResponse.getCode())) {
            StatisticsManager.getInstance().logEvent("login_fb_block_event");
            presenter.mRootView.showMessage(presenter.application.getString(R.string.string_account_is_block));
        }
    }

    @Override
    public void onComplete() {
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onError(@NonNull Throwable t) {
        // super hands the error to the RxErrorHandler before the view hides loading and shows the
        // throwable's message.
        super.onError(t);
        presenter.mRootView.hideLoading();
        presenter.mRootView.showMessage(t.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Registering the Disposable lets the presenter dispose of this request together with its
        // other subscriptions.
        presenter.addDispose(d);
        presenter.mRootView.showLoading();
    }
}
