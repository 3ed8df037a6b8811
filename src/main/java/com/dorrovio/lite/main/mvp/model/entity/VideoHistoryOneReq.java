package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Body of the call history with one user.
 */
public class VideoHistoryOneReq {
    /**
     * An int, so a uid that was never set reads as 0, not null.
     */
    private int uid;

    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
}
