/*
 * Collects six String profile values and an int online_setting behind getters and setters, with
 * only the default constructor. The Strings start null and online_setting starts at 0 until they
 * are set, and no setter checks or changes what it stores.
 */
package com.dorrovio.lite.main.mvp.model.entity;

public class UpdateInfoHostReq {

    private String about_me;
    private String birthday;
    private String greeting;
    private String lang;
    private String nick_name;
    private String portrait;
    /**
     * The explicit 0 matches the int default, so an object that never calls setOnline_setting
     * reports 0.
     */
    private int online_setting = 0;

    public String getAbout_me() {
        return about_me;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGreeting() {
        return greeting;
    }

    public String getLang() {
        return lang;
    }

    /**
     * This is named getNickname rather than getNick_name, so bean tools see a property called
     * nickname while field-based mapping sees nick_name.
     */
    public String getNickname() {
        return nick_name;
    }

    public int getOnline_setting() {
        return online_setting;
    }

    public String getPortrait() {
        return portrait;
    }

    public void setAbout_me(String about_me) {
        this.about_me = about_me;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    /**
     * This pairs with getNickname, and its parameter name matches the field rather than the
     * method.
     */
    public void setNickname(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setOnline_setting(int online_setting) {
        this.online_setting = online_setting;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }
}
