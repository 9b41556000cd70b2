/*
 * Request body for editing a favorite, with the same user id, per-kind slots and JSON keys as
 * FavoriteAddRequest. A caller sets the slot that matches the kind of favorite being changed.
 * NON_EMPTY leaves every null slot out, so only the kinds that were set travel in the JSON.
 * Getters and setters are plain field access with no checks, so more than one slot can be filled
 * at once.
 */
package com.skt.tts.bigmac.transport.dto.request.favorite;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusLine;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBusStation;
import com.skt.tts.bigmac.transport.dto.favorite.FavoritePlace;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteSubwayStation;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class FavoriteEditRequest {

    /**
     * A primitive long that holds 0 unless setUserId is called.
     */
    @JsonProperty("userId")
    public long mUserId;
    /**
     * homeAndWork and place share the FavoritePlace type; the field a caller picks decides the
     * JSON key the place is sent under.
     */
    @JsonProperty("homeAndWork")
    public FavoritePlace mHomeAndWork;
    @JsonProperty("place")
    public FavoritePlace mPlace;
    @JsonProperty("subway")
    public FavoriteSubwayStation mSubway;
    @JsonProperty("busLine")
    public FavoriteBusLine mBusLine;
    @JsonProperty("busStation")
    public FavoriteBusStation mBusStation;
    /**
     * od, route, toWork and toHome all hold a FavoriteRoute and differ only by key.
     */
    @JsonProperty("od")
    public FavoriteRoute mOd;
    @JsonProperty("route")
    public FavoriteRoute mRoute;
    @JsonProperty("toWork")
    public FavoriteRoute mToWork;
    @JsonProperty("toHome")
    public FavoriteRoute mToHome;

    public FavoriteBusLine getBusLine() {
        return mBusLine;
    }

    public FavoriteBusStation getBusStation() {
        return mBusStation;
    }

    public FavoritePlace getHomeAndWork() {
        return mHomeAndWork;
    }

    public FavoriteRoute getOd() {
        return mOd;
    }

    public FavoritePlace getPlace() {
        return mPlace;
    }

    public FavoriteRoute getRoute() {
        return mRoute;
    }

    public FavoriteSubwayStation getSubway() {
        return mSubway;
    }

    public FavoriteRoute getToHome() {
        return mToHome;
    }

    public FavoriteRoute getToWork() {
        return mToWork;
    }

    public long getUserId() {
        return mUserId;
    }

    /**
     * Passing null to any setter clears that slot, which then drops out of the JSON.
     */
    public void setBusLine(FavoriteBusLine busLine) {
        this.mBusLine = busLine;
    }

    public void setBusStation(FavoriteBusStation busStation) {
        this.mBusStation = busStation;
    }

    public void setHomeAndWork(FavoritePlace homeAndWork) {
        this.mHomeAndWork = homeAndWork;
    }

    public void setOd(FavoriteRoute od) {
        this.mOd = od;
    }

    public void setPlace(FavoritePlace place) {
        this.mPlace = place;
    }

    public void setRoute(FavoriteRoute route) {
        this.mRoute = route;
    }

    public void setSubway(FavoriteSubwayStation subway) {
        this.mSubway = subway;
    }

    public void setToHome(FavoriteRoute toHome) {
        this.mToHome = toHome;
    }

    public void setToWork(FavoriteRoute toWork) {
        this.mToWork = toWork;
    }

    public void setUserId(long userId) {
        this.mUserId = userId;
    }

    /**
     * Prints every slot for logging, with the bus line labelled mBus.
     */
    @Override
    public String toString() {
        return "FavoriteEditRequest{" +
                "mUserId=" + mUserId +
                ", mHomeAndWork=" + mHomeAndWork +
                ", mPlace=" + mPlace +
                ", mSubway=" + mSubway +
                ", mBus=" + mBusLine +
                ", mBusStation=" + mBusStation +
                ", mOd=" + mOd +
                ", mRoute=" + mRoute +
                ", mToWork=" + mToWork +
                ", mToHome=" + mToHome +
                '}';
    }
}
