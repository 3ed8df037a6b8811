/* Stand-in for Firebase (com.google.firebase): written from the app's callers. */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getId();

    String getToken();
}
