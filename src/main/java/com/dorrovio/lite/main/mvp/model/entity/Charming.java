/*
 * Data holder for one ranking-board row, shared by the charm board and the top-giver board.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * A row of the ranking boards.
 */
public class Charming {
    private int id;
    private String nick_name;
    private String portrait;
    private int online;
    /**
     * value is the raw score and value_str a text form of it. The two are set independently, so
     * nothing here keeps them in step.
     */
    private int value;
    private String value_str;

    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getNick_name() { return nick_name; }
    public void setNick_name(String nick_name) { this.nick_name = nick_name; }
    public String getPortrait() { return portrait; }
    public void setPortrait(String portrait) { this.portrait = portrait; }
    public int getOnline() { return online; }
    public void setOnline(int online) { this.online = online; }
    public int getValue() { return value; }
    public void setValue(int value) { this.value = value; }
    public String getValue_str() { return value_str; }
    public void setValue_str(String value_str) { this.value_str = value_str; }
    /**
     * Declared after the other accessors and read through getVip rather than an is-prefixed
     * getter.
     */
    private boolean vip;
    public boolean getVip() { return vip; }
    public void setVip(boolean vip) { this.vip = vip; }
}
