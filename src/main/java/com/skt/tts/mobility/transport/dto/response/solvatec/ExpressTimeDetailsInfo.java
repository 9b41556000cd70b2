/*
 * Maps a station's express timetable from JSON through Jackson: six counters split into weekdays,
 * Saturday and Sunday and into up and down, a station name, and a list of time-detail entries. The
 * JSON keys differ from the Java names; for example, satDownTimeExpCount fills
 * mSaturdayDownTimeExpressCount, and the accessors drop the m prefix. To find where a given JSON
 * key lands, search the annotations. No counter is computed from the list, and each value comes
 * only from its own key.
 */
package com.skt.tts.mobility.transport.dto.response.solvatec;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class ExpressTimeDetailsInfo {
    /**
     * Renaming this annotation value changes which JSON key is read, but renaming only the field
     * does not.
     */
    @JsonProperty("satDownTimeExpCount")
    public int mSaturdayDownTimeExpressCount;
    @JsonProperty("satUpTimeExpCount")
    public int mSaturdayUpTimeExpressCount;
    @JsonProperty("stationName")
    public String mStationName;
    @JsonProperty("sunDownTimeExpCount")
    public int mSundayDownTimeExpressCount;
    @JsonProperty("sunUpTimeExpCount")
    public int mSundayUpTimeExpressCount;
    /**
     * Null when the key is absent; the getter returns this same list rather than a copy.
     */
    @JsonProperty("timeDetailsExp")
    public List<TimeDetailsInfos> mTimeDetailsExpress;
    @JsonProperty("ordDownTimeExpCount")
    public int mWeekdaysDownTimeExpressCount;
    @JsonProperty("ordUpTimeExpCount")
    public int mWeekdaysUpTimeExpressCount;

    public int getSaturdayDownTimeExpressCount() {
        return mSaturdayDownTimeExpressCount;
    }

    public int getSaturdayUpTimeExpressCount() {
        return mSaturdayUpTimeExpressCount;
    }

    public String getStationName() {
        return mStationName;
    }

    public int getSundayDownTimeExpressCount() {
        return mSundayDownTimeExpressCount;
    }

    public int getSundayUpTimeExpressCount() {
        return mSundayUpTimeExpressCount;
    }

    public List<TimeDetailsInfos> getTimeDetailsExpress() {
        return mTimeDetailsExpress;
    }

    public int getWeekdaysDownTimeExpressCount() {
        return mWeekdaysDownTimeExpressCount;
    }

    public int getWeekdaysUpTimeExpressCount() {
        return mWeekdaysUpTimeExpressCount;
    }

    public void setSaturdayDownTimeExpressCount(int mSaturdayDownTimeExpressCount) {
        this.mSaturdayDownTimeExpressCount = mSaturdayDownTimeExpressCount;
    }

    public void setSaturdayUpTimeExpressCount(int mSaturdayUpTimeExpressCount) {
        this.mSaturdayUpTimeExpressCount = mSaturdayUpTimeExpressCount;
    }

    public void setStationName(String mStationName) {
        this.mStationName = mStationName;
    }

    public void setSundayDownTimeExpressCount(int mSundayDownTimeExpressCount) {
        this.mSundayDownTimeExpressCount = mSundayDownTimeExpressCount;
    }

    public void setSundayUpTimeExpressCount(int mSundayUpTimeExpressCount) {
        this.mSundayUpTimeExpressCount = mSundayUpTimeExpressCount;
    }

    public void setTimeDetailsExpress(List<TimeDetailsInfos> mTimeDetailsExpress) {
        this.mTimeDetailsExpress = mTimeDetailsExpress;
    }

    public void setWeekdaysDownTimeExpressCount(int mWeekdaysDownTimeExpressCount) {
        this.mWeekdaysDownTimeExpressCount = mWeekdaysDownTimeExpressCount;
    }

    public void setWeekdaysUpTimeExpressCount(int mWeekdaysUpTimeExpressCount) {
        this.mWeekdaysUpTimeExpressCount = mWeekdaysUpTimeExpressCount;
    }
}
