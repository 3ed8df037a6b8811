/*
 * Describes one product entry: coin, discount, limited, method, state, vip and weight codes, two
 * title strings, pricing values, and an optional SkuDetails from the Play Billing library. It
 * passes a list of its own type to BaseResponse. The fields are independent: nothing here derives
 * usd_price from skuDetails or checks original_price against either, and every setter overwrites
 * one field.
 */
package com.dorrovio.lite.main.mvp.model.entity;

import com.android.billingclient.api.SkuDetails;

import java.util.List;

/**
 * The type argument is a list of Product, so any BaseResponse member typed by that parameter
 * resolves to List<Product>.
 */
public class Product extends BaseResponse<List<Product>> {

    private int coin;
    /**
     * These are int timestamps, as in the profile classes.
     */
    private int created_at;
    private int discount;
    private String ext;
    private int id;
    private int limited;
    private int method;
    /**
     * This is the only field with an initializer; the other Strings start null, so
     * getOriginal_price returns a non-null value until a null is set.
     */
    private String original_price = ""; //原价
    private String product_ico_src;
    private String product_id;
    private int state;
    private String title_ar;
    private String title_en;
    private int updated_at;
    /**
     * This is a double, while original_price is a String, and the class never converts or compares
     * the two.
     */
    private double usd_price;
    private int vip;
    private int weight;
    /**
     * No constructor sets this field, so it stays null until setSkuDetails runs, and code reading
     * it must allow for null.
     */
    private SkuDetails skuDetails;

    /**
     * Getters return the stored values with no fallback, so an unset number reads as 0.
     */
    public int getCoin() {
        return coin;
    }

    public int getCreated_at() {
        return created_at;
    }

    public int getDiscount() {
        return discount;
    }

    public String getExt() {
        return ext;
    }

    public int getId() {
        return id;
    }

    public int getLimited() {
        return limited;
    }

    public int getMethod() {
        return method;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getProduct_ico_src() {
        return product_ico_src;
    }

    public String getProduct_id() {
        return product_id;
    }

    /**
     * Returns the same SkuDetails reference that was stored, or null if none was stored.
     */
    public SkuDetails getSkuDetails() {
        return skuDetails;
    }

    public int getState() {
        return state;
    }

    public String getTitle_ar() {
        return title_ar;
    }

    public String getTitle_en() {
        return title_en;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public double getUsd_price() {
        return usd_price;
    }

    public int getVip() {
        return vip;
    }

    public int getWeight() {
        return weight;
    }

    /**
     * Setters accept any value of their type, with no range, sign or null check.
     */
    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public void setDiscount(int discount) {
        this.discount = discount;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLimited(int limited) {
        this.limited = limited;
    }

    public void setMethod(int method) {
        this.method = method;
    }

    /**
     * Passing null here replaces the non-null initial value, after which getOriginal_price returns
     * null.
     */
    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public void setProduct_ico_src(String product_ico_src) {
        this.product_ico_src = product_ico_src;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * This attaches billing details after construction, and the other fields, including
     * product_id, are not checked against them.
     */
    public void setSkuDetails(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTitle_ar(String title_ar) {
        this.title_ar = title_ar;
    }

    public void setTitle_en(String title_en) {
        this.title_en = title_en;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Any double is accepted, including negative values and NaN.
     */
    public void setUsd_price(double usd_price) {
        this.usd_price = usd_price;
    }

    public void setVip(int vip) {
        this.vip = vip;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
