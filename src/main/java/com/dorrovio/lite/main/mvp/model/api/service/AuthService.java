/*
 * Declares the sign-in and referral endpoints for Retrofit. The plain posts take a request object
 * as @Body, while the Google and test sign-ins send form-encoded fields.
 */
package com.dorrovio.lite.main.mvp.model.api.service;

import com.dorrovio.lite.main.mvp.model.entity.AffReq;
import com.dorrovio.lite.main.mvp.model.entity.AuthRes;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.LoginFacebookReq;
import com.dorrovio.lite.main.mvp.model.entity.LoginReq;
import com.dorrovio.lite.main.mvp.model.entity.LoginRes;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Retrofit service for sign-in and the referral award.
 */
public interface AuthService {
    /**
     * Unlike the provider sign-ins below, this one answers with AuthRes rather than LoginRes.
     */
    @POST("api/user/login")
    Observable<BaseResponse<AuthRes>> login(@Body LoginReq req);

    @POST("api/user/login/facebook")
    Observable<BaseResponse<LoginRes>> loginFacebook(@Body LoginFacebookReq req);

    @FormUrlEncoded
    @POST("api/user/login/google")
    Observable<BaseResponse<LoginRes>> loginGoogleV1(@Field("token") String token, @Field("equip_id") String equipId,
                                                     @Field("equip_os") String equipOs, @Field("channel_id") String channelId);

    /**
     * The reply is a bare LoginRes, not wrapped in BaseResponse, which matches the type AuthCache
     * stores.
     */
    @FormUrlEncoded
    @POST("api/user/login/test")
    Observable<LoginRes> loginTest(@Field("phone") String phone);

    /**
     * The AffReq object becomes the POST body, and the reply carries a string payload.
     */
    @POST("api/user/aff/accept")
    Observable<BaseResponse<String>> affAccept(@Body AffReq req);
}
