package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Body of the block/unblock calls: the user id.
 */
public class BlackListReq {
    /**
     * uid is an int here, while FollowReq sends it as a String.
     */
    private int uid;

    public BlackListReq(int uid) { this.uid = uid; }
    public BlackListReq() { }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
}
