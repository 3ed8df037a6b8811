package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Reply of the give-gift call: the remaining coins.
 */
public class GiftRes {
    /**
     * This is the sender's coins after the gift.
     */
    private int remain_coin;

    public int getRemain_coin() { return remain_coin; }
    public void setRemain_coin(int remain_coin) { this.remain_coin = remain_coin; }
}
