package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Body of the bind-phone call: the SMS code.
 */
public class BindPhoneReq {
    /**
     * The JSON key is code, the SMS code that was received.
     */
    private String code;

    public BindPhoneReq(String code) { this.code = code; }
    public BindPhoneReq() { }
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
}
