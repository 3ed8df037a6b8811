/*
 * Holds a profile record made of descriptive strings, int codes such as gender, type and status,
 * follower counts and VIP flags, each behind a plain getter and setter. It repeats every profile
 * field of LoginRes with the same names and types, and adds age, fans_num, follow_num and
 * is_life_vip. No method computes or checks anything, so pairs such as age and birthday, or is_vip
 * and vip_expire_time, agree only as far as the caller sets them to agree.
 */
package com.dorrovio.lite.main.mvp.model.entity;

public class MeEntity {

    /**
     * id is an int here, as in LoginRes and UserInfo, so the same value fits all three classes
     * without conversion.
     */
    private int id;
    private String nick_name;
    private String real_name;
    private int gender;
    /**
     * age is stored beside birthday but never derived from it, so each must be set on its own.
     */
    private int age;
    private String portrait;
    private String birthday;
    private String nationality;
    private String greeting;
    private int type;
    private int status;
    private String email;
    private String union_name;
    private String introductor;
    private String about_me;
    /**
     * These are int timestamps, as in LoginRes, while vip_expire_time is a long.
     */
    private int created_at;
    private int updated_at;
    private String lang;
    private int online_setting;
    /**
     * These are plain int counts, and nothing here stops them from going negative.
     */
    private int fans_num;
    private int follow_num;
    private String bind_phone;
    /**
     * is_vip and is_life_vip are independent booleans, so setting one leaves the other and
     * vip_expire_time unchanged.
     */
    private boolean is_vip;
    private boolean is_life_vip;
    private long vip_expire_time;


    /**
     * Every getter returns its field as stored, so an unset String reads as null, an unset number
     * as 0 and an unset flag as false.
     */
    public String getAbout_me() {
        return about_me;
    }

    public int getAge() {
        return age;
    }

    public String getBind_phone() {
        return bind_phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getCreated_at() {
        return created_at;
    }

    public String getEmail() {
        return email;
    }

    public int getFans_num() {
        return fans_num;
    }

    public int getFollow_num() {
        return follow_num;
    }

    public int getGender() {
        return gender;
    }

    public String getGreeting() {
        return greeting;
    }

    public int getId() {
        return id;
    }

    public String getIntroductor() {
        return introductor;
    }

    public String getLang() {
        return lang;
    }

    public String getNationality() {
        return nationality;
    }

    public String getNick_name() {
        return nick_name;
    }

    public int getOnline_setting() {
        return online_setting;
    }

    public String getPortrait() {
        return portrait;
    }

    public String getReal_name() {
        return real_name;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUnion_name() {
        return union_name;
    }

    public int getUpdated_at() {
        return updated_at;
    }

    public long getVip_expire_time() {
        return vip_expire_time;
    }

    /**
     * Bean introspection names this property is_life_vip, which matches the field rather than the
     * doubled Is in the method name.
     */
    public boolean isIs_life_vip() {
        return is_life_vip;
    }

    public boolean isIs_vip() {
        return is_vip;
    }

    /**
     * Setters assign the argument unchanged, with no validation and no effect on any other field.
     */
    public void setAbout_me(String about_me) {
        this.about_me = about_me;
    }

    /**
     * Any int is accepted, including negative values.
     */
    public void setAge(int age) {
        this.age = age;
    }

    public void setBind_phone(String bind_phone) {
        this.bind_phone = bind_phone;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * This overwrites the count outright. There is no increment helper, so the caller computes the
     * new value itself.
     */
    public void setFans_num(int fans_num) {
        this.fans_num = fans_num;
    }

    public void setFollow_num(int follow_num) {
        this.follow_num = follow_num;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setGreeting(String greeting) {
        this.greeting = greeting;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntroductor(String introductor) {
        this.introductor = introductor;
    }


    /**
     * This does not touch is_vip, so a caller changing VIP state must set each flag it needs.
     */
    public void setIs_life_vip(boolean is_life_vip) {
        this.is_life_vip = is_life_vip;
    }

    public void setIs_vip(boolean is_vip) {
        this.is_vip = is_vip;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setOnline_setting(int online_setting) {
        this.online_setting = online_setting;
    }

    public void setPortrait(String portrait) {
        this.portrait = portrait;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnion_name(String union_name) {
        this.union_name = union_name;
    }

    public void setUpdated_at(int updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * The parameter is a long, so values beyond the int range of created_at and updated_at are
     * kept without truncation.
     */
    public void setVip_expire_time(long vip_expire_time) {
        this.vip_expire_time = vip_expire_time;
    }
}
