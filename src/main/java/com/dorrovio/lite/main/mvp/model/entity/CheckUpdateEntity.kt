package com.dorrovio.lite.main.mvp.model.entity

data class CheckUpdateEntity(
        val update: Boolean = false,
        /*0-代表不强制升级 1代表强制升级*/
        val type: Int = 0,
        val msg: String = "",
        val url: String = ""
)
