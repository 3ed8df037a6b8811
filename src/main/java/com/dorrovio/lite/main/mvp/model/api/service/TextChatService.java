/*
 * Wraps three chat calls: fetching the messaging token, checking a peer before a paid message, and
 * charging the send. Both message calls take the same MessageCheckReq body naming the peer.
 */
package com.dorrovio.lite.main.mvp.model.api.service;

import com.dorrovio.lite.main.mvp.model.entity.AgoraLoginReq;
import com.dorrovio.lite.main.mvp.model.entity.AgoraLoginRes;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.CheckMessageRes;
import com.dorrovio.lite.main.mvp.model.entity.MessageCheckReq;
import com.dorrovio.lite.main.mvp.model.entity.MyCoinEntity;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service for the messaging token and the paid-message check/charge.
 */
public interface TextChatService {
    @POST("api/chat/token")
    Observable<BaseResponse<AgoraLoginRes>> agoraLogin(@Body AgoraLoginReq req);

    /**
     * Takes the same body as the check but returns MyCoinEntity rather than CheckMessageRes.
     */
    @POST("api/chat/message/send")
    Observable<BaseResponse<MyCoinEntity>> messageSend(@Body MessageCheckReq req);

    @POST("api/chat/message/check")
    Observable<BaseResponse<CheckMessageRes>> messageCheck(@Body MessageCheckReq req);
}
