/* Stand-in for the Facebook SDK (com.facebook): written from the app's callers. */
package com.facebook.login;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

/**
 * Login starts the SDK's login activity for result. The result intent carries the signed-in account in the string
 * extras "access_token", "user_id" (and "application_id"); RESULT_CANCELED is a cancel, anything else an error.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static final int REQUEST_CODE = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();

    private Collection<String> permissions = new ArrayList<>();
    private FacebookCallback<LoginResult> pendingCallback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        pendingCallback = callback;
        ((CallbackManagerImpl) callbackManager).registerCallback(REQUEST_CODE, (resultCode, data) -> onActivityResult(resultCode, data, callback));
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        this.permissions = permissions == null ? new ArrayList<>() : new ArrayList<>(permissions);
        Intent intent = new Intent().setClassName(activity, "com.facebook.FacebookActivity")
                .putStringArrayListExtra("permissions", new ArrayList<>(this.permissions));
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            if (pendingCallback != null) {
                pendingCallback.onError(new FacebookException("Log in attempt failed: FacebookActivity could not be started."));
            }
        }
    }

    public void logOut() {
        // Only the current token is cleared here; the SDK's logOut also clears the current
        // profile.
        AccessToken.setCurrentAccessToken(null);
    }

    private boolean onActivityResult(int resultCode, Intent data, FacebookCallback<LoginResult> callback) {
        if (resultCode == Activity.RESULT_CANCELED) {
            callback.onCancel();
            return true;
        }
        String token = data == null ? null : data.getStringExtra("access_token");
        String userId = data == null ? null : data.getStringExtra("user_id");
        if (resultCode != Activity.RESULT_OK || token == null || userId == null) {
            callback.onError(new FacebookException("Unexpected call to LoginManager.onActivityResult"));
            return true;
        }
        AccessToken accessToken = new AccessToken(token, data.getStringExtra("application_id"), userId);
        AccessToken.setCurrentAccessToken(accessToken);
        // Every requested permission is reported as granted here, unlike the SDK, which takes them
        // from the permissions the new token actually holds.
        callback.onSuccess(new LoginResult(accessToken, new HashSet<>(permissions)));
        return true;
    }
}
