package com.pelletia.library.api

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Puts value under key with the Bundle method of its type; null removes the key.
 */
fun <T> Bundle.put(key: String, value: T) {
    when (value) {
        null -> remove(key)
        is Boolean -> putBoolean(key, value)
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Short -> putShort(key, value)
        is Long -> putLong(key, value)
        is Byte -> putByte(key, value)
        is ByteArray -> putByteArray(key, value)
        is Char -> putChar(key, value)
        is CharArray -> putCharArray(key, value)
        is CharSequence -> putCharSequence(key, value)
        is Float -> putFloat(key, value)
        is Double -> putDouble(key, value)
        is Bundle -> putBundle(key, value)
        is Parcelable -> putParcelable(key, value)
        is Serializable -> putSerializable(key, value)
        else -> throw IllegalStateException("Type of property $key is not supported")
    }
}
