/*
 * Declares a private map from String keys to lists of RTM messages; the class has no methods
 * reading it.
 */
package com.dorrovio.lite.main.app.chat.rtm;

import io.agora.rtm.RtmMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageCache {

    private Map<String, List<RtmMessage>> messagesByPeer = new HashMap<>();
}
