/*
 * Declares Retrofit GET endpoints for app-wide data: the update check, the unread official-message
 * check and the paged list of official notices. None of them takes a body.
 */
package com.dorrovio.lite.main.mvp.model.api.service;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.CheckMsgResponse;
import com.dorrovio.lite.main.mvp.model.entity.CheckUpdateEntity;
import com.dorrovio.lite.main.mvp.model.entity.OfficialListResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit service for app-wide calls: update check, unread official count, official notices.
 */
public interface AppServie {
    @GET("api/app/update")
    Observable<BaseResponse<CheckUpdateEntity>> checkUpdate();

    @GET("api/app/msg/check")
    Observable<BaseResponse<CheckMsgResponse>> checkMsg();

    /**
     * The page is sent as a query parameter, so page 2 gives api/app/official?page=2.
     */
    @GET("api/app/official")
    Observable<BaseResponse<OfficialListResponse>> officialList(@Query("page") int page);
}
