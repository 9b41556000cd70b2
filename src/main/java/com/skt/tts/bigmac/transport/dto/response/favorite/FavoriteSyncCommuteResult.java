/*
 * Carries a commute-sync response: Jackson fills a user id and one list of routes under the key
 * route, alongside whatever HeaderDto holds.
 */
package com.skt.tts.bigmac.transport.dto.response.favorite;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.ArrayList;

public class FavoriteSyncCommuteResult extends HeaderDto {

    @JsonProperty("userId")
    public long mUserId;

    /**
     * Typed as ArrayList rather than List, so the setter accepts only an ArrayList. It stays null
     * when the route key is absent.
     */
    @JsonProperty("route")
    public ArrayList<FavoriteRoute> mRoute;

    public ArrayList<FavoriteRoute> getRoute() {
        return mRoute;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setRoute(ArrayList<FavoriteRoute> route) {
        mRoute = route;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    @Override
    public String toString() {
        return "FavoriteAddRequest{" +
                "mUserId=" + mUserId +
                ", mRoute=" + mRoute +
                '}';
    }
}
