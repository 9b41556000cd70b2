/*
 * Request body that assigns an order position to one favorite of a user, sent as userId,
 * favoriteId and order.
 */
package com.skt.tts.bigmac.transport.dto.request.favorite;

import com.fasterxml.jackson.annotation.JsonProperty;

public class FavoriteOrderRequest {

    @JsonProperty("userId")
    public long mUserId;
    @JsonProperty("favoriteId")
    public long mFavoriteId;
    @JsonProperty("order")
    public int mOrder;

    public long getFavoriteId() {
        return mFavoriteId;
    }

    public int getOrder() {
        return mOrder;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setFavoriteId(long pFavoriteId) {
        this.mFavoriteId = pFavoriteId;
    }

    public void setOrder(int pOrder) {
        this.mOrder = pOrder;
    }

    public void setUserId(long pUserId) {
        this.mUserId = pUserId;
    }

    @Override
    public String toString() {
        return "FavoriteOrderRequest{" +
                "mUserId=" + mUserId +
                ", mFavoriteId=" + mFavoriteId +
                ", mOrder=" + mOrder +
                '}';
    }
}
