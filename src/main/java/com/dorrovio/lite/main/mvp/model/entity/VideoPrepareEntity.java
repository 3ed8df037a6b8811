/*
 * Holds two token strings and an order number as plain fields, each returned exactly as last set.
 */
package com.dorrovio.lite.main.mvp.model.entity;

public class VideoPrepareEntity {

    /**
     * Both tokens stay null until their setters run, and no check is made for null or empty
     * values.
     */
    private String caller_agora_token;
    private String called_agora_token;
    /**
     * Reads 0 when setOrder_id has never been called.
     */
    private int order_id;

    public String getCalled_agora_token() {
        return called_agora_token;
    }

    public String getCaller_agora_token() {
        return caller_agora_token;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setCalled_agora_token(String called_agora_token) {
        this.called_agora_token = called_agora_token;
    }

    public void setCaller_agora_token(String caller_agora_token) {
        this.caller_agora_token = caller_agora_token;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }
}
