/*
 * Declares a contract for unlocking a MediaEntity paid through products priced as SkuDetails: the
 * Model unlocks by media id and status, lists products and acknowledges purchases, and the View
 * gets prices, pay failures, added coins and a goToNext call.
 */
package com.dorrovio.lite.main.mvp.contract;

import com.android.billingclient.api.SkuDetails;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;
import com.dorrovio.lite.main.mvp.model.entity.MediaEntity;
import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface UnlockAlbumsContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void upatePrice(List<SkuDetails> responses);
        void payFailure(PayTask task);
        void updatePrice(HashMap<String, SkuDetails> priceMap);
        void addCoins(List<Product> addWithPurchases);
        /**
         * goToNext here receives a boolean alongside the MediaEntity, unlike the no-argument
         * goToNext in the phone binding contracts.
         */
        void goToNext(boolean isFree, MediaEntity media);
    }

    //.必须要使用Model层返回数据
    interface Model extends IModel {
        Observable<BaseResponse<MediaEntity>> unLockPrivateVideos(int media_id, int status);
        Observable<BaseResponse<List<Product>>> getProducts(boolean is_google_play, int product_type);
        Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity param);
    }
}
