/*
 * Reads a user's info and last-active data by uid, the caller's coin balance, and uploads the push
 * token. Every call except getUsers returns the BaseResponse envelope, so success has to be judged
 * from its code before data is read.
 */
package com.dorrovio.lite.main.mvp.model.api.service;

import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.FirebaseMessageToken;
import com.dorrovio.lite.main.mvp.model.entity.LastactiveEntity;
import com.dorrovio.lite.main.mvp.model.entity.User;
import com.dorrovio.lite.main.mvp.model.entity.UserInfo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for other users' info, the coin balance and the push token.
 */
public interface UserService {
    @GET("api/user/info")
    Observable<BaseResponse<UserInfo>> getUserInfo(@Query("uid") int uid);

    @GET("api/user/lastactive")
    Observable<BaseResponse<LastactiveEntity>> getUserLastactive(@Query("uid") int uid);

    /**
     * data is a boxed Integer, so unboxing it throws NullPointerException when data is null.
     */
    @GET("api/user/coin")
    Observable<BaseResponse<Integer>> getUserCoin();

    @POST("api/user/firebase/token")
    Observable<BaseResponse<String>> firebaseToken(@Body FirebaseMessageToken token);

    /**
     * Not wrapped in BaseResponse: the body is read as a bare list of User. lastIdQueried is sent
     * as since and perPage as per_page.
     */
    @GET("api/users")
    Observable<List<User>> getUsers(@Query("since") int lastIdQueried, @Query("per_page") int perPage);
}
