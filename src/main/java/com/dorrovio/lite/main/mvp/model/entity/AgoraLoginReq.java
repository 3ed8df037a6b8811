package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Body of the chat-token call: the messaging app id.
 */
public class AgoraLoginReq {
    /**
     * The JSON key is app_id, the messaging app id.
     */
    private String app_id;

    public String getApp_id() { return app_id; }
    public void setApp_id(String app_id) { this.app_id = app_id; }
}
