package com.dorrovio.lite.main.mvp.model.entity

data class VideoChatCountryEntity(
        /**
         * 1中国 2台湾 3亚洲 4欧美 5韩国 6日本 7其他
         */
        val type: Int = 0,
        val country: String = "",
        var is_select: Boolean = false
)
