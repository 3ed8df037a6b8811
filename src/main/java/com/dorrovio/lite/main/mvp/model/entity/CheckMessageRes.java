/*
 * Holds the free-message count and the remaining coins returned by the paid-message check; both
 * are 0 if never set.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Reply of the paid-message check.
 */
public class CheckMessageRes {
    private int free_count;
    private int remain_coin;

    public int getFree_count() { return free_count; }
    public void setFree_count(int free_count) { this.free_count = free_count; }
    public int getRemain_coin() { return remain_coin; }
    public void setRemain_coin(int remain_coin) { this.remain_coin = remain_coin; }
}
