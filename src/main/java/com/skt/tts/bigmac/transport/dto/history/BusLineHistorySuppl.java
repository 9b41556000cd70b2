/*
 * Carries the start name, end name, numeric type and type name of a bus line inside a
 * search-history record, mapped to JSON keys by Jackson and read or replaced through plain getters
 * and setters.
 */
package com.skt.tts.bigmac.transport.dto.history;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 버스 검색 기록 보조
 */
public class BusLineHistorySuppl {

    @JsonProperty("endName")
    public String mEndName;

    @JsonProperty("startName")
    public String mStartName;

    /**
     * A primitive int, so it reads as 0 when the JSON omits "type".
     */
    @JsonProperty("type")
    public int mType;

    @JsonProperty("typeName")
    public String mTypeName;

    public String getEndName() {
        return mEndName;
    }

    public String getStartName() {
        return mStartName;
    }

    public int getType() {
        return mType;
    }

    public String getTypeName() {
        return mTypeName;
    }

    public void setEndName(String endName) {
        this.mEndName = endName;
    }

    public void setStartName(String startName) {
        this.mStartName = startName;
    }

    public void setType(int type) {
        this.mType = type;
    }

    public void setTypeName(String typeName) {
        this.mTypeName = typeName;
    }

    @Override
    public String toString() {
        // Prints only the start and end names; the type and type name stay out of the text.
        return "BusLineHistorySuppl{" +
                "mStartName='" + mStartName + '\'' +
                ", mEndName='" + mEndName + '\'' +
                '}';
    }
}
