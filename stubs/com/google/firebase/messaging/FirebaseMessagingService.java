/* Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): written from the app's callers. */
package com.google.firebase.messaging;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's push entry: the service its manifest names for "com.google.firebase.MESSAGING_EVENT".
 * {@link PushServer} hands it the messages addressed to this install, and onMessageReceived runs off
 * the main thread, one message after the other, as in the SDK.
 */
public class FirebaseMessagingService extends Service {
    static final String ACTION = "com.google.firebase.MESSAGING_EVENT";
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Started by the push transport in the app's process, with the application as its context. */
    final void deliver(Application app, RemoteMessage message) throws Exception {
        attachBaseContext(app);
        onCreate();
        EXECUTOR.submit(() -> onMessageReceived(message)).get();
    }
}
