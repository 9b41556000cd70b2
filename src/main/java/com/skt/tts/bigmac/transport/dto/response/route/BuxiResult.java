/*
 * Describes one buxi option: a card order, a code string and a nested cost block read from "cost".
 * The cost block, BuxiCost, holds the minimum and maximum price, a service-available flag, the
 * total distance and the total time, all as plain int or boolean values passed through unchanged.
 */
package com.skt.tts.bigmac.transport.dto.response.route;

import com.fasterxml.jackson.annotation.JsonProperty;

public class BuxiResult {

    /**
     * Primitive int, so a missing "cardOrder" leaves 0.
     */
    @JsonProperty("cardOrder")
    public int mCardOrder;

    @JsonProperty("code")
    public String mCode;

    /**
     * Null when the "cost" key is absent; toString then prints "null" for it.
     */
    @JsonProperty("cost")
    public BuxiCost mBuxiCost;

    public BuxiCost getBuxiCost() {
        return mBuxiCost;
    }

    public int getCardOrder() {
        return mCardOrder;
    }

    public String getCode() {
        return mCode;
    }

    public void setBuxiCost(BuxiCost buxiCost) {
        mBuxiCost = buxiCost;
    }

    public void setCardOrder(int cardOrder) {
        mCardOrder = cardOrder;
    }

    public void setCode(String code) {
        mCode = code;
    }

    @Override
    public String toString() {
        return "BuxiResult{" +
                "mCardOrder=" + mCardOrder +
                ", mCode='" + mCode + '\'' +
                ", mBuxiCost=" + mBuxiCost +
                '}';
    }

    /**
     * This is a non-static inner class, so every BuxiCost instance belongs to an enclosing
     * BuxiResult instance and cannot be created with a plain new outside one.
     */
    public class BuxiCost {

        @JsonProperty("maxPrice")
        public int mMaxPrice;

        @JsonProperty("minPrice")
        public int mMinPrice;

        /**
         * The JSON key "serviceAvailable" maps to mAvailable, read through isAvailable and written
         * through setAvailable; it is false when absent.
         */
        @JsonProperty("serviceAvailable")
        public boolean mAvailable;

        /**
         * No unit conversion happens here: distance and time hold the int values exactly as
         * received, and each is 0 when its key is missing.
         */
        @JsonProperty("totalDistance")
        public int mTotalDistance;

        @JsonProperty("totalTime")
        public int mTotalTime;

        public int getMaxPrice() {
            return mMaxPrice;
        }

        public int getMinPrice() {
            return mMinPrice;
        }

        public int getTotalDistance() {
            return mTotalDistance;
        }

        public int getTotalTime() {
            return mTotalTime;
        }

        public boolean isAvailable() {
            return mAvailable;
        }

        public void setAvailable(boolean serviceAvailable) {
            mAvailable = serviceAvailable;
        }

        public void setMaxPrice(int maxPrice) {
            mMaxPrice = maxPrice;
        }

        public void setMinPrice(int minPrice) {
            mMinPrice = minPrice;
        }

        public void setTotalDistance(int totalDistance) {
            mTotalDistance = totalDistance;
        }

        public void setTotalTime(int totalTime) {
            mTotalTime = totalTime;
        }
    }
}
