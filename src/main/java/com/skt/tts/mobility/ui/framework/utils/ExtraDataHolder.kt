package com.skt.tts.mobility.ui.framework.utils

import java.util.concurrent.ConcurrentHashMap

/**
 * 키로 한 번 꺼내면 지워지는 임시 데이터 저장소
 */
object ExtraDataHolder {

    /**
     * ConcurrentHashMap does not accept null values, so put with null data removes the key
     * instead of storing.
     */
    private val extras = ConcurrentHashMap<String, Any?>()

    @JvmStatic
    fun <T> takeAny(key: String) : T?{
        try {
            // The cast to T is unchecked and cannot fail here, so a type mismatch only shows up
            // where the caller uses the value.
            return takeObject(key) as T?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun takeInt(key: String, default: Int) : Int {
        try {
            // A missing key yields null, and the cast to Int then throws, so the default is
            // returned.
            return takeObject(key) as Int
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return default
    }

    @JvmStatic
    fun takeString(key: String) : String? {
        try {
            return takeObject(key) as String?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    @JvmStatic
    fun put(key: String, data: Any?) {
        if (data == null) extras.remove(key) else extras[key] = data
    }

    private fun takeObject(key: String) : Any? {
        val result = extras[key]
        extras.remove(key)
        return result
    }
}
