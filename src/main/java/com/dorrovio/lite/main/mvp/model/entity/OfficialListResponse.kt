package com.dorrovio.lite.main.mvp.model.entity

data class OfficialListResponse(val list: List<OfficialEntity> = listOf())
