/*
 * Holds one favorited bus line as read from or written to JSON: a favorite id, the Line.Bus it
 * refers to, a nickname, two station counters, an update stamp, a sort order and the names of the
 * first and last stations. Jackson fills the public fields after the no-argument constructor, and
 * the getters and setters read and write them unchanged. The copy constructor builds a new
 * instance from another one's getters.
 */
package com.skt.tts.bigmac.transport.dto.favorite;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Line;

public class FavoriteBusLine {
    /**
     * Primitive long, so a JSON object without favoriteId leaves it at 0 rather than null.
     */
    @JsonProperty("favoriteId")
    public long mFavoriteId;

    @JsonProperty("busLine")
    public Line.Bus mBusLine;

    @JsonProperty("nickName")
    public String mNickName;

    /**
     * Both station counters are primitive ints, so a missing key reads as 0; the code gives them
     * no range.
     */
    @JsonProperty("stationOrder")
    public int mStationOrder;

    @JsonProperty("stationViaCount")
    public int mStationViaCount;

    /**
     * Kept as the long received; nothing here interprets its unit.
     */
    @JsonProperty("updateAt")
    public long mUpdateAt;

    @JsonProperty("order")
    public int mOrder;

    @JsonProperty("firstStationName")
    public String mFirstStationName;

    @JsonProperty("lastStationName")
    public String mLastStationName;

    public FavoriteBusLine() {
    }

    public Line.Bus getBusLine() {
        return mBusLine;
    }

    public long getFavoriteId() {
        return mFavoriteId;
    }

    public String getFirstStationName() {
        return mFirstStationName;
    }

    public String getLastStationName() {
        return mLastStationName;
    }

    public String getNickName() {
        return mNickName;
    }

    public int getOrder() {
        return mOrder;
    }

    public int getStationOrder() {
        return mStationOrder;
    }

    public int getStationViaCount() {
        return mStationViaCount;
    }

    public long getUpdateAt() {
        return mUpdateAt;
    }

    public void setBusLine(Line.Bus busLine) {
        mBusLine = busLine;
    }

    public void setFavoriteId(long favoriteId) {
        mFavoriteId = favoriteId;
    }

    public void setFirstStationName(String firstStationName) {
        mFirstStationName = firstStationName;
    }

    public void setLastStationName(String lastStationName) {
        mLastStationName = lastStationName;
    }

    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    public void setOrder(int order) {
        mOrder = order;
    }

    public void setStationOrder(int stationOrder) {
        mStationOrder = stationOrder;
    }

    public void setStationViaCount(int stationViaCount) {
        mStationViaCount = stationViaCount;
    }

    public void setUpdateAt(long updateAt) {
        mUpdateAt = updateAt;
    }

    @Override
    public String toString() {
        return "FavoriteBusLine{" +
                "mFavoriteId=" + mFavoriteId +
                ", mBusLine=" + mBusLine +
                ", mNickName='" + mNickName + '\'' +
                ", mStationOrder=" + mStationOrder +
                ", mStationViaCount=" + mStationViaCount +
                ", mUpdateAt=" + mUpdateAt +
                ", mOrder=" + mOrder +
                ", mFirstStationName='" + mFirstStationName + '\'' +
                ", mLastStationName='" + mLastStationName + '\'' +
                '}';
    }

    /**
     * Copies the id, line, nickname, station order, via count, update stamp and order from source
     * through its getters; the first and last station names are not copied and stay null. mBusLine
     * is assigned by reference, so both objects share one Line.Bus. A null source yields an
     * instance with every field at its default, zero or null.
     */
    public FavoriteBusLine(FavoriteBusLine source) {
        if (source != null) {
            mFavoriteId = source.getFavoriteId();
            mBusLine = source.getBusLine();
            mNickName = source.getNickName();
            mStationOrder = source.getStationOrder();
            mStationViaCount = source.getStationViaCount();
            mUpdateAt = source.getUpdateAt();
            mOrder = source.getOrder();
        }
    }
}
