/*
 * Bundles a favorite subway station with two FavoriteRoute objects, one under the JSON key
 * subwayRoute and one under subwayOd. A single subway favorite can therefore carry a station and
 * two routes, and any of the three may be null.
 */
package com.skt.tts.bigmac.transport.dto.favorite;

import com.fasterxml.jackson.annotation.JsonProperty;

public class FavoriteSubway {
    @JsonProperty("subwayStation")
    public FavoriteSubwayStation mSubwayStation;

    /**
     * The JSON keys differ from the field and accessor names: subwayRoute maps to mRoute, and
     * subwayOd maps to mRouteOd.
     */
    @JsonProperty("subwayRoute")
    public FavoriteRoute mRoute;

    @JsonProperty("subwayOd")
    public FavoriteRoute mRouteOd;

    public FavoriteSubway() {
    }

    public FavoriteRoute getRoute() {
        return mRoute;
    }

    public FavoriteRoute getRouteOd() {
        return mRouteOd;
    }

    public FavoriteSubwayStation getSubwayStation() {
        return mSubwayStation;
    }

    public void setRoute(FavoriteRoute route) {
        mRoute = route;
    }

    public void setRouteOd(FavoriteRoute routeOd) {
        mRouteOd = routeOd;
    }

    public void setSubwayStation(FavoriteSubwayStation subwayStation) {
        mSubwayStation = subwayStation;
    }

    @Override
    public String toString() {
        // Each nested object contributes its own toString, or null when unset.
        final StringBuilder sb = new StringBuilder("FavoriteSubway{");
        sb.append("mSubwayStation=").append(mSubwayStation);
        sb.append(", mRoute=").append(mRoute);
        sb.append(", mRouteOd=").append(mRouteOd);
        sb.append('}');
        return sb.toString();
    }
}
