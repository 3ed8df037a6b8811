/*
 * Declares the contract for a text chat screen that also sells coins: the Model sends and checks
 * messages, lists and gives gifts, uploads files, reads coins and user info, loads products and
 * acknowledges purchases, and the View receives message pages, per-message and per-gift replies,
 * prices as SkuDetails, pay failures and coin updates.
 */
package com.dorrovio.lite.main.mvp.contract;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.app.greendao.TextMessageEntity;
import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.CheckMessageRes;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;
import com.dorrovio.lite.main.mvp.model.entity.GiftRes;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;
import com.dorrovio.lite.main.mvp.model.entity.MyCoinEntity;
import com.dorrovio.lite.main.mvp.model.entity.Product;
import com.dorrovio.lite.main.mvp.model.entity.TextChatEntity;
import com.dorrovio.lite.main.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public interface TextChatContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void fetchData(boolean isRefresh, List<TextMessageEntity> list);

        void onSendChannelMessage(int type);

        void fetchGiftListResponse(List<GiftResponse> response);
        /**
         * Pairs the reply with a long id, while sendGiftResponse below pairs its reply with an int
         * id.
         */
        void sendMsgResponse(long id, BaseResponse<CheckMessageRes> response);
        void sendGiftResponse(int id, BaseResponse<GiftRes> response);

        void updateFileResponse(long id, String response);

        /**
         * Two price callbacks exist: upatePrice takes a SkuDetails list, and updatePrice takes a
         * map keyed by String.
         */
        void upatePrice(List<SkuDetails> objects);
        void payFailure(PayTask task);

        void updatePrice(HashMap<String, SkuDetails> priceMap);
        void updateMyCoins(int coins);
        void addCoins(List<Product> addWithPurchases);

        Activity getActivity();

        void showLoading(int type);
    }

    //.必须要使用Model层返回数据
    interface Model extends IModel {

        Observable<BaseResponse<MyCoinEntity>> messageSend(int to_user_id);
        Observable<BaseResponse<CheckMessageRes>> messageCheck(int to_user_id);
        Observable<BaseResponse<List<GiftResponse>>> giftAll();
        Observable<BaseResponse<Integer>> getMyCoin();
        Observable<BaseResponse<String>> uploadFile(File file);
        Observable<BaseResponse<GiftRes>> giftGive(int to_user_id, int gift_id);
        Observable<BaseResponse<UserInfo>> getUserInfo(int host_user_id);
        /**
         * uploadFile returns BaseResponse<String> while uploadFileChat returns TextChatEntity for
         * the same File input.
         */
        Observable<BaseResponse<TextChatEntity>> uploadFileChat(File file);
        /**
         * Same getProducts and acknowledgePurchase signatures as in UnlockAlbumsContract,
         * VIPContract and VideoChatReceiverContract.
         */
        Observable<BaseResponse<List<Product>>> getProducts(boolean is_google_play, int product_type);
        Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity param);
    }
}
