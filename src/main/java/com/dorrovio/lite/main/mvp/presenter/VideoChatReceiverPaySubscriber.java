/*
 * Handles the server reply after a purchase made on the video-call receiver screen is reported.
 * With a view present and code "0", it saves the record. When data exists, it also logs a
 * statistics event, shows the new balance, posts it on EventBus under the "coin_update" tag, and
 * logs the purchase if the balance is positive. Other codes give the view a
 * VideoChatReceiverPayTask. A thrown error gives it a VideoChatReceiverPayRetryTask that reruns
 * handlePurchase.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.Purchase;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.pay.BillingManager.PayRecordHolder;
import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;
import com.dorrovio.lite.main.mvp.ui.widget.analytics.PurchaseEventTracker;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

class VideoChatReceiverPaySubscriber extends ErrorHandleSubscriber<BaseResponse<ConsumeRes>> {
    final VideoChatReceiverPresenter presenter;
    /**
     * These values are kept so that a retry task can repeat the request with the same data.
     */
    final String userId;
    final String itemId;
    final Purchase purchase;
    final String orderId;

    VideoChatReceiverPaySubscriber(VideoChatReceiverPresenter presenter, RxErrorHandler rxErrorHandler, String userId, String itemId, Purchase purchase, String orderId) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.userId = userId;
        this.itemId=itemId;
        this.purchase=purchase;
        this.orderId=orderId;
    }

    @Override
    public void onNext(BaseResponse<ConsumeRes> resBaseResponse) {
        if (presenter.mRootView != null && "0".equals(resBaseResponse.getCode())) {
            PayRecordHolder.getInstance().saveRecord(userId,itemId,resBaseResponse.getData());
            if (resBaseResponse.getData()!=null){
                StatisticsManager.getInstance().logEvent("call_" + userId);
                presenter.mRootView.paySuccess(resBaseResponse.getData().getCurrent_coin());
                // Posts the balance under the "coin_update" tag, so subscribers to that tag can
                // update without holding a reference to this presenter.
                EventBus.getDefault().post(resBaseResponse.getData().getCurrent_coin(),"coin_update");
                // For example, a current_coin of 120 logs the purchase, while 0 does not.
                if (resBaseResponse.getData().getCurrent_coin()>0){
                    PurchaseEventTracker.getInstance().logPurchase(purchase);
                }
            }
        }else if(presenter.mRootView!=null){
            presenter.mRootView.payFailure(new VideoChatReceiverPayTask(this));
        }
    }

    @Override
    public void onComplete() {
        // Runs once the stream completes, for any response code; RxJava skips it after onError.
        if(presenter.mRootView!=null){
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        // The base call hands the error to RxErrorHandler before the view receives the retry task.
        super.onError(t);
        if (presenter.mRootView!=null)
        {
            presenter.mRootView.payFailure(new VideoChatReceiverPayRetryTask(this));
        }
    }
}
