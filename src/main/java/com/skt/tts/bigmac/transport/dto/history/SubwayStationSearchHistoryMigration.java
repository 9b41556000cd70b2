/*
 * Carries a station name and an "sid" number that Jackson reads for migrating recent station
 * lookups, exposed through plain accessors.
 */
package com.skt.tts.bigmac.transport.dto.history;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 지하철역 최근 조회 migration 용 DTO.
 */
public class SubwayStationSearchHistoryMigration {

    @JsonProperty("name")
    public String mName;

    /**
     * Primitive long, so an absent "sid" key leaves it at 0.
     */
    @JsonProperty("sid")
    public long sid;

    public String getName() {
        return mName;
    }

    public long getSid() {
        return sid;
    }

    public void setName(String mName) {
        this.mName = mName;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    @Override
    public String toString() {
        // The label printed here is the literal text shown, not derived from the class name.
        return "BusSearchHistoryMigration{" +
                "sid=" + sid +
                ", mName='" + mName + '\'' +
                '}';
    }
}
