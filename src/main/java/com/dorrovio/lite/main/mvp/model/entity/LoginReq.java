/*
 * Carries the phone, the password and the device id equip_id in the login body; all three are
 * Strings and stay null until set.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Body of the plain login call.
 */
public class LoginReq {
    private String phone;
    private String password;
    private String equip_id;

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
    public String getPassword() { return password; }
    public void setPassword(String password) { this.password = password; }
    public String getEquip_id() { return equip_id; }
    public void setEquip_id(String equip_id) { this.equip_id = equip_id; }
}
