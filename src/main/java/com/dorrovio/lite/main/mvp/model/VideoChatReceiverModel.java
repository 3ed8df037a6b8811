/*
 * Holds the network calls for the video chat receiver. It loads a user's profile, reports the
 * start, end and heartbeats of a call by video id, lists recharge products, acknowledges
 * purchases, reads the coin balance, and lists and sends gifts. Each method builds any request
 * body it needs and returns the Observable from a service taken from the repository manager.
 * Subscription and threading are left to the caller.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.VideoChatReceiverContract;
import com.dorrovio.lite.main.mvp.model.api.service.GiftService;
import com.dorrovio.lite.main.mvp.model.api.service.MeService;
import com.dorrovio.lite.main.mvp.model.api.service.RechargeService;
import com.dorrovio.lite.main.mvp.model.api.service.UserService;
import com.dorrovio.lite.main.mvp.model.api.service.VideoService;
import com.dorrovio.lite.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;
import com.dorrovio.lite.main.mvp.model.entity.GiftGiveReq;
import com.dorrovio.lite.main.mvp.model.entity.GiftRes;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;
import com.dorrovio.lite.main.mvp.model.entity.HeartBeatEntity;
import com.dorrovio.lite.main.mvp.model.entity.HeartbeatReq;
import com.dorrovio.lite.main.mvp.model.entity.Product;
import com.dorrovio.lite.main.mvp.model.entity.UserInfo;
import com.dorrovio.lite.main.mvp.model.entity.VideoEndReq;
import com.dorrovio.lite.main.mvp.model.entity.VideoStartReq;

import io.reactivex.Observable;

import java.util.List;

/**
 * 给接收方通话
 */
@ActivityScope
public class VideoChatReceiverModel extends BaseModel implements VideoChatReceiverContract.Model {
    /**
     * Filled by VideoChatReceiverModelMembersInjector after construction and set to null again in
     * onDestroy.
     */
    Gson gson;
    Application application;

    public VideoChatReceiverModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base class teardown runs before the two references are dropped, so the model stops
        // holding the Application once its activity scope ends.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserInfo(int called_user_account) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(called_user_account);
    }

    @Override
    public Observable<BaseResponse<HeartBeatEntity>> videoStart(int videoId) {
        // The start request carries only the video id, and its response type is the same
        // HeartBeatEntity that the heartbeat call returns.
        VideoStartReq videoStartReq = new VideoStartReq();
        videoStartReq.setVideo_id(videoId);
        return mRepositoryManager.obtainRetrofitService(VideoService.class).videoStart(videoStartReq);
    }

    @Override
    public Observable<BaseResponse<String>> videoEnd(int videoId) {
        VideoEndReq videoEndReq = new VideoEndReq();
        videoEndReq.setVideo_id(videoId);
        return mRepositoryManager.obtainRetrofitService(VideoService.class).videoEnd(videoEndReq);
    }

    @Override
    public Observable<BaseResponse<HeartBeatEntity>> videoHeartbeat(int videoId) {
        // The request is built anew on every beat, so repeated calls with the same id send
        // identical bodies.
        HeartbeatReq heartbeatReq = new HeartbeatReq();
        heartbeatReq.setVideo_id(videoId);
        return mRepositoryManager.obtainRetrofitService(VideoService.class).videoHeartbeat(heartbeatReq);
    }

    @Override
    public Observable<BaseResponse<List<Product>>> getProducts(boolean isGoogleApp, int platform) {
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getProducts(platform);
    }

    @Override
    public Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity acknowledgePurchaseEntity) {
        // The purchase entity is forwarded unchanged, and the reply carries a ConsumeRes.
        return mRepositoryManager.obtainRetrofitService(RechargeService.class)
                .acknowledgePurchase(acknowledgePurchaseEntity);
    }

    @Override
    public Observable<BaseResponse<Integer>> getMyCoin() {
        // The balance comes from MeService, whereas VideoInvitationModel and VideoResponseModel
        // read coins through UserService.getUserCoin.
        return mRepositoryManager.obtainRetrofitService(MeService.class).getMyCoin();
    }

    @Override
    public Observable<BaseResponse<List<GiftResponse>>> giftAll() {
        return mRepositoryManager.obtainRetrofitService(GiftService.class).giftAll();
    }

    @Override
    public Observable<BaseResponse<GiftRes>> giftGive(int called_user_account, int gift_id) {
        GiftGiveReq giftGiveReq = new GiftGiveReq();
        // The called account becomes to_uid and gift_id picks the gift. For example, (42, 7) sends
        // gift 7 to user 42.
        giftGiveReq.setTo_uid(called_user_account);
        giftGiveReq.setGift_id(gift_id);
        return mRepositoryManager.obtainRetrofitService(GiftService.class).giftGive(giftGiveReq);
    }
}
