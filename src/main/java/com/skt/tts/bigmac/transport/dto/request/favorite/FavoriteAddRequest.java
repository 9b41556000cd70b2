/*
 * Request body for adding a favorite: a user id plus one slot per favorite kind (home and work,
 * place, subway station, bus line, bus station, and four route slots named od, route, toWork and
 * toHome). Callers fill whichever slots apply through the setters. Because of NON_EMPTY, slots
 * left null are dropped from the JSON, so the payload carries only the kinds that were set. The
 * field set and JSON keys match FavoriteEditRequest one for one.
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
public class FavoriteAddRequest {

    /**
     * A primitive long, so an unset user id holds 0.
     */
    @JsonProperty("userId")
    public long mUserId;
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
     * Four slots share the FavoriteRoute type and differ only by JSON key, so the setter a caller
     * picks decides which key the route is sent under.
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
     * Each setter replaces its slot outright; passing null clears the slot, which then drops out
     * of the JSON.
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
     * Builds a log string of every slot; the bus line slot is labelled mBus here rather than
     * mBusLine.
     */
    @Override
    public String toString() {
        return "FavoriteAddRequest{" +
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
