package com.dorrovio.lite.main.mvp.model.entity

/**
 * 描述：通用展示通知
 */
data class NotificationInfo(
        /**
         * 0--官方通知 theme 1--通话
         */
        val type: Int = 0,
        val title: String = "",
        val body: String = ""
)
