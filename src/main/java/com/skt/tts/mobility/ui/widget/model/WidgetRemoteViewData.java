/*
 * Base widget-row data holding a favorite's category and item name, plus an id that subclasses set
 * after construction.
 */
package com.skt.tts.mobility.ui.widget.model;

import com.skt.tts.mobility.ui.favorite.IFavoriteData;

public class WidgetRemoteViewData {
    public int category;
    public long lineId;
    public String itemName;

    public WidgetRemoteViewData(IFavoriteData widgetData) {
        this.category = widgetData.getFavoriteCategory();
        this.itemName = widgetData.getItemName();
    }

    public final int getCategory() {
        return this.category;
    }

    public final String getItemName() {
        return itemName;
    }

    /**
     * Returns whatever setStationId stored in lineId; it stays 0 until a subclass sets it.
     */
    public final long getStationId() {
        return this.lineId;
    }

    public final void setStationId(long stationId) {
        lineId = stationId;
    }
}
