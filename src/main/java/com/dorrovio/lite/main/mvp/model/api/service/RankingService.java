/*
 * Fetches the two ranking boards. Both calls post the same CharmingReq body and get back lists of
 * Charming rows, so one row type serves both boards.
 */
package com.dorrovio.lite.main.mvp.model.api.service;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.Charming;
import com.dorrovio.lite.main.mvp.model.entity.CharmingReq;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for the ranking boards.
 */
public interface RankingService {
    @POST("api/ranking/charm")
    Observable<BaseResponse<List<Charming>>> getCharmingList(@Body CharmingReq req);

    @POST("api/ranking/giver")
    Observable<BaseResponse<List<Charming>>> getTopGiverCharmingList(@Body CharmingReq req);
}
