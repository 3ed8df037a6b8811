/*
 * Defines the home screen. The Model covers heartbeat, update checks, gift preloading, registering
 * a Firebase token, Agora login, purchase acknowledgement and the product list. The View receives
 * the update result, failed PayTask objects and notice of Agora login success.
 */
package com.dorrovio.lite.main.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.dorrovio.lite.main.mvp.model.entity.AgoraLoginRes;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.CheckUpdateEntity;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;
import com.dorrovio.lite.main.mvp.model.entity.Product;

import io.reactivex.Observable;

import java.util.List;

public interface HomeContract {

    interface View extends IView{
        void checkUpdateResponse(CheckUpdateEntity entity);
       //支付失败找回回调
        void payFailure(PayTask payTask);
        //登陆是否成功回调
        void loginAgoraSuccess();
    }

    interface Model extends IModel{
        /**
         * Takes no arguments and returns a String body.
         */
        Observable<BaseResponse<String>> heartbeat();

        Observable<BaseResponse<CheckUpdateEntity>> checkUpdate();

        /**
         * Returns a list of GiftResponse entries.
         */
        Observable<BaseResponse<List<GiftResponse>>> gifSourcePreload();

        /**
         * Sends the given token string and returns a String body.
         */
        Observable<BaseResponse<String>> firebaseToken(String token);
        Observable<BaseResponse<AgoraLoginRes>> agoraLogin();

        /**
         * Shares the AcknowledgePurchaseEntity and ConsumeRes types used by the coin purchase
         * contract.
         */
        Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity entity);
        //获取商品列表
        Observable<BaseResponse<List<Product>>> getProducts(boolean isvip, int which);
    }
}
