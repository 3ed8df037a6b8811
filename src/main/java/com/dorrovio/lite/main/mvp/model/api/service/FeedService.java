/*
 * Declares the explore-feed endpoints for Retrofit: one paged read plus like, unlike and unlock
 * posts.
 */
package com.dorrovio.lite.main.mvp.model.api.service;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.FeedEntity;
import com.dorrovio.lite.main.mvp.model.entity.LikeFeedReq;
import com.dorrovio.lite.main.mvp.model.entity.MediaEntity;
import com.dorrovio.lite.main.mvp.model.entity.UnlockMediaReq;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for the explore feed.
 */
public interface FeedService {
    /**
     * Page and size go in the query string, so page 1 and size 20 give api/feeds?page=1&size=20.
     */
    @GET("api/feeds")
    Observable<BaseResponse<List<FeedEntity>>> getFeeds(@Query("page") int page, @Query("size") int size);

    @POST("api/feeds/like")
    Observable<BaseResponse<String>> likeFeed(@Body LikeFeedReq req);

    /**
     * Takes the same LikeFeedReq as likeFeed, and only the path tells the two apart.
     */
    @POST("api/feeds/unlike")
    Observable<BaseResponse<String>> unlikeFeed(@Body LikeFeedReq req);

    /**
     * Unlike the other posts, this returns the unlocked MediaEntity in its payload.
     */
    @POST("api/feeds/unlock")
    Observable<BaseResponse<MediaEntity>> unlockMedia(@Body UnlockMediaReq req);
}
