package com.dorrovio.lite.main.app.noti;

import android.content.Context;
import android.content.Intent;

import com.dorrovio.lite.main.mvp.ui.activity.HomeActivity;

/**
 * Intent of the type 9999 notification (the incoming call HomeActivity posts while in the
 * background): back to the home screen, whose onResume reopens the ringing invite.
 */
public class SystemIntentFactory implements IntentAPI {
    private final Context context;

    public SystemIntentFactory(Context context) {
        this.context = context;
    }

    @Override
    public Intent getIntent() {
        Intent intent = new Intent(context, HomeActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a running HomeActivity through onNewIntent and closes
        // the screens above it, instead of stacking a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
