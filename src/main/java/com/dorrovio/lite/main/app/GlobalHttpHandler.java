/*
 * Runs on each HTTP exchange. Before sending, it copies the request with three session headers.
 * After the reply, it parses a JSON object body as a BaseResponse and, when the code marks an
 * expired token, posts the server message on EventBus. Both hooks return what was passed in or
 * built, so the call goes on either way.
 */
package com.dorrovio.lite.main.app;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.google.gson.Gson;
import com.dorrovio.lite.main.mvp.model.entity.BaseResponse;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.simple.eventbus.EventBus;

/**
 * Adds the session headers to every request (token, Client-Version, Client-Source) and watches
 * every reply: a BaseResponse with the token-expired code posts "token_Expired" on EventBus.
 */
public class GlobalHttpHandler implements com.jess.arms.http.GlobalHttpHandler {
    /** Backend code for a missing or expired session token. */
    public static final String CODE_TOKEN_EXPIRED = "100001";

    private final Context context;
    private final Gson gson = new Gson();

    public GlobalHttpHandler(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response) {
        // Bodies that are empty or do not start with '{' after trimming skip parsing and pass
        // through unchecked.
        if (!TextUtils.isEmpty(httpResult) && httpResult.trim().startsWith("{")) {
            try {
                BaseResponse<Object> res = gson.fromJson(httpResult, new BaseResponseTypeToken(this).getType());
                if (res != null && CODE_TOKEN_EXPIRED.equals(res.getCode())) {
                    // String.valueOf sends the text "null" when the message is null.
                    EventBus.getDefault().post(String.valueOf(res.getMsg()), "token_Expired");
                }
            } catch (RuntimeException ignored) {
                // Not an envelope; nothing to check.
            }
        }
        return response;
    }

    @NonNull
    @Override
    public Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request) {
        // header replaces any existing value of that name; with no stored user_token the token
        // header is sent as an empty string.
        return request.newBuilder()
                .header("token", SPStaticUtils.getString("user_token", ""))
                .header("Client-Version", String.valueOf(AppUtils.getAppVersionCode()))
                .header("Client-Source", "1")
                .build();
    }
}
