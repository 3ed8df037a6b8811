/* Stand-in for Agora RTM (io.agora.rtm): written from the app's callers. */
package io.agora.rtm;

public class SendMessageOptions {
    /** A message to a peer that is not logged in is kept and delivered at the peer's login. */
    public boolean enableOfflineMessaging;
    public boolean enableHistoricalMessaging;
}
