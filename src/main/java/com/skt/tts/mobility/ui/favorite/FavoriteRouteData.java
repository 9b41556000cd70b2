/*
 * Adapts a FavoriteRoute for the favorites list by adding a UI category and a numeric kind. The
 * display name comes from the origin: the origin nickname if set, otherwise a name derived from
 * the origin place. The same fallback is offered for the destination and the waypoint.
 * getFavoriteType combines the category with the stored type string and falls back to
 * mFavoriteType. The single nickname of IFavoriteData is not used: getNickName returns "" and
 * setNickName discards its value.
 */
package com.skt.tts.mobility.ui.favorite;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteRoute;

import java.io.Serializable;

public class FavoriteRouteData extends FavoriteRoute implements IFavoriteData, Serializable {

    @FavoriteCategory
    public int mCategory = 0;

    /**
     * Kind returned when getFavoriteType finds no mapping; 51 unless changed.
     */
    @FavoriteType
    public int mFavoriteType = 51;

    /**
     * @see FavoriteRoute
     *
     */
    @Override
    public String getItemName() {
        return getOriginNickNameOrPlaceName();
    }

    /**
     * Picks a name for a place in order: its display name, then a non-null POI name from the
     * location's address, then the road or lot address by address type. When the location has no
     * address it uses the station name. A null place gives "".
     */
    @JsonIgnore
    private String getPlaceName(Place place) {
        String name = "";
        if (place != null) {
            name = place.getDisplayName();

            if (TextUtils.isEmpty(name) && place.getLocation() != null) {

                if (place.getLocation().getAddress() != null) {
                    if (place.getLocation().getAddress().getPoiName() != null) {
                        name = place.getLocation().getAddress().getPoiName();
                    } else {
                        if (TextUtils.equals(place.getLocation().getAddress().getAddressType(), "ROAD")) {
                            name = place.getLocation().getAddress().getRoadAddress();
                        } else {
                            name = place.getLocation().getAddress().getLotAddress();
                        }
                    }
                } else if (place.getLocation().getStation() != null) {
                    name = place.getLocation().getStation().getName();
                }
            }
        }
        return name;
    }

    @JsonIgnore
    public String getOriginNickNameOrPlaceName() {
        String name = this.getOriginNickName();
        if (TextUtils.isEmpty(name)) {
            name = getPlaceName(this.getOrigin());
        }
        return name;
    }

    @JsonIgnore
    public String getDestinationNickNameOrPlaceName() {
        String name = getDestinationNickName();
        if (TextUtils.isEmpty(name)) {
            name = getPlaceName(this.getDestination());
        }
        return name;
    }

    @JsonIgnore
    public String getWayPointNickNameOrPlaceName() {
        String name = getWayPointNickName();
        if (TextUtils.isEmpty(name)) {
            name = getPlaceName(this.getWayPoint());
        }
        return name;
    }

    @Override
    @FavoriteCategory
    public int getFavoriteCategory() {
        return mCategory;
    }

    /**
     * Example: category 50 with type "OD" gives 52, while category 30 with type "ROUTE" matches
     * nothing and returns mFavoriteType. Categories 70 and 60 ignore the type string.
     */
    @Override
    public int getFavoriteType() {
        if (mCategory == 30) {
            if ("SUBWAY_OD".equals(getType())) {
                return 32;
            } else if ("SUBWAY_ROUTE".equals(getType())) {
                return 33;
            }
        } else if (mCategory == 50) {
            if ("ROUTE".equals(getType())) {
                return 51;
            } else if ("OD".equals(getType())) {
                return 52;
            } else if ("ROUTE_DIY".equals(getType())) {
                return 53;
            }
        } else if (mCategory == 70) {
            return 71;
        } else if (mCategory == 60) {
            return 61;
        }
        return mFavoriteType;
    }

    public void setFavoriteCategory(@FavoriteCategory int category) {
        this.mCategory = category;
    }

    /*
     * 생성자
     */

    public FavoriteRouteData() {

    }

    /**
     * Copies each FavoriteRoute field; the category stays 0 until set.
     */
    public FavoriteRouteData(FavoriteRoute favoriteRoute) {
        setFavoriteId(favoriteRoute.getFavoriteId());
        setOrigin(favoriteRoute.getOrigin());
        setDestination(favoriteRoute.getDestination());
        setWayPoint(favoriteRoute.getWayPoint());
        setRouteModal(favoriteRoute.getRouteModal());
        setType(favoriteRoute.getType());
        setOriginNickName(favoriteRoute.getOriginNickName());
        setDestinationNickName(favoriteRoute.getDestinationNickName());
        setWayPointNickName(favoriteRoute.getWayPointNickName());
        setUpdateAt(favoriteRoute.getUpdateAt());
        setPrimaryNormalTime(favoriteRoute.getPrimaryNormalTime());
        setCommuteDisplay(favoriteRoute.isCommuteDisplay());
    }

    /**
     * Copies the route first and then applies the category, which getFavoriteType reads.
     */
    public FavoriteRouteData(FavoriteRoute favoriteRoute, @FavoriteCategory int category) {
        this(favoriteRoute);
        setFavoriteCategory(category);
    }

    /**
     * Route names are held in the origin, destination and waypoint nicknames instead, so this
     * always returns "" and setNickName ignores its argument.
     */
    @Override
    public String getNickName() {
        return "";
    }

    @Override
    public void setNickName(String value) {
    }

}
