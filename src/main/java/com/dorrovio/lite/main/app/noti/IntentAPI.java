/*
 * Supplies the Intent that NotificationSender wraps in a PendingIntent as a notification's tap
 * action.
 */
package com.dorrovio.lite.main.app.noti;

import android.content.Intent;

public interface IntentAPI {

    Intent getIntent();

}
