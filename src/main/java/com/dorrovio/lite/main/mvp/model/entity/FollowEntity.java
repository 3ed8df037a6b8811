/*
 * Data holder for a follow or fan row: the host-style profile fields plus whether the caller
 * follows this user and whether they are a VIP.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * A followed user or a fan.
 */
public class FollowEntity {
    private int id;
    private String nick_name;
    private String portrait;
    private int age;
    private String nationality;
    private String about_me;
    private int online;
    /**
     * The caller's follow state as delivered. It changes here only when set again, not when a
     * follow call succeeds.
     */
    private boolean followed;
    /**
     * The is_ prefix on the field yields the getter name isIs_vip.
     */
    private boolean is_vip;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getNick_name() { return nick_name; }
    public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public String getNationality() { return nationality; }
    public void setNationality(String nationality) { this.nationality = nationality; }
    public String getAbout_me() { return about_me; }
    public void setAbout_me(String about_me) { this.about_me = about_me; }
    public int getOnline() { return online; }
    public void setOnline(int online) { this.online = online; }
    public boolean isFollowed() { return followed; }
    public void setFollowed(boolean followed) { this.followed = followed; }
    public boolean isIs_vip() { return is_vip; }
    public void setIs_vip(boolean is_vip) { this.is_vip = is_vip; }
}
