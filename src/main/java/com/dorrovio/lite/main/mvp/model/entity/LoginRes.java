/*
 * Collects profile, session and account fields into one mutable object, with a getter and a setter
 * for each field, and names itself as the type argument of BaseResponse. Nothing here validates,
 * derives or links fields. Each setter overwrites exactly one field, and any field left unset
 * keeps its Java default of null, 0 or false.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Passing LoginRes as its own type argument means that any BaseResponse member declared with that
 * parameter resolves to LoginRes.
 */
public class LoginRes extends BaseResponse<LoginRes> {

    /**
     * Each field in this first block also appears, with the same name and type, in MeEntity and in
     * UserInfo.
     */
    private String about_me;
    private String birthday;
    /**
     * created_at and updated_at are int, so they hold values up to 2,147,483,647, whereas
     * vip_expire_time below is long.
     */
    private int created_at;
    private String email;
    private int gender;
    private String greeting;
    private int id;
    private String introductor;
    private String nationality;
    private String nick_name;
    private int online_setting;
    private String portrait;
    private String real_name;
    private int status;
    private int type;
    private String union_name;
    private int updated_at;

    /**
     * Of the fields from here down, MeEntity and UserInfo also declare bind_phone, lang, is_vip
     * and vip_expire_time. The rest appear in neither of those classes.
     */
    private String token;
    private String bind_phone;
    private int coins;
    private int register_from;
    private String third_id;
    /**
     * welcome_ar and welcome_en are separate fields, and nothing here chooses between them based
     * on lang.
     */
    private String welcome_ar;
    private String welcome_en;
    private String lang;
    private boolean is_new_user; //是否是新用户
    private boolean is_vip; //是否是vip
    /**
     * MeEntity has no field named is_left_vip and declares is_life_vip instead, so copying values
     * between the two classes by field name would skip this one.
     */
    private boolean is_left_vip;
    /**
     * This is set independently of is_vip and is_left_vip, and no code here keeps the three
     * consistent with each other.
     */
    private long vip_expire_time;

    /**
     * Getters return the fields directly, so a String reads as null and a number as 0 until its
     * setter has run.
     */
    public String getAbout_me() {
        return about_me;
    }

    public String getBind_phone() {
        return bind_phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getCoins() {
        return coins;
    }

    public int getCreated_at() {
        return created_at;
    }

    public String getEmail() {
        return email;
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

    public int getRegister_from() {
        return register_from;
    }

    public int getStatus() {
        return status;
    }

    public String getThird_id() {
        return third_id;
    }

    public String getToken() {
        return token;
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

    public String getWelcome_ar() {
        return welcome_ar;
    }

    public String getWelcome_en() {
        return welcome_en;
    }

    /**
     * Adding the is prefix to fields that already start with is_ gives isIs_left_vip,
     * isIs_new_user and isIs_vip. JavaBeans introspection still reports the properties as
     * is_left_vip, is_new_user and is_vip.
     */
    public boolean isIs_left_vip() {
        return is_left_vip;
    }

    public boolean isIs_new_user() {
        return is_new_user;
    }

    public boolean isIs_vip() { return is_vip; }

    /**
     * Each setter overwrites one field, with no null, empty or range check.
     */
    public void setAbout_me(String about_me) {
        this.about_me = about_me;
    }

    public void setBind_phone(String bind_phone) {
        this.bind_phone = bind_phone;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    /**
     * Any int is accepted here, including negative values, because no lower bound is enforced.
     */
    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setCreated_at(int created_at) {
        this.created_at = created_at;
    }

    public void setEmail(String email) {
        this.email = email;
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

    public void setIs_left_vip(boolean is_left_vip) {
        this.is_left_vip = is_left_vip;
    }

    public void setIs_new_user(boolean is_new_user) {
        this.is_new_user = is_new_user;
    }

    public void setIs_vip(boolean is_vip) { this.is_vip = is_vip; }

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

    public void setRegister_from(int register_from) {
        this.register_from = register_from;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThird_id(String third_id) {
        this.third_id = third_id;
    }

    public void setToken(String token) {
        this.token = token;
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
     * The parameter is a long to match the field, so unlike the int timestamps it is not limited
     * to 2,147,483,647.
     */
    public void setVip_expire_time(long vip_expire_time) {
        this.vip_expire_time = vip_expire_time;
    }

    public void setWelcome_ar(String welcome_ar) {
        this.welcome_ar = welcome_ar;
    }

    public void setWelcome_en(String welcome_en) {
        this.welcome_en = welcome_en;
    }
}
