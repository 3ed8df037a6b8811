/* Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): written from the app's callers. */
package com.google.firebase.messaging;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.google.firebase.iid.FirebaseInstanceId;

import java.util.List;
import java.util.Map;

/**
 * The push service behind the stand-in (not a Firebase class): what a server, or a test in its
 * place, calls to push a data message to a token. The token must be the one this install holds
 * (the instance-id stand-in's); the message then goes to the FirebaseMessagingService that the
 * app's manifest names.
 */
public final class PushServer {
    private PushServer() {
    }

    /**
     * Returns once the app's service has handled the message, or false, delivering nothing, when no
     * install here holds the token or its manifest names no service.
     */
    public static boolean send(String token, Map<String, String> data) throws Exception {
        Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        if (token == null || !token.equals(FirebaseInstanceId.getInstance().getToken())) return false;
        List<ResolveInfo> found = app.getPackageManager().queryIntentServices(
                new Intent(FirebaseMessagingService.ACTION).setPackage(app.getPackageName()), 0);
        if (found.isEmpty()) return false;
        FirebaseMessagingService service = (FirebaseMessagingService) Class.forName(found.get(0).serviceInfo.name).newInstance();
        service.deliver(app, new RemoteMessage(data));
        return true;
    }
}
