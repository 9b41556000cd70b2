/*
 * Turns a bus-station favorite into the data a widget row shows: the station direction as its
 * name, the station id, and one RemoteViewBusData per saved bus line. The widgetData passed in
 * must be a FavoriteBusStationData, since the constructor casts it. Each RemoteViewBusData copies
 * a line's display name, type, id and station position at construction, and arrivalInfo has a
 * setter for later updates.
 */
package com.skt.tts.mobility.ui.widget.model;

import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.BusArrivalDetail;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class WidgetBusRemoteViewData extends WidgetRemoteViewData {
    public final List<WidgetBusRemoteViewData.RemoteViewBusData> busLines = new ArrayList<>();
    public final String stationName;

    public WidgetBusRemoteViewData(IFavoriteData widgetData) {
        super(widgetData);
        FavoriteBusStationData stationData = (FavoriteBusStationData)widgetData;
        String direction = stationData.getStationDirection();
        // A missing direction becomes an empty string so stationName is never null.
        this.stationName = direction == null ? "" : direction;
        Station station = stationData.getStation();
        // Stored in the base class's lineId field, which getStationId reads back.
        this.setStationId(station.getStationId());
        Iterable<?> lines = stationData.getBusLines();
        // When the favorite has no bus lines, busLines stays an empty list.
        if (lines != null) {
            // Presized to the collection's size, or to 10 when lines is not a Collection.
            Collection<WidgetBusRemoteViewData.RemoteViewBusData> viewDataList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
            Iterator<?> iterator = lines.iterator();

            while(iterator.hasNext()) {
                FavoriteBusLine line = (FavoriteBusLine)iterator.next();
                WidgetBusRemoteViewData.RemoteViewBusData viewData = new WidgetBusRemoteViewData.RemoteViewBusData(line);
                viewDataList.add(viewData);
            }

            this.busLines.addAll(viewDataList);
        }

    }

    public final List<WidgetBusRemoteViewData.RemoteViewBusData> getBusLines() {
        return this.busLines;
    }

    public final String getStationName() {
        return this.stationName;
    }

    /**
     * Per-line snapshot taken from a FavoriteBusLine when the row data is built.
     */
    public static final class RemoteViewBusData {
        /**
         * Starts empty; the getter hands out this same list, so callers fill it in place.
         */
        public final List<BusArrivalDetail> arrivals = new ArrayList<>();
        /**
         * Placeholder text returned by getArrivalInfo until setArrivalInfo replaces it.
         */
        public String arrivalInfo = "정보없음";
        public int busType;
        public long lineId;
        public String lineName = "";
        public int stationOrder;
        public int stationViaCount;

        public RemoteViewBusData(FavoriteBusLine busLine) {
            String name;
            // a nickname, when set, replaces the line's own name
            if (TextUtils.isEmpty(busLine.getNickName())) {
                name = busLine.getBusLine().getName();
            } else {
                name = busLine.getNickName();
            }

            this.lineName = name;
            this.busType = busLine.getBusLine().getType();
            this.lineId = busLine.getBusLine().getLineId();
            this.stationOrder = busLine.getStationOrder();
            this.stationViaCount = busLine.getStationViaCount();
        }

        public final List<BusArrivalDetail> getArrivals() {
            return this.arrivals;
        }

        public final String getArrivalInfo() {
            return this.arrivalInfo;
        }

        public final int getBusType() {
            return this.busType;
        }

        public final long getLineId() {
            return this.lineId;
        }

        public final String getLineName() {
            return this.lineName;
        }

        public final int getStationOrder() {
            return this.stationOrder;
        }

        public final int getStationViaCount() {
            return this.stationViaCount;
        }

        public final void setArrivalInfo(String arrivalInfo) {
            this.arrivalInfo = arrivalInfo;
        }
    }
}
