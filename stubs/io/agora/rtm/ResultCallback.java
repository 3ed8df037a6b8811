/* Stand-in for Agora RTM (io.agora.rtm): written from the app's callers. */
package io.agora.rtm;

public interface ResultCallback<T> {
    void onSuccess(T responseInfo);

    void onFailure(ErrorInfo errorInfo);
}
