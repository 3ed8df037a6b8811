/*
 * Billing snapshot returned by call start and by each heartbeat. All four values come from the
 * server and arrive fresh in every reply; nothing is added up here.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Reply of the call start/heartbeat: billing so far and what is left.
 */
public class HeartBeatEntity {
    private int cost;
    private int duration;
    private int remain_coins;
    /**
     * Given directly by the server, so the client need not derive it from remain_coins itself.
     */
    private int remain_seconds;

    public int getCost() { return cost; }
    public void setCost(int cost) { this.cost = cost; }
    public int getDuration() { return duration; }
    public void setDuration(int duration) { this.duration = duration; }
    public int getRemain_coins() { return remain_coins; }
    public void setRemain_coins(int remain_coins) { this.remain_coins = remain_coins; }
    public int getRemain_seconds() { return remain_seconds; }
    public void setRemain_seconds(int remain_seconds) { this.remain_seconds = remain_seconds; }
}
