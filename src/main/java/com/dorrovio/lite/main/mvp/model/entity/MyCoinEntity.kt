package com.dorrovio.lite.main.mvp.model.entity

/**
 * 描述：我的金币
 */
data class MyCoinEntity( val remain_coin : Int = 0)
