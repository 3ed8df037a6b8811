package com.dorrovio.lite.main.mvp.model.entity

data class OfficialEntity(val title: String = "", val body: String = "", val time: Long = 0)
