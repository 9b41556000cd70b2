/*
 * Holds one bus lane search hit: its name, code, numeric type, direction, stop and region, plus a
 * styled copy of the name that is attached after construction. Fields are public, so callers can
 * read or assign them directly as well as through the getters.
 */
package com.skt.tts.mobility.ui.bus;

import android.text.SpannableStringBuilder;

public class BusLaneSearchData {
    public String laneName;
    public String laneCode;
    public int laneType;
    public String laneDirection;
    public String laneStop;
    public String laneRegion;

    /**
     * Neither constructor sets this; it stays null until setHighlightedName is called.
     */
    public SpannableStringBuilder highlightedName;

    /**
     * Leaves every string null and laneType at 0.
     */
    public BusLaneSearchData() {
    }

    public String getLaneCode() {
        return laneCode;
    }

    public String getLaneDirection() {
        return laneDirection;
    }

    public String getLaneRegion() {
        return laneRegion;
    }

    public String getLaneName() {
        return laneName;
    }

    public SpannableStringBuilder getHighlightedName() {
        return highlightedName;
    }

    public String getLaneStop() {
        return laneStop;
    }

    public int getLaneType() {
        return laneType;
    }

    public void setHighlightedName(SpannableStringBuilder highlightedName) {
        this.highlightedName = highlightedName;
    }

    public BusLaneSearchData(String laneName, String laneCode, int laneType, String laneDirection, String laneStop, String laneRegion) {
        this.laneName = laneName;
        this.laneCode = laneCode;
        this.laneType = laneType;
        this.laneDirection = laneDirection;
        this.laneStop = laneStop;
        this.laneRegion = laneRegion;
    }
}
