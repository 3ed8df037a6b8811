/*
 * Holds the session token and the user id returned by login; the int id defaults to 0 when not
 * filled.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Reply of the plain login call.
 */
public class AuthRes {
    private String token;
    private int id;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
}
