/*
 * Turns any error raised in the RxJava request pipeline into one user-facing message shown on the
 * top activity. handleResponseError picks the text from the exception type and calls
 * getHttpErrorMessage for HTTP status errors. GlobalConfiguration registers it with the framework.
 */
package com.dorrovio.lite.main.app;

import android.content.Context;
import android.net.ParseException;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.dorrovio.lite.main.R;
import com.dorrovio.lite.main.app.utils.MessageUtils;

import timber.log.Timber;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLHandshakeException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class AppResponseErrorListener implements ResponseErrorListener {

    /**
     * Maps status codes 500, 404, 403 and 307 to fixed Chinese texts. Any other code, e.g. 502,
     * returns the response's own reason message.
     */
    private String getHttpErrorMessage(HttpException httpException) {
        if (httpException.code() == 500) {
            return "服务器发生错误";
        } else if (httpException.code() == 404) {
            return "请求地址不存在";
        } else if (httpException.code() == 403) {
            return "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            return "请求被重定向到其他页面";
        } else {
            return httpException.message();
        }
    }


    @Override
    public void handleResponseError(Context context, Throwable t) {

        // The raw message is logged at debug level under the tag Catch-Error before the error is
        // sorted by type.
        Timber.tag("Catch-Error").d(t.getMessage());
        // Network text is the starting value, so unknown host, SSL handshake, timeout and any
        // throwable not listed below all end up showing it.
        String errorMessage = context.getString(R.string.error_msg_network);
        if (t instanceof UnknownHostException) {
            errorMessage = context.getString(R.string.error_msg_network);

        } else if (t instanceof SSLHandshakeException) {
            errorMessage = context.getString(R.string.error_msg_network);
        } else if (t instanceof SocketTimeoutException) {
            errorMessage = context.getString(R.string.error_msg_network);
        } else if (t instanceof HttpException) {
            errorMessage = getHttpErrorMessage((HttpException) t);
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException || t instanceof JsonIOException) {
            errorMessage = "error";
        }
        //Toast
        MessageUtils.showMessage(ActivityUtils.getTopActivity(), errorMessage);
    }
}
