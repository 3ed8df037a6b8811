/*
 * Covers the backend side of buying: list products, create an order, then acknowledge the store
 * purchase. The acknowledgement reply carries the new coin balance, which is how the client learns
 * the credited total.
 */
package com.dorrovio.lite.main.mvp.model.api.service;

import com.dorrovio.lite.main.mvp.model.entity.AcknowledgePurchaseEntity;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;
import com.dorrovio.lite.main.mvp.model.entity.ConsumeRes;
import com.dorrovio.lite.main.mvp.model.entity.CreateOrder;
import com.dorrovio.lite.main.mvp.model.entity.Product;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Retrofit service for the products on sale, orders and purchase acknowledgement.
 */
public interface RechargeService {
    /**
     * The vip query parameter picks which product list is returned; CreateOrder carries a vip
     * field too.
     */
    @GET("api/recharge/products")
    Observable<BaseResponse<List<Product>>> getProducts(@Query("vip") int vip);

    /**
     * Typed as Object, so the payload stays untyped and reaches the caller as whatever the JSON
     * mapper produces.
     */
    @POST("api/recharge/order")
    Observable<BaseResponse<Object>> createOrder(@Body CreateOrder order);

    @POST("api/recharge/acknowledge")
    Observable<BaseResponse<ConsumeRes>> acknowledgePurchase(@Body AcknowledgePurchaseEntity purchase);
}
