/*
 * Query body for a user's favorites that pairs the user id with one update-time value per favorite
 * category: home and work, place, subway, bus, route, to-work and to-home. Each value is a plain
 * long that stays 0 when its setter is never called. The fields, getters, setters and toString all
 * follow the same seven categories.
 */
package com.skt.tts.bigmac.transport.dto.request.favorite;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * 즐겨찾기 조회 요청 Request
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class FavoriteRequest {

    @JsonProperty("userId")
    public long mUserId;
    /**
     * 각각의 즐겨찾기 별로 마지막에 업데이트된 at 을 보낸다.
     */
    @JsonProperty("homeAndWorkUpdateAt")
    public long mHomeAndWorkUpdateAt;
    @JsonProperty("placeUpdateAt")
    public long mPlaceUpdateAt;
    @JsonProperty("subwayUpdateAt")
    public long mSubwayUpdateAt;
    /**
     * A single bus value covers the bus category; there is no separate field for bus lines and bus
     * stations as there is in the add and edit requests.
     */
    @JsonProperty("busUpdateAt")
    public long mBusUpdateAt;
    @JsonProperty("routeUpdateAt")
    public long mRouteUpdateAt;
    /**
     * toWork and toHome get their own update times apart from routeUpdateAt, matching the separate
     * toWork, toHome and route slots in the add request.
     */
    @JsonProperty("toWorkUpdateAt")
    public long mToWorkUpdateAt;
    @JsonProperty("toHomeUpdateAt")
    public long mToHomeUpdateAt;


    public long getBusUpdateAt() {
        return mBusUpdateAt;
    }

    public long getHomeAndWorkUpdateAt() {
        return mHomeAndWorkUpdateAt;
    }

    public long getPlaceUpdateAt() {
        return mPlaceUpdateAt;
    }

    public long getRouteUpdateAt() {
        return mRouteUpdateAt;
    }

    public long getSubwayUpdateAt() {
        return mSubwayUpdateAt;
    }

    public long getToHomeUpdateAt() {
        return mToHomeUpdateAt;
    }

    public long getToWorkUpdateAt() {
        return mToWorkUpdateAt;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setBusUpdateAt(long pBusUpdateAt) {
        this.mBusUpdateAt = pBusUpdateAt;
    }

    public void setHomeAndWorkUpdateAt(long pHomeAndWorkUpdateAt) {
        this.mHomeAndWorkUpdateAt = pHomeAndWorkUpdateAt;
    }

    public void setPlaceUpdateAt(long pPlaceUpdateAt) {
        this.mPlaceUpdateAt = pPlaceUpdateAt;
    }

    public void setRouteUpdateAt(long pRouteUpdateAt) {
        this.mRouteUpdateAt = pRouteUpdateAt;
    }

    public void setSubwayUpdateAt(long pSubwayUpdateAt) {
        this.mSubwayUpdateAt = pSubwayUpdateAt;
    }

    public void setToHomeUpdateAt(long pToHomeUpdateAt) {
        this.mToHomeUpdateAt = pToHomeUpdateAt;
    }

    public void setToWorkUpdateAt(long pToWorkUpdateAt) {
        this.mToWorkUpdateAt = pToWorkUpdateAt;
    }

    public void setUserId(long pUserId) {
        this.mUserId = pUserId;
    }

    /**
     * Prints the user id and all seven update times in field order.
     */
    @Override
    public String toString() {
        return "FavoriteRequest{" +
                "mUserId=" + mUserId +
                ", mHomeAndWorkUpdateAt=" + mHomeAndWorkUpdateAt +
                ", mPlaceUpdateAt=" + mPlaceUpdateAt +
                ", mSubwayUpdateAt=" + mSubwayUpdateAt +
                ", mBusUpdateAt=" + mBusUpdateAt +
                ", mRouteUpdateAt=" + mRouteUpdateAt +
                ", mToWorkUpdateAt=" + mToWorkUpdateAt +
                ", mToHomeUpdateAt=" + mToHomeUpdateAt +
                '}';
    }
}
