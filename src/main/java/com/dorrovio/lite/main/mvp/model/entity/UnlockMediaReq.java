package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Body of the unlock calls: the media (or feed) id and a second id/flag (media id for feeds, vip flag for albums).
 */
public class UnlockMediaReq {
    private int id;
    /**
     * One int serves both uses, so a flag travels as a number; 0 when unset.
     */
    private int extra;

    public UnlockMediaReq(int id, int extra) { this.id = id; this.extra = extra; }
    public UnlockMediaReq() { }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public int getExtra() { return extra; }
    public void setExtra(int extra) { this.extra = extra; }
}
