@file:JvmName("AttrResolverKt")

package com.dorrovio.lite.main.app.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

fun Context.getAttrResId(attr: Int) = TypedValue().apply { this@getAttrResId.theme.resolveAttribute(attr, this, true) }.resourceId

fun Context.getAttrDimension(attr: Int) = try {
    resources.getDimension(getAttrResId(attr)).toInt()
} catch (e: Resources.NotFoundException) {
    0
}
