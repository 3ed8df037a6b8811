package com.dorrovio.lite.main.mvp.model.entity

/**
 * 描述：未读消息数
 */
data class MsgUnread(val official : Int = 0)
