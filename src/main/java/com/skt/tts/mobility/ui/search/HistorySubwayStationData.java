/*
 * Adapts a subway station search-history record to the shared history-item contract by copying the
 * source's fields in the constructor. The type is fixed to HISTORY_SUBWAY_STATION whatever the
 * source holds, so the type checks in getRegionName and toSearchData always pass. toSearchData
 * builds a subway station entry that carries the line number and line name in a subway supplement.
 * getRegionName prefers the city area name over the city name.
 */
package com.skt.tts.mobility.ui.search;

import android.text.TextUtils;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.common.StationSearchInfo;
import com.skt.tts.bigmac.transport.dto.history.SubwayStationSearchHistory;
import com.skt.tts.mobility.base.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HistorySubwayStationData extends SubwayStationSearchHistory implements IHistoryData {

    public boolean checked;

    /**
     * No type is copied because getType ignores any stored value.
     */
    public HistorySubwayStationData(SubwayStationSearchHistory source) {
        setId(source.getId());
        setName(source.getName());
        setCityName(source.getCityName());
        setCityAreaName(source.getCityAreaName());
        setLineNumber(source.getLineNumber());
        setLineNoName(source.getLineNoName());
        setFastTransfers(source.getmFastTransfers());
        setFavoriteId(source.getFavoriteId());
        setUpdatedAt(source.getUpdatedAt());
        setGeoCoordinate(source.getGeoCoordinate());
    }

    @Override
    public String getType() {
        return "HISTORY_SUBWAY_STATION";
    }

    @Override
    public long getRecordId() {
        return getId();
    }

    @Override
    public long getItemId() {
        // The history id also serves as the item id.
        return getRecordId();
    }

    @Override
    public int getIconResId() {
        return R.drawable.ico_ic_m_subway;
    }

    @Override
    public String formatUpdatedDate() {
        // The update time becomes a yyyyMMdd day string in the device time zone, so TimeUtil sees
        // only the day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
        String dateTime = sdf.format(new Date(getUpdatedAt()));
        return TimeUtil.getRelativeDateText(dateTime);
    }

    @Override
    public String getName() {
        // Null and empty names both come back as an empty string.
        String name = super.getName();
        if(TextUtils.isEmpty(name)) {
            return "";
        } else {
            return name;
        }
    }

    public String getRegionName() {
        String regionName = "";
        // Example: an empty area name with city "Seoul" gives "Seoul". If both are empty the
        // result is empty.
        if ("HISTORY_SUBWAY_STATION".equals(getType())) {
            String cityArea = getCityAreaName();
            if(TextUtils.isEmpty(cityArea)) {
                cityArea = getCityName();
            }
            regionName = TextUtils.isEmpty(cityArea) ? "" : cityArea;
        }
        return regionName;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public SearchData toSearchData() {
        if("HISTORY_SUBWAY_STATION".equals(getType())) {
            // The history id doubles as the station id, and transit mode SUBWAY marks it as a
            // subway station.
            Station station = new Station(getRecordId());
            station.setName(getName());
            station.setCityName(getCityName());
            station.setCityAreaName(getCityAreaName());
            station.setGeoCoordinate(getGeoCoordinate());
            station.setTransitMode("SUBWAY");

            Station.SubwaySuppl subwaySuppl = new Station.SubwaySuppl();
            subwaySuppl.setLineNo(getLineNumber());
            subwaySuppl.setLineNoName(getLineNoName());
            station.setSubwaySuppl(subwaySuppl);

            StationSearchInfo stationSearchInfo = new StationSearchInfo(station);
            // The bus adapter passes 4 at the same point.
            return new SearchData(2, stationSearchInfo);

        } else {
            return null;
        }
    }

}
