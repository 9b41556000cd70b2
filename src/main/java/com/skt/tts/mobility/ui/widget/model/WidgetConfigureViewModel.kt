/*
 * Wraps one favorite entry for the widget screens. It exposes the entry's name and category, plus
 * bus-only or subway-only fields that fall back to an empty string when the entry is of the other
 * kind. It also turns a bus favorite's lines into row data for the bus list view.
 */
package com.skt.tts.mobility.ui.widget.model

import android.text.TextUtils
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData
import com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData
import com.skt.tts.mobility.ui.favorite.IFavoriteData

class WidgetConfigureViewModel(val widgetModel: IFavoriteData) {
    var isChecked = false

    val displayName: String
        get() = widgetModel.itemName ?: ""

    val category: Int
        get() = widgetModel.favoriteCategory

    val busStationName: String
        get() = (widgetModel as? FavoriteBusStationData)?.displayText ?: ""

    /**
     * Reads stationDirection; any favorite that is not a bus station yields an empty string.
     */
    val busStationId: String
        get() = (widgetModel as? FavoriteBusStationData)?.stationDirection ?: ""

    val subwayStationCode: String
        get() = (widgetModel as? FavoriteSubwayStationData)?.cityName ?: ""

    val subwayStationName: String
        get() = (widgetModel as? FavoriteSubwayStationData)?.lineNoName2 ?: ""

    fun buildBusDataList(): ArrayList<WidgetBusData> {
        val list = ArrayList<WidgetBusData>()
        // This is a hard cast, so calling it on a favorite that is not FavoriteBusStationData
        // throws ClassCastException; both adapters call it only from bus bindings.
        val busData = widgetModel as FavoriteBusStationData
        busData.busLines?.forEach {
            val data = WidgetBusData()
            // TextUtils.isEmpty treats null and empty alike, so a line without a nickname is
            // labelled by its bus line name.
            if (TextUtils.isEmpty(it.nickName)) {
                data.label = it.busLine.name
            } else {
                data.label = it.nickName
            }
            data.type = it.busLine.type
            data.setStationOrder(it.stationOrder)
            list.add(data)
        }
        return list
    }

    class WidgetBusData {
        var label: String? = null
        var type: Int = 0
        fun setStationOrder(order: Int) {
            // The station order is not kept.
        }
    }
}
