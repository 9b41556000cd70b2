/*
 * Adapts a stored or searched favorite bus line to IFavoriteData for the favorites list. The copy
 * constructor copies the stored favorite's fields onto this object, while the search constructor
 * sets only the bus line. The JsonIgnore getters derive display values from the bus line and are
 * left out of serialized JSON.
 */
package com.skt.tts.mobility.ui.favorite;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.skt.tts.bigmac.transport.dto.common.BusLineSearchInfo;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine;

public class FavoriteBusLineData extends FavoriteBusLineArrivalData implements IFavoriteData {

    @Override
    @JsonIgnore
    public String getItemName() {
        // The nickname wins when present, and an empty one falls back to the line name; example:
        // nickname "" and line name "N" give "N", and a null result becomes "".
        String name = super.getNickName();
        if (TextUtils.isEmpty(name)) {
            name = getBusLine().getName();
        }

        return name == null ? "" : name;
    }

    public FavoriteBusLineData() {
    }

    public FavoriteBusLineData(FavoriteBusLine busLine) {
        setFavoriteId(busLine.getFavoriteId());
        setBusLine(busLine.getBusLine());
        setNickName(busLine.getNickName());
        setStationOrder(busLine.getStationOrder());
        setStationViaCount(busLine.getStationViaCount());
        setOrder(busLine.getOrder());
        setUpdateAt(busLine.getUpdateAt());
        setFirstStationName(busLine.getFirstStationName());
        setLastStationName(busLine.getLastStationName());
    }

    public FavoriteBusLineData(BusLineSearchInfo busLineSearchInfo) {
        setBusLine(busLineSearchInfo.getLineBus());
    }

    @Override
    @JsonIgnore
    @FavoriteCategory
    public int getFavoriteCategory() {
        // Category 40 is shared with FavoriteBusStationData; type 41 here versus 42 there tells
        // lines from stations.
        return 40;
    }

    @Override
    @JsonIgnore
    public int getFavoriteType() {
        return 41;
    }

    @JsonIgnore
    public String getCityLabel() {
        String cityLabel = "";
        // Uses the city name, or the area name when the city name is null, then appends " 버스";
        // without a bus line it returns "".
        if (getBusLine() != null)
            cityLabel = (((getBusLine().getCityName() == null) ? getBusLine().getCityAreaName() : getBusLine().getCityName()) + " 버스");
        return cityLabel;
    }

    @JsonIgnore
    public int getBusType() {
        // Returns 0 when no bus line is set.
        int type = 0;
        if (getBusLine() != null) {
            type = getBusLine().getType();
        }

        return type;
    }
}
