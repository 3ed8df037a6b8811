/*
 * Collects the network requests of TextChatContract's activity-scoped model. They cover message
 * sending and checking by user id, user info, the gift list and gift giving, file uploads for
 * profile and chat, products, purchase acknowledgement and the coin balance. Each method fetches
 * the matching Retrofit service from the repository manager and returns its Observable without
 * subscribing, so the caller controls when the request runs and on which thread.
 */
package com.dorrovio.lite.main.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.dorrovio.lite.main.mvp.contract.TextChatContract;
import com.dorrovio.lite.main.mvp.model.api.service.GiftService;
import com.dorrovio.lite.main.mvp.model.api.service.MeService;
import com.dorrovio.lite.main.mvp.model.api.service.RechargeService;
import com.dorrovio.lite.main.mvp.model.api.service.TextChatService;
import com.dorrovio.lite.main.mvp.model.api.service.UserService;
import com.dorrovio.lite.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.CheckMessageRes;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;
import com.dorrovio.lite.main.mvp.model.entity.GiftGiveReq;
import com.dorrovio.lite.main.mvp.model.entity.GiftRes;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;
import com.dorrovio.lite.main.mvp.model.entity.MessageCheckReq;
import com.dorrovio.lite.main.mvp.model.entity.MyCoinEntity;
import com.dorrovio.lite.main.mvp.model.entity.Product;
import com.dorrovio.lite.main.mvp.model.entity.TextChatEntity;
import com.dorrovio.lite.main.mvp.model.entity.UserInfo;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

@ActivityScope
public class TextChatModel extends BaseModel implements TextChatContract.Model {

    @Inject
    com.google.gson.Gson gson;
    @Inject
    Application application;

    @Inject
    public TextChatModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<MyCoinEntity>> messageSend(int uid) {
        // messageSend and messageCheck wrap the same uid in a MessageCheckReq; only the endpoint
        // and the response type differ.
        MessageCheckReq req = new MessageCheckReq(uid);
        return mRepositoryManager.obtainRetrofitService(TextChatService.class).messageSend(req);
    }

    @Override
    public Observable<BaseResponse<CheckMessageRes>> messageCheck(int uid) {
        MessageCheckReq req = new MessageCheckReq(uid);
        return mRepositoryManager.obtainRetrofitService(TextChatService.class).messageCheck(req);
    }

    @Override
    public Observable<BaseResponse<UserInfo>> getUserInfo(int uid) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUserInfo(uid);
    }

    @Override
    public Observable<BaseResponse<List<GiftResponse>>> giftAll() {
        return mRepositoryManager.obtainRetrofitService(GiftService.class).giftAll();
    }

    @Override
    public Observable<BaseResponse<String>> uploadFile(File file) {
        // The builder is used only to produce a well-formed multipart part. With exactly one form
        // field added, parts() holds one element, so index 0 is always the file part. For a file
        // named photo.jpg, that part carries the form name file and the filename photo.jpg, and
        // both the part and its body go to uploadFile.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // OkHttp reads the File when the body is written, so the file must still exist and be
        // readable when the request is sent, not only when this method runs.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        return mRepositoryManager.obtainRetrofitService(MeService.class).uploadFile(parts.get(0).body(),parts.get(0));
    }

    @Override
    public Observable<BaseResponse<TextChatEntity>> uploadFileChat(File file) {
        // Builds the same single-part body as uploadFile; only the endpoint and the TextChatEntity
        // response differ.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("file", file.getName(), requestBody);
        List<MultipartBody.Part> parts = builder.build().parts();
        return mRepositoryManager.obtainRetrofitService(MeService.class).uploadFileChat(parts.get(0).body(),parts.get(0));
    }

    @Override
    public Observable<BaseResponse<GiftRes>> giftGive(int toUid,int giftId) {
        // The request goes out through snake_case setters: toUid becomes to_uid and giftId becomes
        // gift_id, and no range check is made on either.
        GiftGiveReq giftGiveReq = new GiftGiveReq();
        giftGiveReq.setTo_uid(toUid);
        giftGiveReq.setGift_id(giftId);
        return mRepositoryManager.obtainRetrofitService(GiftService.class).giftGive(giftGiveReq);
    }

    @Override
    public Observable<BaseResponse<List<Product>>> getProducts(boolean isRefresh, int vip) {
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).getProducts(vip);
    }

    @Override
    public Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(AcknowledgePurchaseEntity acknowledgePurchaseEntity) {
        // The entity is forwarded unchanged; any checks on the purchase data happen elsewhere.
        return mRepositoryManager.obtainRetrofitService(RechargeService.class).acknowledgePurchase(acknowledgePurchaseEntity);
    }

    @Override
    public Observable<BaseResponse<Integer>> getMyCoin() {
        return mRepositoryManager.obtainRetrofitService(MeService.class).getMyCoin();
    }


    @Override
    public void onDestroy() {
        // The base teardown runs first, and then the injected references are dropped; none of the
        // request methods above read them.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
