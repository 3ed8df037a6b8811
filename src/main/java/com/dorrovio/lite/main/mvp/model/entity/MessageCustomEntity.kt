package com.dorrovio.lite.main.mvp.model.entity

data class MessageCustomEntity(val icon: Int = 0, val title: Int = 0, var unread: Int = 0) : Entity
