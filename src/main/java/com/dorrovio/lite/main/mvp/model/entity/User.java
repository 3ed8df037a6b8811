/*
 * Read-only user record with id, login and avatar URL; getAvatar_url and getAvatarUrl both return
 * the same avatar_url field.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * A user of the template's user list.
 */
public class User {
    private int id;
    private String login;
    private String avatar_url;

    public int getId() { return id; }
    public String getLogin() { return login; }
    public String getAvatar_url() { return avatar_url; }
    public String getAvatarUrl() { return avatar_url; }
}
