package com.dorrovio.lite.main.app.noti;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

/**
 * Receives the pushes sent to the token Home uploads; the data payload is the notification's
 * type, title and body.
 */
public class NotiMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The data map becomes the JSON; a push with no data payload gives an empty object.
        NotiManager.getInstance(getApplicationContext()).requestNotification(new JSONObject(remoteMessage.getData()));
    }
}
