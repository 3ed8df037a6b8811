/* Stand-in for Agora RTM (io.agora.rtm): written from the app's callers. */
package io.agora.rtm;

public interface LocalInvitation {
    String getCalleeId();

    void setContent(String content);

    String getContent();

    void setChannelId(String channelId);

    String getChannelId();

    String getResponse();

    int getState();
}
