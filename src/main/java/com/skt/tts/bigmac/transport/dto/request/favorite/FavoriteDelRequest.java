/*
 * Request body for deleting favorites in one of two shapes: a single entry under favoriteDelOne
 * (favorite id, line id, station order and via count), or a list of ids under favoriteDelArray.
 * The outer setters create each nested object on first use and then write into it, so callers
 * never build the nested classes themselves. Both shapes can be filled on the same request.
 */
package com.skt.tts.bigmac.transport.dto.request.favorite;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class FavoriteDelRequest {

    @JsonProperty("favoriteDelOne")
    public FavoriteDelOne mDelOne;
    @JsonProperty("favoriteDelArray")
    public FavoriteDelArray mDelArray;


    @JsonIgnore
    @JsonProperty("userId")
    public long mUserId;

    public long getUserId() {
        return mUserId;
    }

    /**
     * Reuses an existing FavoriteDelOne and overwrites all four of its fields, so on repeated
     * calls the last values win; null Long arguments are stored as given.
     */
    public void setFavoriteId(Long pFavoriteId, Long pLineId, int pStaionOrder, int pStationViaCount) {
        if (this.mDelOne == null) {
            this.mDelOne = new FavoriteDelOne();
        }
        this.mDelOne.setFavoriteId(pFavoriteId);
        this.mDelOne.setLineId(pLineId);
        this.mDelOne.setStationOrder(pStaionOrder);
        this.mDelOne.setStationViaCount(pStationViaCount);
    }

    /**
     * Stores the caller's list reference in the lazily created FavoriteDelArray, replacing any
     * list set before.
     */
    public void setFavoriteIds(List<Long> pFavoriteIds) {
        if (this.mDelArray == null) {
            this.mDelArray = new FavoriteDelArray();
        }
        this.mDelArray.setFavoriteIds(pFavoriteIds);
    }

    public void setUserId(long pUserId) {
        this.mUserId = pUserId;
    }

    public static class FavoriteDelArray {

        @JsonProperty("favoriteIds")
        public List<Long> mFavoriteIds;

        public FavoriteDelArray() {
        }


        public List<Long> getFavoriteIds() {
            return mFavoriteIds;
        }

        public void setFavoriteIds(List<Long> pLongList) {
            this.mFavoriteIds = pLongList;
        }

        @Override
        public String toString() {
            return "FavoriteDelArray{" +
                    "mFavoriteIds=" + mFavoriteIds +
                    '}';
        }
    }

    public static class FavoriteDelOne {

        @JsonProperty("favoriteId")
        public Long mFavoriteId;
        @JsonProperty("lineId")
        public Long mLineId;
        /**
         * These are primitive ints, so an entry built through its own setters defaults to 0 for
         * any value not set; the outer setFavoriteId sets both.
         */
        @JsonProperty("stationOrder")
        public int mStationOrder;
        @JsonProperty("stationViaCount")
        public int mStationViaCount;

        public FavoriteDelOne() {
        }

        public Long getFavoriteId() {
            return mFavoriteId;
        }

        public Long getLineId() {
            return mLineId;
        }

        public int getStationOrder() {
            return mStationOrder;
        }

        public int getStationViaCount() {
            return mStationViaCount;
        }

        public void setFavoriteId(Long pFavoriteId) {
            this.mFavoriteId = pFavoriteId;
        }

        public void setLineId(Long pLineId) {
            this.mLineId = pLineId;
        }

        public void setStationOrder(int pStationOrder) {
            this.mStationOrder = pStationOrder;
        }

        public void setStationViaCount(int pStationViaCount) {
            this.mStationViaCount = pStationViaCount;
        }

    }
}
