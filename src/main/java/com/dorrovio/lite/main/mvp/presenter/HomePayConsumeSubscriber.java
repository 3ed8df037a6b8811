/*
 * Handles the server reply to a home-screen purchase. On code "0" it logs a statistics event and
 * saves a pay record under eventSource and payType. Any other code hands the view a
 * HomePayRetryTask, and a thrown error hands it a HomePayDispatchTask that reruns
 * acknowledgePurchase3 with the same payExtra, payType and eventSource. Loading is hidden on
 * completion.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.pay.BillingManager;
import com.dorrovio.lite.main.mvp.contract.HomeContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class HomePayConsumeSubscriber extends ErrorHandleSubscriber<BaseResponse<ConsumeRes>> {
    final HomePresenter presenter;
    final String eventSource;
    final String payType;
    final String payExtra;

    HomePayConsumeSubscriber(HomePresenter presenter, RxErrorHandler handler, String eventSource, String payType, String payExtra) {
        super(handler);
        this.presenter = presenter;
        this.eventSource = eventSource;
        this.payType = payType;
        this.payExtra = payExtra;
    }

    @Override
    public void onNext(BaseResponse<ConsumeRes> response) {
        if ("0".equals(response.getCode())) {
            // Only the event log depends on non-null data; saveRecord runs for every "0" response.
            // For example, eventSource "banner" logs "home_banner".
            if (response.getData() != null) {
                StatisticsManager.getInstance().logEvent("home_" + eventSource);
            }
            BillingManager.PayRecordHolder.getInstance().saveRecord(eventSource, payType, response.getData());
        } else if (presenter.mRootView != null) {
            // A failing code and a thrown error lead to different task types, both built from this
            // subscriber's stored fields.
            presenter.mRootView.payFailure(new HomePayRetryTask(this));
        }
    }

    @Override
    public void onComplete() {
        // In RxJava, onComplete does not run after onError, so on the error path this hideLoading
        // is skipped.
        if (presenter.mRootView != null) {
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        // The superclass reports the error through RxErrorHandler before the view is offered a
        // retry.
        super.onError(t);
        if (presenter.mRootView != null) {
            presenter.mRootView.payFailure(new HomePayDispatchTask(this));
        }
    }

}
