/*
 * Holds one chat message as plain fields, filled either by the 21-argument constructor, which sets
 * every stored field, or by the no-argument one plus setters. Getter and setter names differ from
 * the field names (getMessageInfo for message_info). Gson reads the fields, so JSON uses the
 * underscored names, and renaming a field changes that JSON. The three transient fields are left
 * out of that JSON and are not set by the constructor, so they start at 0 or null.
 */
package com.dorrovio.lite.main.app.greendao;

import com.dorrovio.lite.main.mvp.model.entity.TextChatType;

/**
 * One chat message, stored by TextMessageEntityDao (table TEXT_MESSAGE_ENTITY) and sent as JSON with the same field
 * names. The row belongs to meID (the local user); userID is the peer, self is 1 for messages the local user sent;
 * nick_name/portrait are the sender's, other_nick_name/other_portrait the peer's; read is 1 once seen; during is a
 * voice note's length in seconds. status and localPath are not stored (send/play state and the file of an unsent upload).
 */
public class TextMessageEntity implements TextChatType {
    /**
     * A Long rather than long, so it can be null, unlike the int fields, which start at 0.
     */
    private Long id;
    private int userID;
    /**
     * ChatIntentFactory.lastReceived matches this against the stored user_id to find the signed-in
     * user's rows.
     */
    private int meID;
    /**
     * lastReceived orders by this field, newest first, and takes one row.
     */
    private long time;
    private String message_info;
    private int message_type;
    private String image_url;
    private String nick_name;
    private String portrait;
    private int followed;
    private int age;
    private int read;
    private String nationality;
    private String about_me;
    private int online;
    /**
     * lastReceived keeps only rows with self 0 as the messages the user received.
     */
    private int self;
    private String date;
    /**
     * ChatIntentFactory opens the chat with other_nick_name and other_portrait, not nick_name and
     * portrait.
     */
    private String other_nick_name;
    private String other_portrait;
    private int during;
    /**
     * Exposed as isVip/setVip, while Gson still uses the name is_vip.
     */
    private boolean is_vip;

    /** 0 sent, 1 sending, 2 failed, 3 voice playing; not stored. */
    private transient int status;
    private transient String localPath;
    private transient int portraitType;

    /**
     * Leaves every field at its default, with id null.
     */
    public TextMessageEntity() {
    }

    /**
     * Argument order follows the field order; swapping two int or two String arguments still
     * compiles, so check positions when adding a field.
     */
    public TextMessageEntity(Long id, int userID, int meID, long time, String message_info, int message_type, String image_url, String nick_name, String portrait, int followed, int age, int read, String nationality, String about_me, int online, int self, String date, String other_nick_name, String other_portrait, int during, boolean is_vip) {
        this.id = id;
        this.userID = userID;
        this.meID = meID;
        this.time = time;
        this.message_info = message_info;
        this.message_type = message_type;
        this.image_url = image_url;
        this.nick_name = nick_name;
        this.portrait = portrait;
        this.followed = followed;
        this.age = age;
        this.read = read;
        this.nationality = nationality;
        this.about_me = about_me;
        this.online = online;
        this.self = self;
        this.date = date;
        this.other_nick_name = other_nick_name;
        this.other_portrait = other_portrait;
        this.during = during;
        this.is_vip = is_vip;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public int getUserID() { return userID; }
    public void setUserID(int userID) { this.userID = userID; }
    public int getMeID() { return meID; }
    public void setMeID(int meID) { this.meID = meID; }
    public long getTime() { return time; }
    public void setTime(long time) { this.time = time; }
    public String getMessageInfo() { return message_info; }
    public void setMessageInfo(String message_info) { this.message_info = message_info; }
    public int getMessageType() { return message_type; }
    public void setMessageType(int message_type) { this.message_type = message_type; }
    public String getImageUrl() { return image_url; }
    public void setImageUrl(String image_url) { this.image_url = image_url; }
    public String getNick_name() { return nick_name; }
    public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public int getFollowed() { return followed; }
    public void setFollowed(int followed) { this.followed = followed; }
    public int getAge() { return age; }
    public void setAge(int age) { this.age = age; }
    public int getRead() { return read; }
    public void setRead(int read) { this.read = read; }
    public String getNationality() { return nationality; }
    public void setNationality(String nationality) { this.nationality = nationality; }
    public String getAbout_me() { return about_me; }
    public void setAbout_me(String about_me) { this.about_me = about_me; }
    public int getOnline() { return online; }
    public void setOnline(int online) { this.online = online; }
    public int getSelf() { return self; }
    public void setSelf(int self) { this.self = self; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
    public String getOtherNickName() { return other_nick_name; }
    public void setOtherNickName(String other_nick_name) { this.other_nick_name = other_nick_name; }
    public String getOtherPortrait() { return other_portrait; }
    public void setOtherPortrait(String other_portrait) { this.other_portrait = other_portrait; }
    public int getDuring() { return during; }
    public void setDuring(int during) { this.during = during; }
    public boolean isVip() { return is_vip; }
    public void setVip(boolean is_vip) { this.is_vip = is_vip; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
    public int getPortraitType() { return portraitType; }
}
