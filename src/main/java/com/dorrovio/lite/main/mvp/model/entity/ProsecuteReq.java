/*
 * Carries the reported user's id and a free-text reason for the report call; the two-argument
 * constructor sets both at once.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Body of the report call.
 */
public class ProsecuteReq {
    private int uid;
    private String reason;

    public ProsecuteReq(int uid, String reason) { this.uid = uid; this.reason = reason; }
    public ProsecuteReq() { }
    public int getUid() { return uid; }
    public void setUid(int uid) { this.uid = uid; }
    public String getReason() { return reason; }
    public void setReason(String reason) { this.reason = reason; }
}
