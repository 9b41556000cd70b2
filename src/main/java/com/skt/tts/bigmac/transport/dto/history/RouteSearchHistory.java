/*
 * Represents one route search-history entry that Jackson reads and writes, built around a
 * RouteGuide with origin, destination, optional waypoint and route modals. Setters either copy a
 * whole guide in through a Parcel round trip and trim per-search fields, or create an empty guide
 * on demand and fill in its places. The start, end and waypoint name getters walk one fallback
 * chain over the guide's places, and Equals matches the entry against a FavoriteRouteData. Derived
 * getters carry @JsonIgnore so they stay out of the JSON, and the class-level rule drops null or
 * empty values when writing.
 */
package com.skt.tts.bigmac.transport.dto.history;

import android.os.Parcel;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.common.RouteGuide;
import com.skt.tts.bigmac.transport.dto.common.RouteModal;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.favorite.FavoriteRouteData;

import java.util.ArrayList;

/**
 * 路线搜索记录信息
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class RouteSearchHistory {

    /**
     * Returns true only when origin and destination both match through Place.Equals and the modal
     * lists have the same size and are equal element by element in order; [A, B] against [B, A]
     * gives false, as do lists of different sizes or one empty and one not. A null guide, a null
     * origin or destination in data, or any other exception is caught and also gives false.
     */
    public boolean Equals(FavoriteRouteData data) {

        if (data == null) {
            return false;
        }

        try {

            Place s = data.getOrigin();
            Place d = data.getDestination();

            if (s.Equals(getGuide().getOrigin()) && d.Equals(getGuide().getDestination())) {

                ArrayList<RouteModal> routeModalList = getGuide().getRouteModal();
                ArrayList<RouteModal> dataModalList = data.getRouteModal();

                // When ValidationUtils.isEmpty holds for both lists, the match is decided by origin and
                // destination alone.
                if (ValidationUtils.isEmpty(routeModalList) && ValidationUtils.isEmpty(dataModalList)) { return true; }
                else if (routeModalList != null && dataModalList != null && routeModalList.size() == dataModalList.size()) {

                    for (int i = 0; i < routeModalList.size(); i++) {
                        if (!routeModalList.get(i).equals(dataModalList.get(i))) { return false; }
                    }
                    return true;
                }
            }
        }
        catch (Exception e) { e.printStackTrace(); }
        return false;
    }

    @JsonIgnore
    public DeleteSearchHistory getDeleteSearchHistory() {
        return new DeleteSearchHistory(mId, mType);
    }

    /**
     * Picks the destination's label by priority: display name, then station name, then the
     * address's POI name, road address and finally lot address, the last returned without a null
     * check. Yields "" when the guide or destination is null or the location has neither a station
     * nor an address.
     */
    @JsonIgnore
    public String getEndName() {

        if (mRouteGuide != null && mRouteGuide.getDestination() != null) {

            if (mRouteGuide.getDestination().getDisplayName() != null) {
                return mRouteGuide.getDestination().getDisplayName();

            } else if (mRouteGuide.getDestination().getLocation() != null && mRouteGuide.getDestination().getLocation().getStation() != null) {
                return mRouteGuide.getDestination().getLocation().getStation().getName();

            } else if (mRouteGuide.getDestination().getLocation() != null && mRouteGuide.getDestination().getLocation().getAddress() != null) {

                if (mRouteGuide.getDestination().getLocation().getAddress().getPoiName() != null) { return mRouteGuide.getDestination().getLocation().getAddress().getPoiName(); }
                else if (mRouteGuide.getDestination().getLocation().getAddress().getRoadAddress() != null) { return mRouteGuide.getDestination().getLocation().getAddress().getRoadAddress(); }
                else { return mRouteGuide.getDestination().getLocation().getAddress().getLotAddress(); }
            }
        }
        return "";
    }

    /**
     * @return 收藏ID
     */
    public long getFavoriteId() {
        return mFavoriteId;
    }

    /**
     * @return 路由信息
     */
    public RouteGuide getGuide() {
        return mRouteGuide;
    }

    /**
     * @return 搜索历史数据ID
     */
    public long getId() {
        return mId;
    }

    /**
     * Same fallback chain as getEndName, applied to the origin.
     */
    @JsonIgnore
    public String getStartName() {

        if (mRouteGuide != null && mRouteGuide.getOrigin() != null) {

            if (mRouteGuide.getOrigin().getDisplayName() != null) {
                return mRouteGuide.getOrigin().getDisplayName();

            } else if (mRouteGuide.getOrigin().getLocation() != null && mRouteGuide.getOrigin().getLocation().getStation() != null) {
                return mRouteGuide.getOrigin().getLocation().getStation().getName();

            } else if (mRouteGuide.getOrigin().getLocation() != null && mRouteGuide.getOrigin().getLocation().getAddress() != null) {

                if (mRouteGuide.getOrigin().getLocation().getAddress().getPoiName() != null) { return mRouteGuide.getOrigin().getLocation().getAddress().getPoiName(); }
                else if (mRouteGuide.getOrigin().getLocation().getAddress().getRoadAddress() != null) { return mRouteGuide.getOrigin().getLocation().getAddress().getRoadAddress(); }
                else { return mRouteGuide.getOrigin().getLocation().getAddress().getLotAddress(); }
            }
        }
        return "";
    }

    /**
     * @return 搜索类型
     */
    public String getType() {
        return mType;
    }

    /**
     * @return 最后一次操作日
     */
    public long getUpdatedAt() {
        return mUpdatedAt;
    }

    /**
     * @return 经由地名称
     */
    @JsonIgnore
    public String getWayPointName() {

        // Same chain as the start and end names, applied to the waypoint; an entry with no
        // waypoint returns "".
        if (mRouteGuide != null && mRouteGuide.getWayPoint() != null) {

            if (mRouteGuide.getWayPoint().getDisplayName() != null) {
                return mRouteGuide.getWayPoint().getDisplayName();

            } else if (mRouteGuide.getWayPoint().getLocation() != null && mRouteGuide.getWayPoint().getLocation().getStation() != null) {
                return mRouteGuide.getWayPoint().getLocation().getStation().getName();

            } else if (mRouteGuide.getWayPoint().getLocation() != null && mRouteGuide.getWayPoint().getLocation().getAddress() != null) {

                if (mRouteGuide.getWayPoint().getLocation().getAddress().getPoiName() != null) { return mRouteGuide.getWayPoint().getLocation().getAddress().getPoiName(); }
                else if (mRouteGuide.getWayPoint().getLocation().getAddress().getRoadAddress() != null) { return mRouteGuide.getWayPoint().getLocation().getAddress().getRoadAddress(); }
                else { return mRouteGuide.getWayPoint().getLocation().getAddress().getLotAddress(); }
            }
        }
        return "";
    }

    /**
     * @return 是否已检查
     */
    public boolean isChecked() {
        return mIsChecked;
    }

    /**
     * @return 是否收藏
     */
    public boolean isFavorite() {
        // Any positive favorite id counts as a favorite; 0, the default, and negative ids do not.
        return mFavoriteId > 0 ? true : false;
    }

    /**
     * 是否选择了旧车道
     */
    public boolean isOldLaneValue() {
        return mOldLaneValue;
    }

    /**
     * @return 是否特定规则
     */
    public boolean isSpecificRule() {
        return mSpecificRule;
    }

    /**
     * @param checked 是否已检查
     */
    public void setChecked(boolean checked) {
        this.mIsChecked = checked;
    }

    /**
     * @param favoriteId 收藏ID
     */
    public void setFavoriteId(long favoriteId) {
        this.mFavoriteId = favoriteId;
    }

    /**
     * @param guide 路由信息
     */
    public void setGuide(RouteGuide guide) {

        // Copies the guide by writing it to a pooled Parcel and reading a RouteGuide back, so the
        // fields cleared below change the read-back guide, not the caller's object. The guide must
        // not be null, since writeToParcel is called on it directly.
        Parcel parcel = Parcel.obtain();

        guide.writeToParcel(parcel, 0);
        // Rewinds to the start; without this, reading would begin after the written data.
        parcel.setDataPosition(0);
        this.mRouteGuide = RouteGuide.CREATOR.createFromParcel(parcel);

        // Returns the parcel to the pool; it must not be used after this.
        parcel.recycle();

        // Steps, transit mode and request time are set to null on the stored copy, and under the
        // class's inclusion rule null values are left out of the written JSON.
        if(mRouteGuide != null) {
            mRouteGuide.setSteps(null);
            mRouteGuide.setTransitMode(null);
            mRouteGuide.setRequestTime(null);
        }
    }

    /**
     * @param id 搜索历史数据ID
     */
    public void setId(long id) {
        this.mId = id;
    }

    /**
     * @param oldLaneValue 是否选择了旧车道
     */
    public void setOldLaneValue(boolean oldLaneValue) {
        this.mOldLaneValue = oldLaneValue;
    }

    /**
     * @param origin 源起
     * @param destination 目的地
     */
    @JsonIgnore
    public void setOriginAndDestination(Place origin, Place destination) {

        // Creates an empty guide only when none exists, so a waypoint or other data already on the
        // guide is kept.
        if(mRouteGuide == null) {
            mRouteGuide = new RouteGuide();
        }

        mRouteGuide.setOrigin(origin);
        mRouteGuide.setDestination(destination);
    }

    /**
     * @param specificRule 是否特定规则
     */
    public void setSpecificRule(boolean specificRule) {
        this.mSpecificRule = specificRule;
    }

    /**
     * @param type 搜索类型
     */
    public void setType(String type) {
        this.mType = type;
    }

    /**
     * @param updatedAt 最后一次操作日
     */
    public void setUpdatedAt(long updatedAt) {
        this.mUpdatedAt = updatedAt;
    }

    /**
     * @param place 经由地
     */
    public void setWayPoint(Place place) {
        // Same lazy creation as setOriginAndDestination; the place is stored as given, null
        // included.
        if(mRouteGuide == null) {
            mRouteGuide = new RouteGuide();
        }
        mRouteGuide.setWayPoint(place);
    }

    @JsonIgnore
    public boolean mIsChecked;

    @JsonProperty("favoriteId")
    public long mFavoriteId;

    @JsonProperty("guide")
    public RouteGuide mRouteGuide;

    @JsonProperty("id")
    public long mId;

    /**
     * Mapped to the JSON key "oldLaneVal", not the field name.
     */
    @JsonProperty("oldLaneVal")
    public boolean mOldLaneValue;

    @JsonProperty("specificRule")
    public boolean mSpecificRule;

    @JsonProperty("type")
    public String mType;

    @JsonProperty("updatedAt")
    public long mUpdatedAt;
}
