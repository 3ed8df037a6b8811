/*
 * Declares TextChatType, an empty interface with no methods that can serve only as a type marker.
 */
package com.dorrovio.lite.main.mvp.model.entity;

public interface TextChatType {}
