/*
 * Posts a messaging token as JSON to the backend and emits the parsed response. The body and the
 * stored "user_token" are captured when uploadToken is called, but the request runs only on
 * subscription. Because execute() is synchronous, the call blocks whichever thread subscribes. One
 * shared instance with one OkHttpClient comes from the holder class.
 */
package com.dorrovio.lite.main.app.manager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.StringUtils;
import com.dorrovio.lite.main.mvp.model.entity.FirebaseMessageToken;
import com.dorrovio.lite.main.mvp.model.entity.FirebaseMessageTokenResponse;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class FirebaseTokenUploader {
    public static final MediaType JSON_MEDIA_TYPE = MediaType.get("application/json; charset=utf-8");
    private final String tag = FirebaseTokenUploader.class.getName();
    private OkHttpClient client;

    public FirebaseTokenUploader() {
        client = new OkHttpClient();
    }

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * makes that creation happen once.
     */
    private static class FirebaseTokenUploaderHolder {
        private static FirebaseTokenUploader instance = new FirebaseTokenUploader();
    }

    public static FirebaseTokenUploader getInstance() {
        return FirebaseTokenUploaderHolder.instance;
    }

    public Observable<FirebaseMessageTokenResponse> uploadToken(FirebaseMessageToken firebaseMessageToken) {
        RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, GsonUtils.toJson(firebaseMessageToken));
        // The token is read now rather than at subscription, so a token stored after this call is
        // not seen by the returned Observable.
        String token = SPStaticUtils.getString("user_token");
        return Observable.create(emitter -> {
            // With no user token, the Observable signals an error and sends no request.
            if (StringUtils.isEmpty(token)) {
                emitter.onError(new Exception("uploadFirebaseMessageToken token == null"));
                emitter.onComplete();
                return;
            }
            Request request = new Request.Builder()
                    .url("https://api.voicechat.example/" + "user/firebase/token")
                    .addHeader("Content-Type", "application/json")
                    .addHeader("token", token)
                    .addHeader("Client-Version", String.valueOf(AppUtils.getAppVersionCode()))
                    .addHeader("Client-Source", "1")
                    .post(requestBody)
                    .build();
            // try-with-resources closes the response. Any non-null body is parsed regardless of
            // HTTP status, so an error reply whose JSON parses still arrives through onNext.
            try (Response response = client.newCall(request).execute()) {
                if (response.body() != null) {
                    emitter.onNext(GsonUtils.fromJson(Objects.requireNonNull(response.body()).string(), FirebaseMessageTokenResponse.class));
                    emitter.onComplete();
                } else {
                    emitter.onError(new Exception("uploadFirebaseMessageToken body == null"));
                    emitter.onComplete();
                }
            } catch (IOException e) {
                emitter.onError(e);
                e.printStackTrace();
            }
        });
    }

}
