package com.dorrovio.lite.main.app.utils

import com.blankj.utilcode.util.TimeUtils

fun formatMessageTime(time: Long): String {
    return if (TimeUtils.millis2String(System.currentTimeMillis(), "yyyy") == TimeUtils.millis2String(time, "yyyy")) {
        if (TimeUtils.millis2String(System.currentTimeMillis(), "yyyy-MM-dd") ==
                TimeUtils.millis2String(time, "yyyy-MM-dd")) {
            TimeUtils.millis2String(time, "HH:mm")
        } else {
            TimeUtils.millis2String(time, "MM-dd HH:mm")
        }
    } else {
        TimeUtils.millis2String(time, "yyyy-MM-dd HH:mm")
    }
}
