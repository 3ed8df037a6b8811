package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Body of the paid-message check/send calls: the peer id.
 */
public class MessageCheckReq {
    private int uid;

    public MessageCheckReq(int uid) { this.uid = uid; }
    public MessageCheckReq() { }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
}
