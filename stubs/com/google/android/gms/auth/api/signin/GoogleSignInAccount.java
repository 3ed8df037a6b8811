/* Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): written from the app's callers. */
package com.google.android.gms.auth.api.signin;

import android.os.Bundle;

/** Read from the sign-in result: a Bundle extra "googleSignInAccount" with keys id, email, displayName, serverAuthCode, idToken. */
public class GoogleSignInAccount {
    private final Bundle data;

    GoogleSignInAccount(Bundle data) {
        this.data = data;
    }

    public String getId() {
        return data.getString("id");
    }

    public String getEmail() {
        return data.getString("email");
    }

    public String getDisplayName() {
        return data.getString("displayName");
    }

    public String getServerAuthCode() {
        return data.getString("serverAuthCode");
    }

    public String getIdToken() {
        return data.getString("idToken");
    }
}
