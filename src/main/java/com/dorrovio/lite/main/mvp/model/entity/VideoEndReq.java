package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Body of the end-call call.
 */
public class VideoEndReq {
    /**
     * An int, so an id that was never set reads as 0, not null.
     */
    private int video_id;

    public int getVideo_id() { return video_id; }
    public void setVideo_id(int video_id) { this.video_id = video_id; }
}
