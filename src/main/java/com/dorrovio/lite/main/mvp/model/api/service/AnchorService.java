/*
 * Declares the host-list endpoints for Retrofit. The paths have no leading slash, so each resolves
 * under the base URL's path. Every call returns an Observable of a BaseResponse.
 */
package com.dorrovio.lite.main.mvp.model.api.service;

import com.dorrovio.lite.main.mvp.model.entity.Anchors;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service for the host lists.
 */
public interface AnchorService {
    /**
     * Sends page, size and type as query parameters, for example page=1&size=20&type=0.
     */
    @GET("api/anchors/audiences")
    Observable<BaseResponse<List<Anchors>>> getAudiences(@Query("page") int page, @Query("size") int size, @Query("type") int type);

    /**
     * The argument named pageSize is sent under the query key size.
     */
    @GET("api/anchors/followed")
    Observable<BaseResponse<List<Anchors>>> getFollowedAnchors(@Query("page") int page, @Query("size") int pageSize, @Query("type") int type);

    /**
     * The hot and new lists take only sex, language and page, and no size parameter is sent.
     */
    @GET("api/anchors/hot")
    Observable<BaseResponse<List<Anchors>>> getHotAnchors(@Query("sex") int userSex, @Query("lang") int lang, @Query("page") int page);

    @GET("api/anchors/new")
    Observable<BaseResponse<List<Anchors>>> getNewAnchors(@Query("sex") int userSex, @Query("lang") int lang, @Query("page") int page);

    /**
     * Here lang is a string rather than an int as in the list calls, and the reply is a
     * string-to-string map.
     */
    @GET("api/anchors/langs")
    Observable<BaseResponse<Map<String, String>>> getLangs(@Query("lang") String lang);
}
