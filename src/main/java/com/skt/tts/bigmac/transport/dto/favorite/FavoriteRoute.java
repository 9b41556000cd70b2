/*
 * Holds one favorited route: an origin, a destination and a way point as Place objects, a nickname
 * for each, a list of RouteModal entries, a type string, a sort order, a primary normal time and a
 * commute display flag. Jackson maps each JSON key to its annotated public field, and the getters
 * and setters expose the same fields unchanged. The type constants name the values mType may take,
 * and the RouteType annotation can mark such a value in source.
 */
package com.skt.tts.bigmac.transport.dto.favorite;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.common.RouteModal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class FavoriteRoute {
    /**
     * Ten string values for mType, covering plain, DIY, home, work, OD and subway variants plus an
     * unknown value. mType is an ordinary String, so nothing here restricts it to this set.
     */
    public static final String ROUTE = "ROUTE";
    public static final String SUBWAY_ROUTE = "SUBWAY_ROUTE";
    public static final String OD = "OD";
    public static final String TO_HOME = "TO_HOME";
    public static final String TO_WORK = "TO_WORK";
    public static final String ROUTE_DIY = "ROUTE_DIY";
    public static final String TO_HOME_DIY = "TO_HOME_DIY";
    public static final String TO_WORK_DIY = "TO_WORK_DIY";
    public static final String SUBWAY_OD = "SUBWAY_OD";
    public static final String ROUTE_TYPE_UNKNOWN = "ROUTE_TYPE_UNKNOWN";

    /**
     * Has no elements and source retention, so it is discarded at compile time and cannot be
     * checked at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface RouteType {
    }

    @JsonProperty("favoriteId")
    public long mFavoriteId;

    @JsonProperty("origin")
    public Place mOrigin;

    @JsonProperty("destination")
    public Place mDestination;

    /**
     * Null when the JSON has no wayPoint key, and the same holds for origin and destination.
     */
    @JsonProperty("wayPoint")
    public Place mWayPoint;

    /**
     * Declared as ArrayList rather than List, so setRouteModal accepts only ArrayList instances
     * and Jackson builds an ArrayList when reading; null when absent.
     */
    @JsonProperty("routeModal")
    public ArrayList<RouteModal> mRouteModal;

    @JsonProperty("type")
    public String mType;

    /**
     * Each nickname is a separate String from its Place, so setting one changes nothing inside the
     * Place object.
     */
    @JsonProperty("originNickName")
    public String mOriginNickName;

    @JsonProperty("destinationNickName")
    public String mDestinationNickName;

    @JsonProperty("wayPointNickName")
    public String mWayPointNickName;

    @JsonProperty("updateAt")
    public long mUpdateAt;

    /**
     * Primitive int, so a missing order reads as 0, which makes it indistinguishable from an
     * explicit 0.
     */
    @JsonProperty("order")
    public int mOrder;

    /**
     * Primitive int defaulting to 0 when absent; the code assigns it no unit.
     */
    @JsonProperty("primaryNormalTime")
    public int mPrimaryNormalTime;

    /**
     * Read through isCommuteDisplay, the boolean getter form; false when the key is absent.
     */
    @JsonProperty("commuteDisplay")
    public boolean mCommuteDisplay;

    public FavoriteRoute() {
    }

    public Place getDestination() {
        return mDestination;
    }

    public String getDestinationNickName() {
        return mDestinationNickName;
    }

    public long getFavoriteId() {
        return mFavoriteId;
    }

    public int getOrder() {
        return mOrder;
    }

    public Place getOrigin() {
        return mOrigin;
    }

    public String getOriginNickName() {
        return mOriginNickName;
    }

    public int getPrimaryNormalTime() {
        return mPrimaryNormalTime;
    }

    public ArrayList<RouteModal> getRouteModal() {
        return mRouteModal;
    }

    public String getType() {
        return mType;
    }

    public long getUpdateAt() {
        return mUpdateAt;
    }

    public Place getWayPoint() {
        return mWayPoint;
    }

    public String getWayPointNickName() {
        return mWayPointNickName;
    }

    public boolean isCommuteDisplay() {
        return mCommuteDisplay;
    }

    public void setCommuteDisplay(boolean commuteDisplay) {
        mCommuteDisplay = commuteDisplay;
    }

    public void setDestination(Place destination) {
        mDestination = destination;
    }

    public void setDestinationNickName(String destinationNickName) {
        mDestinationNickName = destinationNickName;
    }

    public void setFavoriteId(long favoriteId) {
        mFavoriteId = favoriteId;
    }

    public void setOrder(int order) {
        mOrder = order;
    }

    public void setOrigin(Place origin) {
        mOrigin = origin;
    }

    public void setOriginNickName(String originNickName) {
        mOriginNickName = originNickName;
    }

    public void setPrimaryNormalTime(int primaryNormalTime) {
        mPrimaryNormalTime = primaryNormalTime;
    }

    public void setRouteModal(ArrayList<RouteModal> routeModal) {
        mRouteModal = routeModal;
    }

    public void setType(String type) {
        mType = type;
    }

    public void setUpdateAt(long updateAt) {
        mUpdateAt = updateAt;
    }

    public void setWayPoint(Place wayPoint) {
        mWayPoint = wayPoint;
    }

    public void setWayPointNickName(String wayPointNickName) {
        mWayPointNickName = wayPointNickName;
    }

    @Override
    public String toString() {
        // Nested Place and RouteModal values appear through their own toString, and null fields
        // print as null.
        return "FavoriteRoute{" +
                "mFavoriteId=" + mFavoriteId +
                ", mOrigin=" + mOrigin +
                ", mDestination=" + mDestination +
                ", mWayPoint=" + mWayPoint +
                ", mRouteModal=" + mRouteModal +
                ", mType='" + mType + '\'' +
                ", mOriginNickName='" + mOriginNickName + '\'' +
                ", mDestinationNickName='" + mDestinationNickName + '\'' +
                ", mWayPointNickName='" + mWayPointNickName + '\'' +
                ", mUpdateAt=" + mUpdateAt +
                ", mOrder=" + mOrder +
                '}';
    }
}
