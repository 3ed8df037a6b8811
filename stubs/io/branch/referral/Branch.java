/* Stand-in for the Branch SDK (io.branch): written from the app's callers. */
package io.branch.referral;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

/** A session with no Branch server: it reports a non-Branch open (and whether it is the install's first). */
public class Branch {
    private static Branch instance;

    private final SharedPreferences prefs;

    private Branch(Context context) {
        prefs = context.getSharedPreferences("branch_referral_shared_pref", Context.MODE_PRIVATE);
    }

    public static synchronized Branch getAutoInstance(Context context) {
        if (instance == null) instance = new Branch(context.getApplicationContext());
        return instance;
    }

    public static synchronized Branch getInstance() {
        return instance;
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder(activity);
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static class InitSessionBuilder {
        private final Activity activity;
        private BranchReferralInitListener callback;
        private Uri data;

        InitSessionBuilder(Activity activity) {
            this.activity = activity;
        }

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        public void init() {
            Branch branch = getInstance();
            BranchReferralInitListener listener = callback;
            // With no callback this stub returns without doing anything, and it does not even
            // record the install. The real init opens the session whether or not a callback is
            // set.
            if (listener == null) return;
            Handler main = new Handler(Looper.getMainLooper());
            if (branch == null) {
                main.post(() -> listener.onInitFinished(null, new BranchError(
                        "Trouble initializing Branch. Branch instance not initialized", BranchError.ERR_BRANCH_NOT_INSTANTIATED)));
                return;
            }
            JSONObject params = new JSONObject();
            try {
                // This stub never contacts a Branch server, so it always reports a non-Branch
                // open. The real SDK reports true when a Branch link was clicked.
                params.put("+clicked_branch_link", false);
                params.put("+is_first_session", !branch.prefs.getBoolean("bnc_install_done", false));
                if (data != null) params.put("+non_branch_link", data.toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            branch.prefs.edit().putBoolean("bnc_install_done", true).apply();
            main.post(() -> listener.onInitFinished(params, null));
        }
    }
}
