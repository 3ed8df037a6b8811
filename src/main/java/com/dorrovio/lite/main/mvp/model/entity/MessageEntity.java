/*
 * Describes one message item: an id, the message_info text, a message_type code, a long time, a
 * nick_name and portrait, and readed, online and VIP flags. It implements Entity and exposes each
 * field through a plain getter and setter, with no logic linking the fields.
 */
package com.dorrovio.lite.main.mvp.model.entity;

public class MessageEntity implements Entity {

    /**
     * readed and online are ints rather than booleans, so values other than 0 and 1 can be stored,
     * and no code here restricts them.
     */
    private int readed;
    private int message_type;
    private String nick_name;
    private String portrait;
    private int id;
    private String message_info;
    /**
     * This is a long, unlike the int created_at timestamps in the profile classes.
     */
    private long time;
    private int online;
    private boolean is_vip;//是否是vip
    public int getId() {
        return id;
    }

    public String getMessage_info() {
        return message_info;
    }

    public int getMessage_type() {
        return message_type;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getOnline() {
        return online;
    }

    public String getPortrait() {
        return portrait;
    }

    public int getReaded() {
        return readed;
    }

    public long getTime() {
        return time;
    }

    /**
     * Bean introspection reports this accessor as the property is_vip.
     */
    public boolean isIs_vip() { return is_vip; }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_vip(boolean is_vip) { this.is_vip = is_vip; }

    public void setMessage_info(String message_info) {
        this.message_info = message_info;
    }

    public void setMessage_type(int message_type) {
        this.message_type = message_type;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setOnline(int online) {
        this.online = online;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    /**
     * This stores the int as given, and no other field changes along with it.
     */
    public void setReaded(int readed) {
        this.readed = readed;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
