package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Reply of the push-token upload; only its code is looked at.
 */
public class FirebaseMessageTokenResponse {
    /**
     * code is a String, like in BaseResponse.
     */
    private String code;
    private String msg;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
}
