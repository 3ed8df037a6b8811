/*
 * Holds at most one outgoing RTM call invitation in a static, process-wide field. Each set
 * replaces the previous value, and get returns null until the first set.
 */
package com.dorrovio.lite.main.app.chat.call;

import io.agora.rtm.LocalInvitation;

public class LocalInvitationHolder {
    private static LocalInvitation localInvitation;

    public static LocalInvitation getLocalInvitation() {
        return localInvitation;
    }

    public static void setLocalInvitation(LocalInvitation localInvitation) {
        LocalInvitationHolder.localInvitation = localInvitation;
    }
}
