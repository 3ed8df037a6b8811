/*
 * Data holder for a gift, used both for the catalogue and for the sent and received gift lists.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * A gift of the catalogue (also the sent/received gift lists, num = count).
 */
public class GiftResponse {
    private int id;
    /**
     * The count in the sent and received lists; in a reply that omits it, it stays 0.
     */
    private int num;
    private String raw_src;
    private String thumb_src;
    private int type;
    private int weight;
    /**
     * worth is a plain int; no currency or unit is defined here.
     */
    private int worth;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getNum() { return num; }
    public void setNum(int num) { this.num = num; }
    public String getRaw_src() { return raw_src; }
    public void setRaw_src(String raw_src) { this.raw_src = raw_src; }
    public String getThumb_src() { return thumb_src; }
    public void setThumb_src(String thumb_src) { this.thumb_src = thumb_src; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getWeight() { return weight; }
    public void setWeight(int weight) { this.weight = weight; }
    public int getWorth() { return worth; }
    public void setWorth(int worth) { this.worth = worth; }
}
