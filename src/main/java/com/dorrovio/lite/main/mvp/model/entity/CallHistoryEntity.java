/*
 * Data holder for a call-history row. time and timeDuring arrive as ready-made strings, so no date
 * or duration formatting happens here.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * A row of the call history lists.
 */
public class CallHistoryEntity {
    private int id;
    private String nick_name;
    private String portrait;
    private boolean online;
    /**
     * Kept as a String, so sorting by it is textual rather than chronological unless the format
     * happens to sort that way.
     */
    private String time;
    /**
     * Named in camelCase, unlike the snake_case fields beside it.
     */
    private String timeDuring;
    private boolean vip;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getNick_name() { return nick_name; }
    public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public boolean isOnline() { return online; }
    public void setOnline(boolean online) { this.online = online; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getTimeDuring() { return timeDuring; }
    public void setTimeDuring(String timeDuring) { this.timeDuring = timeDuring; }
    public boolean isVip() { return vip; }
    public void setVip(boolean vip) { this.vip = vip; }
}
