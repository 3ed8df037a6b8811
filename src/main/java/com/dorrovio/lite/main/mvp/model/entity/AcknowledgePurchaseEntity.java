/*
 * Carries a store purchase to the backend's acknowledge call, mirroring the keys of a Google Play
 * Billing purchase record field for field. It holds no logic. Whoever builds it must fill every
 * field, since the defaults of null, 0 and false would be sent as they are.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * The Play purchase JSON, sent as is to the backend to acknowledge a purchase.
 */
public class AcknowledgePurchaseEntity {
    private String orderId;
    private String packageName;
    private String productId;
    /**
     * Held in a long because Play reports milliseconds since the epoch; a recent timestamp is
     * about 1.7 × 10^12 ms, far above int's limit of 2,147,483,647.
     */
    private long purchaseTime;
    /**
     * Play's purchase state as a raw int; no mapping to named states is done here.
     */
    private int purchaseState;
    /**
     * The token the server uses to verify and acknowledge the purchase with the store.
     */
    private String purchaseToken;
    private String developerPayload;
    /**
     * Defaults to false, so an unset field reads as not yet acknowledged.
     */
    private boolean acknowledged;
    private boolean autoRenewing;

    public String getOrderId() { return orderId; }
    public void setOrderId(String orderId) { this.orderId = orderId; }
    public String getPackageName() { return packageName; }
    public void setPackageName(String packageName) { this.packageName = packageName; }
    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public long getPurchaseTime() { return purchaseTime; }
    public void setPurchaseTime(long purchaseTime) { this.purchaseTime = purchaseTime; }
    public int getPurchaseState() { return purchaseState; }
    public void setPurchaseState(int purchaseState) { this.purchaseState = purchaseState; }
    public String getPurchaseToken() { return purchaseToken; }
    public void setPurchaseToken(String purchaseToken) { this.purchaseToken = purchaseToken; }
    public String getDeveloperPayload() { return developerPayload; }
    public void setDeveloperPayload(String developerPayload) { this.developerPayload = developerPayload; }
    public boolean isAcknowledged() { return acknowledged; }
    public void setAcknowledged(boolean acknowledged) { this.acknowledged = acknowledged; }
    public boolean isAutoRenewing() { return autoRenewing; }
    public void setAutoRenewing(boolean autoRenewing) { this.autoRenewing = autoRenewing; }
}
