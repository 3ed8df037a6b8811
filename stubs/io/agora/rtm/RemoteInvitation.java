/* Stand-in for Agora RTM (io.agora.rtm): written from the app's callers. */
package io.agora.rtm;

public interface RemoteInvitation {
    String getCallerId();

    String getContent();

    String getChannelId();

    void setResponse(String response);

    String getResponse();

    int getState();
}
