/*
 * Wraps the target user for the follow calls; uid is a String here, unlike the int uid of the
 * other request bodies.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Body of the follow/unfollow calls.
 */
public class FollowReq {
    private String uid;

    public FollowReq(String uid) { this.uid = uid; }
    public FollowReq() { }
    public String getUid() { return uid; }
    public void setUid(String uid) { this.uid = uid; }
}
