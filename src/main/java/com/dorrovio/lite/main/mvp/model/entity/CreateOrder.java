/*
 * Names the product to buy and the vip flag for the create-order call; product_id is a String, so
 * a store product id passes through unchanged.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Body of the create-order call.
 */
public class CreateOrder {
    private String product_id;
    private int vip;

    public String getProduct_id() { return product_id; }
    public void setProduct_id(String product_id) { this.product_id = product_id; }
    public int getVip() { return vip; }
    public void setVip(int vip) { this.vip = vip; }
}
