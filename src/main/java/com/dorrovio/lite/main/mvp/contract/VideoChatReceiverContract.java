/*
 * Declares a video call contract: the Model fetches a user, starts a call, sends heartbeats and
 * ends it, reads coins, gives gifts and runs purchases, and the View receives each result, with
 * paired failure callbacks carrying a code and message for start, end and gifts.
 */
package com.dorrovio.lite.main.mvp.contract;

import android.app.Activity;

import com.android.billingclient.api.SkuDetails;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.dorrovio.lite.main.app.pay.PayTask;
import com.dorrovio.lite.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;
import com.dorrovio.lite.main.mvp.model.entity.GiftRes;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;
import com.dorrovio.lite.main.mvp.model.entity.HeartBeatEntity;
import com.dorrovio.lite.main.mvp.model.entity.Product;
import com.dorrovio.lite.main.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

import java.util.List;

public interface VideoChatReceiverContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        void onSendChannelMessage(int type);
        void onGetUserInfoSuccess(UserInfo user);

        void onVideoStart(HeartBeatEntity info);
        /**
         * Failures arrive as a String code and message, the same shape as onVideoEndFail and
         * onSendGiftError.
         */
        void onVideoStartFail(String code, String msg);

        /**
         * Takes a long time value, as onTimeInterval in VideoInvitationContract takes a long
         * count.
         */
        void onTimeInterval(long time);
        /**
         * Receives the HeartBeatEntity together with a separate int coin total.
         */
        void onHeartbeat(HeartBeatEntity info, int totalCoins);

        void upatePrice(List<SkuDetails> responses);
        void payFailure(PayTask task);
        void paySuccess(int coins);
        void addCoins(List<Product> products);

        void onFinish();
        void onVideoEnd(boolean isCloseInTalking);
        void onVideoEndFail(String code, String msg);

        void onGetGiftAll(List<GiftResponse> responses);
        void onSendGiftSuccess(int id, int type);
        void onSendGiftError(String code, String msg);

        void updateUI(int coin);

        Activity getActivity();
    }

    //.必须要使用Model层返回数据
    interface Model extends IModel {
        Observable<BaseResponse<UserInfo>> getUserInfo(int userId);

        /**
         * videoStart takes a user id, while videoHeartbeat and videoEnd take a room id; start and
         * heartbeat both yield HeartBeatEntity.
         */
        Observable<BaseResponse<HeartBeatEntity>> videoStart(int user_id);
        Observable<BaseResponse<HeartBeatEntity>> videoHeartbeat(int room_id);

        Observable<BaseResponse<Integer>> getMyCoin();
        Observable<BaseResponse<String>> videoEnd(int room_id);

        Observable<BaseResponse<GiftRes>> giftGive(int id, int gift_id);
        Observable<BaseResponse<List<GiftResponse>>> giftAll();

        Observable<BaseResponse<List<Product>>> getProducts(boolean is_google_play, int product_type);
        Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity param);
    }
}
