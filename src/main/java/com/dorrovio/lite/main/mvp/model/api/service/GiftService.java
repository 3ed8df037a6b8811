/*
 * Declares the gift endpoints for Retrofit: the full catalogue, giving a gift, and gift lists for
 * the current user and for another user.
 */
package com.dorrovio.lite.main.mvp.model.api.service;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.GiftGiveReq;
import com.dorrovio.lite.main.mvp.model.entity.GiftRes;
import com.dorrovio.lite.main.mvp.model.entity.GiftResponse;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for the gift catalogue and giving gifts.
 */
public interface GiftService {
    /**
     * Takes no parameters, and the reply holds the whole catalogue.
     */
    @GET("api/gifts")
    Observable<BaseResponse<List<GiftResponse>>> giftAll();

    /**
     * The GiftGiveReq object is posted as the body, and the reply comes back as GiftRes rather
     * than a string.
     */
    @POST("api/gifts/give")
    Observable<BaseResponse<GiftRes>> giftGive(@Body GiftGiveReq req);

    /**
     * Paged by query only, for example api/gifts/my?page=3.
     */
    @GET("api/gifts/my")
    Observable<BaseResponse<List<GiftResponse>>> giftMy(@Query("page") int page);

    /**
     * The sent and received lists take the other user's id as the uid query value and are not
     * paged.
     */
    @GET("api/gifts/sent")
    Observable<BaseResponse<List<GiftResponse>>> giftUserSent(@Query("uid") int uid);

    @GET("api/gifts/received")
    Observable<BaseResponse<List<GiftResponse>>> giftUserReceived(@Query("uid") int uid);
}
