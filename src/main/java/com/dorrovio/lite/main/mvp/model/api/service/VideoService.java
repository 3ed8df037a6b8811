/*
 * Drives a video call on the backend: prepare, start, a repeated billing heartbeat, and end, plus
 * two history reads. start and heartbeat share the HeartBeatEntity reply, so the same billing
 * fields come back when the call begins and on every tick. The interface itself does not enforce
 * any order between these calls.
 */
package com.dorrovio.lite.main.mvp.model.api.service;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.HeartBeatEntity;
import com.dorrovio.lite.main.mvp.model.entity.HeartbeatReq;
import com.dorrovio.lite.main.mvp.model.entity.PageReq;
import com.dorrovio.lite.main.mvp.model.entity.VideoEndReq;
import com.dorrovio.lite.main.mvp.model.entity.VideoHistoryEntity;
import com.dorrovio.lite.main.mvp.model.entity.VideoHistoryOneEntity;
import com.dorrovio.lite.main.mvp.model.entity.VideoHistoryOneReq;
import com.dorrovio.lite.main.mvp.model.entity.VideoPrepareEntity;
import com.dorrovio.lite.main.mvp.model.entity.VideoPrepareReq;
import com.dorrovio.lite.main.mvp.model.entity.VideoStartReq;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for video calls: prepare, start, billing heartbeat, end, history.
 */
public interface VideoService {
    @POST("api/video/prepare")
    Observable<BaseResponse<VideoPrepareEntity>> videoPrepare(@Body VideoPrepareReq req);

    @POST("api/video/start")
    Observable<BaseResponse<HeartBeatEntity>> videoStart(@Body VideoStartReq req);

    /**
     * Each heartbeat names the call by video_id; the reply gives the cost so far and the coins and
     * seconds left.
     */
    @POST("api/video/heartbeat")
    Observable<BaseResponse<HeartBeatEntity>> videoHeartbeat(@Body HeartbeatReq req);

    @POST("api/video/end")
    Observable<BaseResponse<String>> videoEnd(@Body VideoEndReq req);

    /**
     * Paged through a PageReq body rather than a query parameter.
     */
    @POST("api/video/history")
    Observable<BaseResponse<List<VideoHistoryEntity>>> videoHistory(@Body PageReq req);

    /**
     * History with one peer, chosen by VideoHistoryOneReq; it returns its own row type.
     */
    @POST("api/video/history/one")
    Observable<BaseResponse<List<VideoHistoryOneEntity>>> videoHistoryOne(@Body VideoHistoryOneReq req);
}
