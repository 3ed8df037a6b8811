package com.dorrovio.lite.main.mvp.model.entity;

import android.content.Context;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * Envelope of every backend reply: code "0" means success, data carries the payload, msg the
 * server's text.
 */
public class BaseResponse<T> implements Serializable {
    /**
     * code is a String, so success means equals("0"). Comparing it with an int or with == fails.
     */
    private String code;
    private T data;
    private String msg;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }

    /**
     * The text for an error code: a string resource named "error_code_<code>" when the app has
     * one, else the server's msg.
     */
    public String getMsgByCode(Context context, String code) {
        // A null context or code skips the resource lookup and goes straight to the fallback.
        if (context != null && code != null) {
            // getIdentifier returns 0 when no resource has that name. It looks up the code passed
            // in, not the code field.
            int id = context.getResources().getIdentifier("error_code_" + code, "string", context.getPackageName());
            if (id != 0) return context.getString(id);
        }
        // If msg is empty, the code itself is returned as text. For example, code "1002" with no
        // resource and empty msg gives "1002", and a null code gives "null".
        return TextUtils.isEmpty(msg) ? String.valueOf(code) : msg;
    }

    @Override
    public String toString() {
        return "BaseResponse{code='" + code + "', msg='" + msg + "', data=" + data + "}";
    }
}
