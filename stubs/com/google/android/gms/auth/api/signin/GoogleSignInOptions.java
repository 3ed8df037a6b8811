/* Stand-in for Google Sign-In (com.google.android.gms.auth.api.signin): written from the app's callers. */
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions(false, null, null);

    final boolean email;
    final String serverClientId;
    final String idTokenClientId;

    GoogleSignInOptions(boolean email, String serverClientId, String idTokenClientId) {
        this.email = email;
        this.serverClientId = serverClientId;
        this.idTokenClientId = idTokenClientId;
    }

    public static final class Builder {
        private boolean email;
        private String serverClientId;
        private String idTokenClientId;

        public Builder() {
        }

        public Builder(GoogleSignInOptions options) {
            email = options.email;
            serverClientId = options.serverClientId;
            idTokenClientId = options.idTokenClientId;
        }

        public Builder requestEmail() {
            email = true;
            return this;
        }

        /**
         * Kept apart from the auth-code client id with no check; Play services rejects two
         * different server client ids across these calls.
         */
        public Builder requestIdToken(String serverClientId) {
            idTokenClientId = serverClientId;
            return this;
        }

        public Builder requestServerAuthCode(String serverClientId) {
            this.serverClientId = serverClientId;
            return this;
        }

        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(email, serverClientId, idTokenClientId);
        }
    }
}
