/* Stand-in for Firebase (com.google.firebase): written from the app's callers. */
package com.google.firebase.iid;

import android.app.Application;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

/** The instance id and its token are made once per install and kept in the app's preferences until deleted. */
public class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            return app.getSharedPreferences("com.google.android.gms.appid", 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("FirebaseApp is not initialized in this process", e);
        }
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        new SecureRandom().nextBytes(b);
        return Base64.encodeToString(b, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    public Task<InstanceIdResult> getInstanceId() {
        String id, token;
        synchronized (this) {
            SharedPreferences prefs = prefs();
            id = prefs.getString("id", null);
            token = prefs.getString("token", null);
            if (id == null || token == null) {
                id = random(8).substring(0, 11);
                token = id + ":" + random(105);
                prefs.edit().putString("id", id).putString("token", token).apply();
            }
        }
        String finalId = id, finalToken = token;
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return finalId;
            }

            @Override
            public String getToken() {
                return finalToken;
            }
        });
    }

    /** The token this install holds now, or null before the first getInstanceId (and after a delete). */
    public synchronized String getToken() {
        return prefs().getString("token", null);
    }

    /** Blocking in the SDK (not on the main thread); the next getInstanceId makes a new id and token. */
    public synchronized void deleteInstanceId() throws java.io.IOException {
        // Never throws here; the SDK throws IOException when called on the main thread.
        prefs().edit().clear().commit();
    }
}
