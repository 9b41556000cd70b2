/*
 * Holds one favorited bus station: its Station, a nickname, an update stamp, a sort order and a
 * list of favorite bus lines at that station. addBusLine and firstAddBusLine build the list
 * lazily, appending or prepending. getFavoriteBusLine searches it by line id.
 */
package com.skt.tts.bigmac.transport.dto.favorite;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.commonlib.utils.ValidationUtils;

import java.util.ArrayList;
import java.util.List;

public class FavoriteBusStation {
    @JsonProperty("favoriteId")
    public long mFavoriteId;

    @JsonProperty("station")
    public Station mStation;

    @JsonProperty("nickName")
    public String mNickName;

    /**
     * Stays null until JSON supplies busLines, setBusLines is called, or a line is added.
     */
    @JsonProperty("busLines")
    public List<FavoriteBusLine> mBusLines;

    @JsonProperty("updateAt")
    public long mUpdateAt;

    @JsonProperty("order")
    public int mOrder;


    public FavoriteBusStation() {
    }


    /**
     * When ValidationUtils.isEmpty(mBusLines) holds, this starts a new list; otherwise it appends to the
     * existing list, including one passed to setBusLines.
     */
    public void addBusLine(FavoriteBusLine busLine) {
        if (ValidationUtils.isEmpty(mBusLines))
            mBusLines = new ArrayList();

        mBusLines.add(busLine);
    }

    /**
     * Creates the list lazily in the same way as addBusLine, but inserts at index 0, so the new
     * line comes before all lines already held. Adding A and then B leaves B first and A second.
     */
    public void firstAddBusLine(FavoriteBusLine busLine) {
        if (ValidationUtils.isEmpty(mBusLines))
            mBusLines = new ArrayList();

        mBusLines.add(0, busLine);
    }

    /**
     * Returns the held list itself, so changes made through it alter this station's lines; it may
     * be null.
     */
    public List<FavoriteBusLine> getBusLines() {
        return mBusLines;
    }

    /**
     * Scans the lines in list order and returns the first one whose Line.Bus is non-null and whose
     * getLineId() equals lineId. Entries with no Line.Bus are skipped. The result is null when
     * nothing matches or ValidationUtils.isEmpty reports the list empty.
     */
    public FavoriteBusLine getFavoriteBusLine(long lineId) {
        if (!ValidationUtils.isEmpty(mBusLines)) {
            for (FavoriteBusLine list : mBusLines) {
                if (list.getBusLine() != null && list.getBusLine().getLineId() == lineId) {
                    return list;
                }
            }
        }

        return null;
    }

    public long getFavoriteId() {
        return mFavoriteId;
    }

    public String getNickName() {
        return mNickName;
    }

    public int getOrder() {
        return mOrder;
    }

    public Station getStation() {
        return mStation;
    }

    public long getUpdateAt() {
        return mUpdateAt;
    }

    public void setBusLines(List<FavoriteBusLine> busLines) {
        mBusLines = busLines;
    }

    public void setFavoriteId(long favoriteId) {
        mFavoriteId = favoriteId;
    }

    public void setNickName(String nickName) {
        mNickName = nickName;
    }

    public void setOrder(int order) {
        mOrder = order;
    }

    public void setStation(Station station) {
        mStation = station;
    }

    public void setUpdateAt(long updateAt) {
        mUpdateAt = updateAt;
    }

    @Override
    public String toString() {
        return "FavoriteBusStation{" +
                "mFavoriteId=" + mFavoriteId +
                ", mStation=" + mStation +
                ", mNickName='" + mNickName + '\'' +
                ", mBusLines=" + mBusLines +
                ", mUpdateAt=" + mUpdateAt +
                ", mOrder=" + mOrder +
                '}';
    }
}
