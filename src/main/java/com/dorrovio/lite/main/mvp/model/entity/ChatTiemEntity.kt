package com.dorrovio.lite.main.mvp.model.entity

/**
 * 描述：时间
 */
data class ChatTiemEntity(val time: Long = 0L) : TextChatType
