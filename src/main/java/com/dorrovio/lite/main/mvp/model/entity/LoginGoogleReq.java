/*
 * Mirrors LoginFacebookReq field for field. The constructor takes a user id, a token, an equipment
 * id and a channel id, and sets equip_os to "android" itself. The setters store whatever they
 * receive, including null.
 */
package com.dorrovio.lite.main.mvp.model.entity;

public class LoginGoogleReq {

    /**
     * These fields are package-private, as in its counterpart, so same-package code can bypass the
     * setters and assign them directly.
     */
    String user_id;
    String token;
    String equip_id;
    String channel_id;
    String equip_os;

    public LoginGoogleReq(String user_id, String token, String equip_id, String channel_id) {
        this.user_id = user_id;
        this.token = token;
        this.equip_id = equip_id;
        this.channel_id = channel_id;
        // The value is hardcoded rather than passed in, so a caller that needs a different value
        // must call setEquip_os after construction.
        this.equip_os = "android";
    }

    public String getChannel_id() {
        return channel_id;
    }

    public String getEquip_id() {
        return equip_id;
    }

    public String getEquip_os() {
        return equip_os;
    }

    public String getToken() {
        return token;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setChannel_id(String channel_id) {
        this.channel_id = channel_id;
    }

    public void setEquip_id(String equip_id) {
        this.equip_id = equip_id;
    }

    public void setEquip_os(String equip_os) {
        this.equip_os = equip_os;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
