/*
 * Receives the server's answer after a text-chat purchase is reported. On code "0" with a view
 * present, it saves the record through PayRecordHolder. When data is present, it also logs a
 * statistics event, updates the coin count, and logs the purchase if the balance is above zero.
 * Any other code gives the view a TextChatPayFailureTask, and a thrown error gives it a
 * TextChatPayRetryTask that repeats the report with the same values.
 */
package com.dorrovio.lite.main.mvp.presenter;

import com.android.billingclient.api.Purchase;
import com.dorrovio.lite.main.app.count.StatisticsManager;
import com.dorrovio.lite.main.app.pay.BillingManager.PayRecordHolder;
import com.dorrovio.lite.main.mvp.contract.TextChatContract;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;
import com.dorrovio.lite.main.mvp.ui.widget.analytics.PurchaseEventTracker;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

class TextChatPaySubscriber extends ErrorHandleSubscriber<BaseResponse<ConsumeRes>> {
    final TextChatPresenter presenter;
    /**
     * These four values are kept so that the retry task can rebuild the same request.
     */
    final String userId;
    final String itemId;
    final Purchase purchase;
    final String orderId;

    TextChatPaySubscriber(TextChatPresenter presenter, RxErrorHandler rxErrorHandler, String userId, String itemId, Purchase purchase, String orderId) {
        super(rxErrorHandler);
        this.presenter = presenter;
        this.userId = userId;
        this.itemId=itemId;
        this.purchase=purchase;this.orderId = orderId;
    }

    @Override
    public void onNext(BaseResponse<ConsumeRes> textChatBaseResponse) {
        if (presenter.mRootView!=null && "0".equals(textChatBaseResponse.getCode())) {
            // The record is saved even when data is null, because this call comes before the null
            // check.
            PayRecordHolder.getInstance().saveRecord(userId,itemId,textChatBaseResponse.getData());
            if(textChatBaseResponse.getData()!=null){
                StatisticsManager.getInstance().logEvent("chat_giftcoin_" + userId);
                presenter.mRootView.updateMyCoins(textChatBaseResponse.getData().getCurrent_coin());
                // For example, a reply with current_coin 0 still updates the view to 0 but logs no
                // purchase event.
                if (textChatBaseResponse.getData().getCurrent_coin()>0){
                    PurchaseEventTracker.getInstance().logPurchase(purchase);
                }
            }
        }else if(presenter.mRootView!=null){
            presenter.mRootView.payFailure(new TextChatPayFailureTask(this));
        }
    }

    @Override
    public void onComplete() {
        if(presenter.mRootView!=null){
            presenter.mRootView.hideLoading();
        }
    }

    @Override
    public void onError(Throwable t) {
        // The base call passes the error to RxErrorHandler before the view is offered a retry.
        super.onError(t);
        if (presenter.mRootView!=null)
        {
            presenter.mRootView.payFailure(new TextChatPayRetryTask(this));
        }
    }
}
