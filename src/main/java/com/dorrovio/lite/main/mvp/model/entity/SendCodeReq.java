/*
 * Carries one phone number; the no-argument constructor leaves it null until setPhone assigns it.
 */
package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Body of the send-SMS-code call.
 */
public class SendCodeReq {
    private String phone;

    public SendCodeReq(String phone) { this.phone = phone; }
    public SendCodeReq() { }
    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }
}
