/*
 * Declares a purchase contract: the Model creates an order, lists products and acknowledges a
 * purchase, and the View reports pay failures, shows prices from a SkuDetails map, handles a
 * successful buy and exposes its Activity, adapter and IndicatorEntity list.
 */
package com.dorrovio.lite.main.mvp.contract;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;
import com.dorrovio.lite.main.mvp.model.entity.CreateOrder;
import com.dorrovio.lite.main.mvp.model.entity.IndicatorEntity;
import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface VIPContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void payFailure(PayTask task);
        void UpdateUI(HashMap<String, SkuDetails> priceMap);
        /**
         * The successful purchase is reported as SkuDetails, the same type that carries prices in
         * UpdateUI.
         */
        void onSuccessBuy(SkuDetails purchase);

        Activity getActivity();

        RecyclerView.Adapter getCurAdapter();
        List<IndicatorEntity> getCurList();
    }

    //.必须要使用Model层返回数据
    interface Model extends IModel {

        /**
         * createOrder returns BaseResponse<Object>, so callers get no typed payload.
         */
        Observable<BaseResponse<Object>> createOrder(CreateOrder param);

        Observable<BaseResponse<List<Product>>> getProducts(boolean is_google_play, int product_type);
        Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity param);
    }
}
