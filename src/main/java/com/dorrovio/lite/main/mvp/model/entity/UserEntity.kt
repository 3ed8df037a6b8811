package com.dorrovio.lite.main.mvp.model.entity

/**
 * 描述：用户信息
 */
data class UserEntity(
        val is_online:Boolean=false,
        val is_vip: Boolean=false,
        val user_id: Int = 0,
        val nick_name: String = "",
        val portrait: String = ""
)
