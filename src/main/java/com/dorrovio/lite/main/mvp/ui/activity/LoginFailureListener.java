/*
 * On a failed sign-in task, shows the exception's message to the user through
 * LoginActivity.showMessage; nothing else happens.
 */
package com.dorrovio.lite.main.mvp.ui.activity;

import android.support.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;

class LoginFailureListener implements OnFailureListener {
    final LoginActivity activity;

    LoginFailureListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        activity.showMessage(e.getMessage());
    }
}
