/*
 * Declares the private-album HTTP calls as a Retrofit interface: two list reads, a delete, a
 * multipart upload and an unlock. Each method returns an RxJava Observable. With Retrofit's RxJava
 * adapter, the request is sent when that Observable is subscribed, not when the method is called.
 */
package com.dorrovio.lite.main.mvp.model.api.service;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.DeleteMediaReq;
import com.dorrovio.lite.main.mvp.model.entity.MediaEntity;
import com.dorrovio.lite.main.mvp.model.entity.PrivateVideo;
import com.dorrovio.lite.main.mvp.model.entity.UnlockMediaReq;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Retrofit service for private albums.
 */
public interface PrivateVideosService {
    /**
     * Fetches another user's album, chosen by the uid query parameter; the reply's data is the
     * list of items.
     */
    @GET("api/private")
    Observable<BaseResponse<List<PrivateVideo>>> getPrivateList(@Query("uid") int uid);

    /**
     * Fetches the caller's own album one page at a time through the page query parameter; no uid
     * is sent.
     */
    @GET("api/private/my")
    Observable<BaseResponse<List<PrivateVideo>>> getPrivateMyList(@Query("page") int page);

    @POST("api/private/delete")
    Observable<BaseResponse<String>> deleteMyPrivate(@Body DeleteMediaReq req);

    /**
     * Multipart upload: each PartMap entry becomes a form part named by its key, and each
     * MultipartBody.Part in the list is added as it is.
     */
    @Multipart
    @POST("api/private/upload")
    Observable<BaseResponse<String>> uploadPrivateFile(@PartMap Map<String, RequestBody> fields, @Part List<MultipartBody.Part> parts);

    /**
     * The reply's MediaEntity carries the unlocked item's source and thumbnail.
     */
    @POST("api/private/unlock")
    Observable<BaseResponse<MediaEntity>> unLockPrivateVideos(@Body UnlockMediaReq req);
}
