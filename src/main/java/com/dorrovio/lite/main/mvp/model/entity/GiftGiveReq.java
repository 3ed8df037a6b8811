/*
 * Names the recipient and the gift for the give-gift call. There is no constructor taking them, so
 * both ints stay 0 until set.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Body of the give-gift call.
 */
public class GiftGiveReq {
    private int to_uid;
    private int gift_id;

    public int getTo_uid() { return to_uid; }
    public void setTo_uid(int to_uid) { this.to_uid = to_uid; }
    public int getGift_id() { return gift_id; }
    public void setGift_id(int gift_id) { this.gift_id = gift_id; }
}
