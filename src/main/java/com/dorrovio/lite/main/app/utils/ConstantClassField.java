package com.dorrovio.lite.main.app.utils;

/**
 * App-wide constant sets.
 */
public class ConstantClassField {

    /** Where the local user stands in the video-call flow. */
    public enum VideoState { IDLE, IN_CALL, RECEIVE_INVITE, INVITING }

    /**
     * Kind of a chat message on the wire: a 2-character code put before the JSON payload by the
     * sender and read back by the receiver.
     */
    public enum ChatTextType {
        /**
         * The codes are shared with the receiving side; changing one leaves messages sent with the
         * old code unreadable.
         */
        TEXT("00"), IMAGE("01"), GIFT("02"), VOICE("03");

        private final String code;

        ChatTextType(String code) { this.code = code; }

        public String getCode() { return code; }

        /**
         * Same value as getCode.
         */
        public String getPrefix() { return code; }
    }

    /** Steps of the phone binding flow, in page order. */
    public enum PhoneBindingFragmentType { START, INPUT_PHONE, INPUT_CODE, VERIFY, SUCCESS }
}
