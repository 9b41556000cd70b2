/*
 * Adapts a stored or searched bus station to IFavoriteData and builds the station's subtitle for
 * the list. getDescriptionText joins the bus display ids from getDisplayText and the direction
 * from getStationDirection with a "|" token, using the no_info string for either part when it is
 * empty. It passes the bar and a gray divider drawable to StringUtil. Both helpers read the
 * station's busSuppl, return empty text when it or the station is missing, and print any exception
 * instead of throwing it. lines holds favorite line items apart from the DTO's busLines.
 */
package com.skt.tts.mobility.ui.favorite;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.StationSearchInfo;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusStation;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.StringUtil;

import androidx.core.content.ContextCompat;

import java.util.List;

public class FavoriteBusStationData extends FavoriteBusStation implements IFavoriteData {

    /**
     * The constructors leave this null; it is filled only through setLines.
     */
    public List<FavoriteBusLineData> lines;

    /**
     * Copies the stored favorite's fields, but not lines.
     */
    public FavoriteBusStationData(FavoriteBusStation station) {
        setFavoriteId(station.getFavoriteId());
        setStation(station.getStation());
        setNickName(station.getNickName());
        setBusLines(station.getBusLines());
        setOrder(station.getOrder());
        setUpdateAt(station.getUpdateAt());
    }

    @JsonIgnore
    public String getStationDirection() {
        String direction = "";
        try{
            if(getStation() != null && getStation().getBusSuppl() != null){
                // A null direction passes through unchanged; getDescriptionText treats null and
                // empty alike through TextUtils.isEmpty.
                direction = getStation().getBusSuppl().getDirection();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return direction;
    }

    @JsonIgnore
    public String getDisplayText() {
        StringBuilder sb = new StringBuilder();
        try {
            if(getStation() != null && getStation().getBusSuppl() != null) {
                 List<String> displayId = getStation().getBusSuppl().getDisplayId();
                if(!ValidationUtils.isNullOrEmpty(displayId)){
                    // The index check puts the dot only between ids; example: ["a","b","c"] gives
                    // "a·b·c", and a single id gives no separator.
                    for(int idx = 0; idx < displayId.size(); idx++){
                        sb.append(displayId.get(idx));
                        if(idx < displayId.size() - 1 ){
                            sb.append('·');
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return sb.toString();
    }

    @JsonIgnore
    public SpannableString getDescriptionText() {
        Context context = BaseApplication.getAppContext();
        String busIds = getDisplayText();
        String direction = getStationDirection();

        StringBuilder stringBuilder = new StringBuilder();
        // Example: empty ids and direction D produce no_info, then "|", then
        // bus_to_station_substring formatted with D.
        stringBuilder.append(TextUtils.isEmpty(busIds)? context.getString(R.string.no_info) : busIds);
        stringBuilder.append("|");
        stringBuilder.append(TextUtils.isEmpty(direction) ? context.getString(R.string.no_info) : context.getString(R.string.bus_to_station_substring, direction));

        String showString = stringBuilder.toString();
        return StringUtil.applyImageSpansToString(showString, "|",
                ContextCompat.getDrawable(BaseApplication.getAppContext(), R.drawable.ico_ic_divider_gray));
    }

    @JsonIgnore
    public List<FavoriteBusLineData> getLines() {
        return lines;
    }

    public void setLines(List<FavoriteBusLineData> lines) {
        this.lines = lines;
    }

    @Override
    @JsonIgnore
    public String getItemName() {
        // Same fallback as the line item: the nickname first, then the station name, with null
        // turned into "".
        String name = super.getNickName();
        if (TextUtils.isEmpty(name)) {
            name = getStation().getName();
        }

        return name == null ? "" : name;
    }

    public FavoriteBusStationData() {
    }

    /**
     * Sets only the station from the search result; the category argument is not read.
     */
    public FavoriteBusStationData(@FavoriteCategory int category, StationSearchInfo stationSearchInfo) {
        setStation(stationSearchInfo.getStation());
    }

    @Override
    @JsonIgnore
    @FavoriteCategory
    public int getFavoriteCategory() {
        // Category 40 matches the line items, and type 42 below marks a station.
        return 40;
    }

    @Override
    public int getFavoriteType() {
        return 42;
    }
}
