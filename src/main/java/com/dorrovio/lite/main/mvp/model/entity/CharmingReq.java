package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Body of the ranking calls: the board period type.
 */
public class CharmingReq {
    /**
     * type selects the board period. It is sent as a String.
     */
    private String type;

    public CharmingReq(String type) { this.type = type; }
    public CharmingReq() { }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
}
