/*
 * Holds the messaging token returned by the chat-token call; the field stays null until set.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Reply of the chat-token call.
 */
public class AgoraLoginRes {
    private String agora_rtm_token;

    public String getAgora_rtm_token() { return agora_rtm_token; }
    public void setAgora_rtm_token(String agora_rtm_token) { this.agora_rtm_token = agora_rtm_token; }
}
