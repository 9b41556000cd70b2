/*
 * Groups one favorite bus line with one favorite bus station and a sort position. Jackson binds
 * the JSON keys busLine, busStation and order to the annotated public fields. Both nested objects
 * start null after the no-argument constructor, and toString embeds each one's own toString
 * output, or null.
 */
package com.skt.tts.bigmac.transport.dto.favorite;

import com.fasterxml.jackson.annotation.JsonProperty;

public class FavoriteBus {
    @JsonProperty("busLine")
    public FavoriteBusLine mBusLine;

    @JsonProperty("busStation")
    public FavoriteBusStation mBusStation;

    @JsonProperty("order")
    public int mOrder;

    public FavoriteBus() {
    }

    public FavoriteBusLine getBusLine() {
        return mBusLine;
    }

    public FavoriteBusStation getBusStation() {
        return mBusStation;
    }

    public int getOrder() {
        return mOrder;
    }

    public void setBusLine(FavoriteBusLine busLine) {
        mBusLine = busLine;
    }

    public void setBusStation(FavoriteBusStation busStation) {
        mBusStation = busStation;
    }

    public void setOrder(int order) {
        mOrder = order;
    }

    @Override
    public String toString() {
        return "FavoriteBus{" +
                "mBusLine=" + mBusLine +
                ", mBusStation=" + mBusStation +
                ", mOrder=" + mOrder +
                '}';
    }
}
