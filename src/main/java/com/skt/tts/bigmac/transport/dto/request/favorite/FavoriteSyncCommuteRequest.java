/*
 * Request body holding a user id and a list of favorite items typed by the IFavoriteData interface
 * from the favorite UI package, sent under userId and route.
 */
package com.skt.tts.bigmac.transport.dto.request.favorite;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import java.util.ArrayList;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class FavoriteSyncCommuteRequest {

    @JsonProperty("userId")
    public long mUserId;
    /**
     * NON_EMPTY omits the route key when the list is null or empty.
     */
    @JsonProperty("route")
    public ArrayList<IFavoriteData> mRoute;

    public ArrayList<IFavoriteData> getRoute() {
        return mRoute;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setRoute(ArrayList<IFavoriteData> route) {
        this.mRoute = route;
    }

    public void setUserId(long userId) {
        this.mUserId = userId;
    }

    @Override
    public String toString() {
        return "FavoriteAddRequest{" +
                "mUserId=" + mUserId +
                ", mRoute=" + mRoute +
                '}';
    }
}
