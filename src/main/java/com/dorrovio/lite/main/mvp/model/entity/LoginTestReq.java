package com.dorrovio.lite.main.mvp.model.entity;

/**
 * Request holding only uniqid, the value used for test login.
 */
public class LoginTestReq {

    //测试登陆:uniqid
    private String uniqid;

    public LoginTestReq(String uniqid) {
        this.uniqid = uniqid;
    }

    public String getUniqid() {
        return uniqid;
    }

    public void setUniqid(String uniqid) {
        this.uniqid = uniqid;
    }
}
