/*
 * Pairs a status string with a Play Billing Purchase. Both are given to the constructor, and each
 * can be replaced separately through its own setter.
 */
package com.dorrovio.lite.main.mvp.model.entity;

import com.android.billingclient.api.Purchase;

public class PurchaseCache {

    private String status;

    private Purchase purchase;


    /**
     * Both references are stored as passed, so either one may be null.
     */
    public PurchaseCache(String status, Purchase purchase) {
        this.status = status;
        this.purchase = purchase;
    }

    public Purchase getPurchase() {
        return purchase;
    }

    public String getStatus() {
        return status;
    }

    public void setPurchase(Purchase purchase) {
        this.purchase = purchase;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
