/*
 * Wraps the feed post id; the same body serves both the like call and the unlike call.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Body of the like/unlike feed calls.
 */
public class LikeFeedReq {
    private int feed_id;

    public LikeFeedReq(int feed_id) { this.feed_id = feed_id; }
    public LikeFeedReq() { }
    public int getFeed_id() { return feed_id; }
    public void setFeed_id(int feed_id) { this.feed_id = feed_id; }
}
