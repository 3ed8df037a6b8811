/*
 * Declares the signed-in user's endpoints for Retrofit. The reads, the heartbeat and the affiliate
 * call take no arguments. Profile updates take a free-form map sent as the body. Uploads are
 * multipart, with a text part named description and a file part. Phone binding posts request
 * objects.
 */
package com.dorrovio.lite.main.mvp.model.api.service;

import com.dorrovio.lite.main.mvp.model.entity.AffRes;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.BindPhoneReq;
import com.dorrovio.lite.main.mvp.model.entity.MeEntity;
import com.dorrovio.lite.main.mvp.model.entity.SendCodeReq;
import com.dorrovio.lite.main.mvp.model.entity.TextChatEntity;
import com.dorrovio.lite.main.mvp.model.entity.UserEntity;

import java.util.HashMap;
import java.util.List;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit service for the signed-in user: profile, coins, heartbeat, uploads, phone binding.
 */
public interface MeService {
    /**
     * Returns the user's own profile wrapped in BaseResponse, and MeModel.getMeInfo passes it
     * through unchanged.
     */
    @GET("api/me")
    Observable<BaseResponse<MeEntity>> getMeInfo();

    @GET("api/me/coin")
    Observable<BaseResponse<Integer>> getMyCoin();

    @POST("api/me/heartbeat")
    Observable<BaseResponse<String>> heartbeat();

    /**
     * Only the keys put in the map are sent, so a caller can change one field, as
     * MeModel.updateInfo does with online_setting.
     */
    @POST("api/me/update")
    Observable<BaseResponse<String>> updateInfo(@Body HashMap<String, Object> fields);

    /**
     * Takes the same map body as updateInfo, posted to the host path instead.
     */
    @POST("api/me/update/host")
    Observable<BaseResponse<String>> updateInfoHost(@Body HashMap<String, Object> fields);

    @Multipart
    @POST("api/me/upload")
    Observable<BaseResponse<String>> uploadFile(@Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * The reply here is a TextChatEntity rather than a plain string.
     */
    @Multipart
    @POST("api/me/upload/chat")
    Observable<BaseResponse<TextChatEntity>> uploadFileChat(@Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * MeModel.uploadLogFile fills description with the log type as text and names the file part
     * file.
     */
    @Multipart
    @POST("api/me/upload/log")
    Observable<BaseResponse<String>> uploadLogFile(@Part("description") RequestBody description, @Part MultipartBody.Part file);

    /**
     * The ids travel as a string-to-string body map, and the reply is a list of UserEntity.
     */
    @POST("api/me/users")
    Observable<BaseResponse<List<UserEntity>>> batchUserInfo(@Body HashMap<String, String> userIds);

    @POST("api/me/phone/code")
    Observable<BaseResponse<String>> sendCode(@Body SendCodeReq req);

    @POST("api/me/phone/bind")
    Observable<BaseResponse<String>> bindPhone(@Body BindPhoneReq req);

    /**
     * Posts with no body, and the reply carries an AffRes.
     */
    @POST("api/me/aff")
    Observable<BaseResponse<AffRes>> affSend();
}
