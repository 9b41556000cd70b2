/*
 * Holds one route search-history entry in the flat shape used for migration: a lane value string
 * plus an id, name and latitude-longitude pair for each of the origin and destination, each bound
 * to its JSON key by Jackson and exposed through plain getters and setters.
 */
package com.skt.tts.bigmac.transport.dto.history;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 路径搜索记录迁移数据
 */
public class RouteSearchHistoryMigration {

    @JsonProperty("laneVal")
    public String mLaneVal;

    /**
     * Boxed Long, so a missing or null "originId" stays null and callers unboxing it into a long
     * must check for null first.
     */
    @JsonProperty("originId")
    public Long mOriginId;

    @JsonProperty("originName")
    public String mOriginName;

    /**
     * Primitive double, so a missing coordinate reads as 0.0 and cannot be told apart from a real
     * zero.
     */
    @JsonProperty("originLatitude")
    public double mOriginLatitude;

    @JsonProperty("originLongitude")
    public double mOriginLongitude;

    /**
     * Boxed like the origin id: null when absent, and must be null-checked before unboxing.
     */
    @JsonProperty("destinationId")
    public Long mDestinationId;

    @JsonProperty("destinationName")
    public String mDestinationName;

    /**
     * Destination coordinates follow the origin ones: primitive doubles defaulting to 0.0.
     */
    @JsonProperty("destinationLatitude")
    public double mDestinationLatitude;

    @JsonProperty("destinationLongitude")
    public double mDestinationLongitude;

    public Long getDestinationId() {
        return mDestinationId;
    }

    public double getDestinationLatitude() {
        return mDestinationLatitude;
    }

    public double getDestinationLongitude() {
        return mDestinationLongitude;
    }

    public String getDestinationName() {
        return mDestinationName;
    }

    public String getLaneVal() {
        return mLaneVal;
    }

    public Long getOriginId() {
        return mOriginId;
    }

    public double getOriginLatitude() {
        return mOriginLatitude;
    }

    public double getOriginLongitude() {
        return mOriginLongitude;
    }

    public String getOriginName() {
        return mOriginName;
    }

    public void setDestinationId(Long destinationId) {
        this.mDestinationId = destinationId;
    }

    public void setDestinationLatitude(double destinationLatitude) {
        this.mDestinationLatitude = destinationLatitude;
    }

    public void setDestinationLongitude(double destinationLongitude) {
        this.mDestinationLongitude = destinationLongitude;
    }

    public void setDestinationName(String destinationName) {
        this.mDestinationName = destinationName;
    }

    public void setLaneVal(String laneVal) {
        this.mLaneVal = laneVal;
    }

    public void setOriginId(Long originId) {
        this.mOriginId = originId;
    }

    public void setOriginLatitude(double originLatitude) {
        this.mOriginLatitude = originLatitude;
    }

    public void setOriginLongitude(double originLongitude) {
        this.mOriginLongitude = originLongitude;
    }

    public void setOriginName(String originName) {
        this.mOriginName = originName;
    }

    @Override
    public String toString() {
        // Prints all nine fields, quoting only the lane value and the two names; a null id or name
        // appears as "null".
        return "RouteSearchHistoryMigration{" +
                "mLaneVal='" + mLaneVal + '\'' +
                ", mOriginId=" + mOriginId +
                ", mOriginName='" + mOriginName + '\'' +
                ", mOriginLatitude=" + mOriginLatitude +
                ", mOriginLongitude=" + mOriginLongitude +
                ", mDestinationId=" + mDestinationId +
                ", mDestinationName='" + mDestinationName + '\'' +
                ", mDestinationLatitude=" + mDestinationLatitude +
                ", mDestinationLongitude=" + mDestinationLongitude + '}';
    }
}
