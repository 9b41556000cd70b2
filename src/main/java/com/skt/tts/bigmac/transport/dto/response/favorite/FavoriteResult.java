/*
 * Carries the favorites response. Jackson fills a user id, seven favorite lists and a nested block
 * of per-list update times, alongside whatever HeaderDto holds. The lists are home and work, other
 * places, bus, subway, routes, to-work routes and to-home routes. Each @JsonProperty name ties a
 * JSON key to a public field, and the getters and setters read and write those same fields. The
 * nested class holds one long per list, matched only by name.
 */
package com.skt.tts.bigmac.transport.dto.response.favorite;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteBus;
import com.skt.tts.bigmac.transport.dto.favorite.FavoritePlace;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteSubway;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.List;

/**
 * A plain mutable holder: nothing copies or checks the lists, so a caller that edits a returned
 * list edits the one held here.
 */
public class FavoriteResult extends HeaderDto {

    /**
     * A primitive long, so a response without userId leaves it at 0 rather than null, and callers
     * cannot tell a missing id from a sent 0.
     */
    @JsonProperty("userId")
    public long mUserId;

    /**
     * Home and work share the FavoritePlace type with mPlace but arrive under their own key. Like
     * every list here, it stays null when its key is absent, so check for null before iterating.
     */
    @JsonProperty("homeAndWork")
    public List<FavoritePlace> mHomeAndWork;

    @JsonProperty("place")
    public List<FavoritePlace> mPlace;

    @JsonProperty("bus")
    public List<FavoriteBus> mBus;

    @JsonProperty("subway")
    public List<FavoriteSubway> mSubway;

    @JsonProperty("route")
    public List<FavoriteRoute> mRoute;

    /**
     * mToWork and mToHome hold FavoriteRoute entries just as mRoute does; only their JSON key
     * keeps the three apart.
     */
    @JsonProperty("toWork")
    public List<FavoriteRoute> mToWork;

    @JsonProperty("toHome")
    public List<FavoriteRoute> mToHome;

    /**
     * Update times for each list, in their own object; this is null when the favoriteLastUpdateAt
     * key is absent.
     */
    @JsonProperty("favoriteLastUpdateAt")
    public FavoriteLastUpdateAt mFavoriteLastUpdateAt;


    /**
     * Getters return the stored reference itself, so a null field comes back as null.
     */
    public List<FavoriteBus> getBus() {
        return mBus;
    }

    public FavoriteLastUpdateAt getFavoriteLastUpdateAt() {
        return mFavoriteLastUpdateAt;
    }

    public List<FavoritePlace> getHomeAndWork() {
        return mHomeAndWork;
    }

    public List<FavoritePlace> getPlace() {
        return mPlace;
    }

    public List<FavoriteRoute> getRoute() {
        return mRoute;
    }

    public List<FavoriteSubway> getSubway() {
        return mSubway;
    }

    public List<FavoriteRoute> getToHome() {
        return mToHome;
    }

    public List<FavoriteRoute> getToWork() {
        return mToWork;
    }

    public long getUserId() {
        return mUserId;
    }

    /**
     * Setters store the given reference as is, with no copy and no null check.
     */
    public void setBus(List<FavoriteBus> bus) {
        mBus = bus;
    }

    public void setFavoriteLastUpdateAt(FavoriteLastUpdateAt favoriteLastUpdateAt) {
        mFavoriteLastUpdateAt = favoriteLastUpdateAt;
    }

    public void setHomeAndWork(List<FavoritePlace> homeAndWork) {
        mHomeAndWork = homeAndWork;
    }

    public void setPlace(List<FavoritePlace> place) {
        mPlace = place;
    }

    public void setRoute(List<FavoriteRoute> route) {
        mRoute = route;
    }

    public void setSubway(List<FavoriteSubway> subway) {
        mSubway = subway;
    }

    public void setToHome(List<FavoriteRoute> toHome) {
        mToHome = toHome;
    }

    public void setToWork(List<FavoriteRoute> toWork) {
        mToWork = toWork;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    /**
     * Prints the user id and the seven lists through their own toString; the update-time block is
     * not printed.
     */
    @Override
    public String toString() {
        return "FavoriteResult{" +
                "mUserId=" + mUserId +
                ", mHomeAndWork=" + mHomeAndWork +
                ", mPlace=" + mPlace +
                ", mBus=" + mBus +
                ", mSubway=" + mSubway +
                ", mRoute=" + mRoute +
                ", mToWork=" + mToWork +
                ", mToHome=" + mToHome +
                '}';
    }

    /**
     * Holds one long for each outer list: homeAndWork, place, route, bus, subway, toWork and
     * toHome. A key missing from the JSON leaves its field at 0.
     */
    public static class FavoriteLastUpdateAt {

        @JsonProperty("homeAndWorkLastUpdateAt")
        public long mHomeAndWorkLastUpdateAt;

        @JsonProperty("placeLastUpdateAt")
        public long mPlaceLastUpdateAt;

        @JsonProperty("routeLastUpdateAt")
        public long mRouteLastUpdateAt;

        @JsonProperty("busLastUpdateAt")
        public long mBusLastUpdateAt;

        @JsonProperty("subwayLastUpdateAt")
        public long mSubwayLastUpdateAt;

        @JsonProperty("toWorkLastUpdateAt")
        public long mToWorkLastUpdateAt;

        @JsonProperty("toHomeLastUpdateAt")
        public long mToHomeLastUpdateAt;

        public long getBusLastUpdateAt() {
            return mBusLastUpdateAt;
        }

        public long getHomeAndWorkLastUpdateAt() {
            return mHomeAndWorkLastUpdateAt;
        }

        public long getPlaceLastUpdateAt() {
            return mPlaceLastUpdateAt;
        }

        public long getRouteLastUpdateAt() {
            return mRouteLastUpdateAt;
        }

        public long getSubwayLastUpdateAt() {
            return mSubwayLastUpdateAt;
        }

        public long getToHomeLastUpdateAt() {
            return mToHomeLastUpdateAt;
        }

        public long getToWorkLastUpdateAt() {
            return mToWorkLastUpdateAt;
        }

        public void setBusLastUpdateAt(long busLastUpdateAt) {
            mBusLastUpdateAt = busLastUpdateAt;
        }

        public void setHomeAndWorkLastUpdateAt(long homeAndWorkLastUpdateAt) {
            mHomeAndWorkLastUpdateAt = homeAndWorkLastUpdateAt;
        }

        public void setPlaceLastUpdateAt(long placeLastUpdateAt) {
            mPlaceLastUpdateAt = placeLastUpdateAt;
        }

        public void setRouteLastUpdateAt(long routeLastUpdateAt) {
            mRouteLastUpdateAt = routeLastUpdateAt;
        }

        public void setSubwayLastUpdateAt(long subwayLastUpdateAt) {
            mSubwayLastUpdateAt = subwayLastUpdateAt;
        }

        public void setToHomeLastUpdateAt(long toHomeLastUpdateAt) {
            mToHomeLastUpdateAt = toHomeLastUpdateAt;
        }

        public void setToWorkLastUpdateAt(long toWorkLastUpdateAt) {
            mToWorkLastUpdateAt = toWorkLastUpdateAt;
        }


        /**
         * Prints all seven times in field order.
         */
        @Override
        public String toString() {
            return "FavoriteLastUpdateAt{" +
                    "mHomeAndWorkLastUpdateAt=" + mHomeAndWorkLastUpdateAt +
                    ", mPlaceLastUpdateAt=" + mPlaceLastUpdateAt +
                    ", mRouteLastUpdateAt=" + mRouteLastUpdateAt +
                    ", mBusLastUpdateAt=" + mBusLastUpdateAt +
                    ", mSubwayLastUpdateAt=" + mSubwayLastUpdateAt +
                    ", mToWorkLastUpdateAt=" + mToWorkLastUpdateAt +
                    ", mToHomeLastUpdateAt=" + mToHomeLastUpdateAt +
                    '}';
        }
    }
}
