/* Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): written from the app's callers. */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED and CommonStatusCodes.INTERNAL_ERROR. */
    private static final int SIGN_IN_CANCELLED = 12501, INTERNAL_ERROR = 8;

    private GoogleSignIn() {
    }

    public static GoogleSignInClient getClient(Activity activity, GoogleSignInOptions options) {
        return new GoogleSignInClient(activity, options);
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context, options);
    }

    /**
     * The account only comes from the result intent (the extra "googleSignInAccount"); without one the task fails
     * with the status in the int extra "googleSignInStatus", or SIGN_IN_CANCELLED.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null) return Tasks.forException(new ApiException(new Status(INTERNAL_ERROR)));
        Bundle account = data.getBundleExtra("googleSignInAccount");
        if (account == null || account.getString("id") == null) {
            return Tasks.forException(new ApiException(new Status(data.getIntExtra("googleSignInStatus", SIGN_IN_CANCELLED))));
        }
        return Tasks.forResult(new GoogleSignInAccount(account));
    }
}
