package com.dorrovio.lite.main.mvp.model.entity;

/**
 * The "loading more" row at the top of the chat list.
 */
public class ChatLoadingEntity implements TextChatType {}
