/*
 * Wraps a favorited subway station for the favorites list, with fixed category 30 and kind 31.
 * Helpers read the city, line number and line name from the station and return "" or 0 when the
 * station or its subway details are missing.
 */
package com.skt.tts.mobility.ui.favorite;

import android.text.TextUtils;

import com.skt.tts.bigmac.transport.dto.common.StationSearchInfo;
import com.skt.tts.bigmac.transport.dto.favorite.FavoriteSubwayStation;
import com.skt.tts.mobility.ui.subway.SubwayUtil;

public class FavoriteSubwayStationData extends FavoriteSubwayStation implements IFavoriteData{

    public FavoriteSubwayStationData() {

    }

    @FavoriteCategory
    @Override
    public int getFavoriteCategory() {
        return 30;
    }

    /**
     * Turns the station's region code into a city code and then a display name through SubwayUtil.
     */
    public String getCityName() {
        if (getStation() != null) {
            return SubwayUtil.getCityDisplayName(SubwayUtil.getCityCodeFromRegion(getStation().getCityCode()));
        }

        return "";
    }

    /**
     * Returns 0 when the station or its subway supplement is absent, or when reading them throws.
     */
    public int getLineNo2() {
        try {
            if (getStation() != null && getStation().getSubwaySuppl() != null) {
                return getStation().getSubwaySuppl().getLineNo();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    public String getLineNoName2() {
        try {
            if (getStation() != null && getStation().getSubwaySuppl() != null) {
                return getStation().getSubwaySuppl().getLineNoName();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * 지하철역
     * 닉네임 -> Station Name(역이름)
     */
    @Override
    public String getItemName() {
        String name = super.getNickName();
        if (TextUtils.isEmpty(name)) {
            name = getStation().getName();
        }
        return name != null ? name : "";
    }

    @Override
    public int getFavoriteType() {
        return 31;
    }

    public FavoriteSubwayStationData(StationSearchInfo stationSearchInfo) {
        setStation(stationSearchInfo.getStation());
    }

    /**
     * Copies id, station, nickname and update time, while the search-info constructor sets only
     * the station.
     */
    public FavoriteSubwayStationData(FavoriteSubwayStation favoriteSubwayStation) {
        setFavoriteId(favoriteSubwayStation.getFavoriteId());
        setStation(favoriteSubwayStation.getStation());
        setNickName(favoriteSubwayStation.getNickName());
        setUpdateAt(favoriteSubwayStation.getUpdateAt());
    }
}
