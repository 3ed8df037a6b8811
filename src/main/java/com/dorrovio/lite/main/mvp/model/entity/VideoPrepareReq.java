/*
 * Single-field holder whose int account value stays 0 until setCalled_user_account is called.
 */
package com.dorrovio.lite.main.mvp.model.entity;

public class VideoPrepareReq {

    private int called_user_account;

    public int getCalled_user_account() {
        return called_user_account;
    }

    public void setCalled_user_account(int called_user_account) {
        this.called_user_account = called_user_account;
    }
}
