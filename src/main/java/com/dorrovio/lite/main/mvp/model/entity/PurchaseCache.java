package com.dorrovio.lite.main.mvp.model.entity;

import com.android.billingclient.api.L;

/**
 * Pairs a status string with a billing-library purchase object; both are set in the constructor
 * and can be replaced.
 */
public class PurchaseCache {

    private String status;

    private L purchase;


    public PurchaseCache(String status, L purchase) {
        this.status = status;
        this.purchase = purchase;
    }

    public L getPurchase() {
        return purchase;
    }

    public String getStatus() {
        return status;
    }

    public void setPurchase(L purchase) {
        this.purchase = purchase;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
