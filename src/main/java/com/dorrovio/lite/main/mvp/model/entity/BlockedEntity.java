/*
 * Data holder for a blocked-user row. It carries the host entry's profile fields except gender and
 * the boolean online status.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * A blocked user.
 */
public class BlockedEntity {
    /**
     * An int id, matching the int uid that BlackListReq carries.
     */
    private int id;
    private String nick_name;
    private String portrait;
    private int age;
    private String nationality;
    private String about_me;
    /**
     * online is an int flag here, as in the host and follow rows, not a boolean as in
     * CallHistoryEntity.
     */
    private int online;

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
}
