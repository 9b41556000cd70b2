/*
 * Holds a name, a numeric sid and a type string for one bus search-history entry, bound to JSON by
 * Jackson.
 */
package com.skt.tts.bigmac.transport.dto.history;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BusSearchHistoryMigration {

    @JsonProperty("name")
    public String mName;

    /**
     * Primitive long, so a missing "sid" key leaves it at 0 rather than null.
     */
    @JsonProperty("sid")
    public long sid;

    @JsonProperty("type")
    public String mType;

    public String getName() {
        return mName;
    }

    public long getSid() {
        return sid;
    }

    public String getType() {
        return mType;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setSid(long sid) {
        this.sid = sid;
    }

    public void setType(String type) {
        this.mType = type;
    }

    @Override
    public String toString() {
        // Lists all three fields, with the name and type in single quotes.
        return "BusSearchHistoryMigration{" +
                "sid=" + sid +
                ", mName='" + mName + '\'' +
                ", mType='" + mType + '\'' +
                '}';
    }
}
