/* Stand-in for Agora RTM (io.agora.rtm): written from the app's callers. */
package io.agora.rtm;

public class RtmMessage {
    private String text;
    private long serverReceivedTs;

    RtmMessage(String text) {
        this.text = text;
    }

    /** The copy a receiver gets, stamped with the time the "server" took it. */
    RtmMessage received() {
        RtmMessage copy = new RtmMessage(text);
        // Uses the device clock when the copy is made, unlike the SDK, where this is the server's
        // receive time.
        copy.serverReceivedTs = System.currentTimeMillis();
        return copy;
    }

    /** Text messages only; the SDK code for them is 1 (MESSAGE_TYPE_TEXT). */
    public int getMessageType() {
        return 1;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getServerReceivedTs() {
        return serverReceivedTs;
    }

    /** The SDK accepts text of 1..32 KB. */
    boolean isValid() {
        return text != null && !text.isEmpty() && text.length() <= 32 * 1024;
    }
}
