package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Reply of the purchase acknowledgement: the new coin balance.
 */
public class ConsumeRes {
    /**
     * This is the balance after the purchase is credited, not the amount added.
     */
    private int current_coin;

    public int getCurrent_coin() { return current_coin; }
    public void setCurrent_coin(int current_coin) { this.current_coin = current_coin; }
}
