/*
 * Declares the single report endpoint for Retrofit.
 */
package com.dorrovio.lite.main.mvp.model.api.service;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.ProsecuteReq;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for reports.
 */
public interface CommonService {
    /**
     * The ProsecuteReq object is serialized as the POST body, and the reply carries a string
     * payload.
     */
    @POST("api/common/prosecute")
    Observable<BaseResponse<String>> prosecute(@Body ProsecuteReq req);
}
