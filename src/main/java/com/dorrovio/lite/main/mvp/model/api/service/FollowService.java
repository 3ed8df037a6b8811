/*
 * Declares the follow and block-list endpoints for Retrofit. The two follow-list reads are paged
 * by query. Confirming and cancelling a follow share FollowReq, and adding and deleting a block
 * share BlackListReq, with only the path differing.
 */
package com.dorrovio.lite.main.mvp.model.api.service;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.BlackListReq;
import com.dorrovio.lite.main.mvp.model.entity.BlockedEntity;
import com.dorrovio.lite.main.mvp.model.entity.FollowEntity;
import com.dorrovio.lite.main.mvp.model.entity.FollowReq;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for follows and the block list.
 */
public interface FollowService {
    /**
     * The pageSize argument is sent under the query key size, and the same holds for getfans.
     */
    @GET("api/follow/following")
    Observable<BaseResponse<List<FollowEntity>>> getfollowing(@Query("page") int page, @Query("size") int pageSize);

    @GET("api/follow/fans")
    Observable<BaseResponse<List<FollowEntity>>> getfans(@Query("page") int page, @Query("size") int pageSize);

    /**
     * Confirm and cancel post the same request type to different paths, so the path alone decides
     * the action.
     */
    @POST("api/follow/confirm")
    Observable<BaseResponse<String>> confirmFollow(@Body FollowReq req);

    @POST("api/follow/cancel")
    Observable<BaseResponse<String>> cancelFollow(@Body FollowReq req);

    /**
     * Takes no paging arguments, so the whole block list comes in one reply.
     */
    @GET("api/blacklist")
    Observable<BaseResponse<List<BlockedEntity>>> getblacklist();

    @POST("api/blacklist/add")
    Observable<BaseResponse<String>> addBlacklist(@Body BlackListReq req);

    @POST("api/blacklist/delete")
    Observable<BaseResponse<String>> deleteBlacklist(@Body BlackListReq req);
}
