/*
 * Adapts a bus search-history record to the shared history-item contract by copying the source's
 * fields in the constructor. The type string tells a bus stop from a bus line. Stops get a stop
 * icon and convert into a station search entry, while lines convert to null. Line and stop details
 * come from optional supplement objects, and each accessor falls back to a default when its
 * supplement is missing. The checked flag and a cached favorite id are list state kept beside the
 * copied data.
 */
package com.skt.tts.mobility.ui.search;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.common.StationSearchInfo;
import com.skt.tts.bigmac.transport.dto.history.BusSearchHistory;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.TimeUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lombok.Setter;

/**
 * Lombok adds setters for the fields declared here. setChecked and setCachedFavoriteId are written
 * by hand, so Lombok skips them (the build runs no annotation processor).
 */
@Setter
public class HistoryBusData extends BusSearchHistory implements IHistoryData {

    /**
     * List selection state. It is not copied from the source and starts false.
     */
    public boolean checked;
    /**
     * Kept apart from the record's own favorite id. It starts at 0 and is reset to -1 by
     * getCachedFavoriteId once the record's favorite id is -1.
     */
    public long cachedFavoriteId;

    /**
     * Fields are copied one by one, so any source field not listed here keeps its default.
     */
    public HistoryBusData(BusSearchHistory source) {
        setId(source.getId());
        setName(source.getName());
        setCityCode(source.getCityCode());
        setCityName(source.getCityName());
        setCityAreaName(source.getCityAreaName());
        setType(source.getType());
        setFavoriteId(source.getFavoriteId());
        setBusStationHistorySuppl(source.getBusStationHistorySuppl());
        setBusLineHistorySuppl(source.getBusLineHistorySuppl());
        setUpdatedAt(source.getUpdatedAt());
        setGeoCoordinate(source.getGeoCoordinate());
    }

    @Override
    public long getRecordId() {
        return getId();
    }

    @Override
    public long getItemId() {
        // Bus items use their history id as the item id.
        return getRecordId();
    }

    @Override
    public int getIconResId() {
        // Any other type, including null, gets the bus icon.
        if("HISTORY_BUS_STATION".equals(getType())) {
            return R.drawable.ico_m_bus_station;
        }
        return R.drawable.ico_m_bus;
    }

    @Override
    public String formatUpdatedDate() {
        // The update time in epoch millis becomes a yyyyMMdd day string in the device time zone
        // before TimeUtil turns it into relative text, so the time of day is dropped.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
        String dateTime = sdf.format(new Date(getUpdatedAt()));
        return TimeUtil.getRelativeDateText(dateTime);
    }

    @Override
    public SearchData toSearchData() {
        if("HISTORY_BUS_STATION".equals(getType())) {
            // The history id doubles as the station id, and transit mode BUS marks the station as
            // a bus station.
            Station station = new Station(getRecordId());
            station.setName(getName());
            // getCityName is overridden below, so the station's city name carries the appended
            // suffix.
            station.setCityName(getCityName());
            station.setCityCode(getCityCode());
            station.setGeoCoordinate(getGeoCoordinate());
            station.setTransitMode("BUS");

            StationSearchInfo stationSearchInfo = new StationSearchInfo(station);

            // The subway adapter passes 2 at the same point.
            return new SearchData(4, stationSearchInfo);

        } else {
            // 버스노선은 처리하지 않음
            return null;
        }
    }

    public int getLineType() {
        // Without a line supplement, the line accessors return type 0 and empty start and end
        // names.
        if(getBusLineHistorySuppl() != null) {
            return getBusLineHistorySuppl().getType();
        }
        return 0;
    }

    public String getLineStartName() {
        if(getBusLineHistorySuppl() != null) {
            return getBusLineHistorySuppl().getStartName();
        }
        return "";
    }

    public String getLineEndName() {
        if(getBusLineHistorySuppl() != null) {
            return getBusLineHistorySuppl().getEndName();
        }
        return "";
    }

    /**
     * Joins the display ids with a middle dot, so the list ["A1", "B2"] gives "A1·B2". Returns
     * null without a stop supplement and an empty string when the ids are null or empty. An
     * exception while reading is printed, and whatever was appended before it is returned.
     */
    public String getDisplayIdsText() {
        if(getBusStationHistorySuppl() != null) {
            StringBuilder displayIdsText = new StringBuilder();
            try {
                List<String> displayIds = getBusStationHistorySuppl().getDisplayIds();
                if(!ValidationUtils.isEmpty(displayIds)) {
                    for (int i = 0; i < displayIds.size(); ++i) {
                        displayIdsText.append(displayIds.get(i));
                        if (i < displayIds.size() - 1) {
                            displayIdsText.append('·');
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return displayIdsText.toString();
        }
        return null;
    }

    public String getStationDirection() {
        if(getBusStationHistorySuppl() != null) {
            return getBusStationHistorySuppl().getDirection();
        }
        return null;
    }

    public long getCachedFavoriteId() {
        // A record favorite id of -1 also clears the cache to -1. Otherwise the cached value is
        // returned unchanged, even when it differs from the record's id.
        if(getFavoriteId() == -1) {
            cachedFavoriteId = -1;
        }
        return cachedFavoriteId;
    }

    public void setCachedFavoriteId(long cachedFavoriteId) {
        this.cachedFavoriteId = cachedFavoriteId;
    }

    @Override
    public String getCityName() {
        // Uses the area name only when the city name is null, so an empty city name is kept. The
        // suffix is always appended, so when both names are null the result is "null 버스".
        String cityName = super.getCityName() == null ? super.getCityAreaName() : super.getCityName();
        return cityName + " 버스";
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
