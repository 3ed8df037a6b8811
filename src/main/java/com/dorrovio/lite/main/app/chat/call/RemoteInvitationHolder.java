/*
 * Holds at most one incoming RTM call invitation in a static, process-wide field. Each set
 * overwrites the last, and get returns null until the first set.
 */
package com.dorrovio.lite.main.app.chat.call;

import io.agora.rtm.RemoteInvitation;

public class RemoteInvitationHolder {
    private static RemoteInvitation remoteInvitation;

    public static RemoteInvitation getRemoteInvitation() {
        return remoteInvitation;
    }

    public static void setRemoteInvitation(RemoteInvitation remoteInvitation) {
        RemoteInvitationHolder.remoteInvitation = remoteInvitation;
    }
}
