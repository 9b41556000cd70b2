/*
 * Holds one bus station search hit: name, code, region, address and a styled name set after
 * construction.
 */
package com.skt.tts.mobility.ui.bus;

import android.text.SpannableStringBuilder;

public class BusStationSearchData {
    public String stationName;
    public String stationCode;
    public String stationRegion;
    public String stationAddress;

    /**
     * Null until setHighlightedName is called.
     */
    public SpannableStringBuilder highlightedName;

    public BusStationSearchData(String stationName, String stationCode, String stationRegion, String stationAddress, double latitude, double longitude) {
        this.stationName = stationName;
        this.stationCode = stationCode;
        this.stationRegion = stationRegion;
        this.stationAddress = stationAddress;
    }

    public SpannableStringBuilder getHighlightedName() {
        return highlightedName;
    }

    public String getStationCode() {
        return stationCode;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationRegion() {
        return stationRegion;
    }

    /**
     * Maps a null address or the literal text NULL to an empty string, so callers can display the
     * result directly; any other value, including an empty one, is returned unchanged.
     */
    public String getStationAddress() {
        if (stationAddress == null || stationAddress.equals("NULL")) {
            return "";
        }
        return stationAddress;
    }

    public void setHighlightedName(SpannableStringBuilder highlightedName) {
        this.highlightedName = highlightedName;
    }
}
