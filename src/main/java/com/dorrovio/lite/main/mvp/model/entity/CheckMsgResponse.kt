package com.dorrovio.lite.main.mvp.model.entity

/**
 * 描述：消息未读数量封装
 */
data class CheckMsgResponse(val unread: MsgUnread = MsgUnread())
