package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Body of the push-token upload.
 */
public class FirebaseMessageToken {
    /**
     * The JSON key is token, the Firebase messaging token.
     */
    private String token;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
}
