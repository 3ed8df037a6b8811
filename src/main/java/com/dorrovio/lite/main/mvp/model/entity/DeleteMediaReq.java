/*
 * Wraps the id of the album item to delete. The no-argument constructor lets it be built empty and
 * have its id set later.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Body of the delete-private-media call.
 */
public class DeleteMediaReq {
    private int media_id;

    public DeleteMediaReq(int media_id) { this.media_id = media_id; }
    public DeleteMediaReq() { }
    public int getMedia_id() { return media_id; }
    public void setMedia_id(int media_id) { this.media_id = media_id; }
}
