/*
 * Keeps each city's subway map zoom scale and pan position in an in-memory map, loaded lazily from
 * UseCasePreference under an upper-cased city key. Writes run on an IO coroutine. They update the
 * cached object and then persist it. Reads and writes take a lock on SubwayMapScaleUtil, so cache
 * access is serialized.
 */
package com.skt.tts.mobility.ui.subway

import com.skt.tts.mobility.repository.preference.UseCasePreference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object SubwayMapScaleUtil {

    data class SubwayMapScaleInfo(var scaleValue: Float, var positionX: Float, var positionY: Float)

    private val cache: MutableMap<String, SubwayMapScaleInfo> = HashMap()

    @JvmStatic
    @Synchronized
    fun getScaleInfo(city: String): SubwayMapScaleInfo {
        val cityCode = city.toUpperCase()

        if (cache[cityCode] == null) {
            cache[cityCode] = UseCasePreference.getSubwayMapScaleInfo(cityCode)
        }

        return cache[cityCode]!!
    }

    // 스케일 정보 설정
    @JvmStatic
    fun setMapSubwayScaleInfo(city: String, scaleValue: Float, positionX: Float, positionY: Float) {

        GlobalScope.launch(Dispatchers.IO) {
            kotlin.runCatching {

                val cityCode = city.toUpperCase()
                synchronized(SubwayMapScaleUtil) {
                    // getScaleInfo returns the cached instance itself, so apply changes the object
                    // that earlier callers of getScaleInfo already hold, and put stores that same
                    // reference again.
                    val info = getScaleInfo(cityCode).apply {
                        this.scaleValue = scaleValue
                        this.positionX = positionX
                        this.positionY = positionY
                    }

                    cache.put(cityCode, info)
                    UseCasePreference.setSubwayMapScaleInfo(cityCode, info)
                }

            }.onFailure {
                it.printStackTrace()
            }
        }
    }
}
