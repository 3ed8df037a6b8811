/*
 * Defines a coin purchase screen. The Model reads the user's coin balance, lists products, creates
 * an order and acknowledges a purchase. The View receives products, store prices as Google Play
 * Billing SkuDetails, the coin count, and failed PayTask objects.
 */
package com.dorrovio.lite.main.mvp.contract;

import com.android.billingclient.api.SkuDetails;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;
import com.dorrovio.lite.main.mvp.model.entity.CreateOrder;
import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.Observable;

import java.util.List;

public interface GetCoinsContract {
    interface View extends IView {
        /**
         * Receives the PayTask that failed.
         */
        void payFailure(PayTask payTask);

        /**
         * Receives the store's SkuDetails list, kept separate from the Product list that fetchData
         * receives.
         */
        void updatePrice(List<SkuDetails> prodList);
        //item适配下金币
        void updateUI(int coins);

        void fetchData(List<Product> obj);
    }

    interface Model extends IModel {
        /**
         * The balance arrives as a boxed Integer inside BaseResponse.
         */
        Observable<BaseResponse<Integer>> getMyCoin();
        Observable<BaseResponse<List<Product>>> getProducts(boolean isvip, int which);

        /**
         * The response body is typed only as Object, so callers must know its shape to use it.
         */
        Observable<BaseResponse<Object>> createOrder(CreateOrder entity);
        Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity purchases);
    }
}
