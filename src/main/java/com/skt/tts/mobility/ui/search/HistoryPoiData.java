/*
 * Adapts a place (POI) search-history record to the shared history-item contract by copying its
 * fields in the constructor. Only records of type HISTORY_POI convert into a place search entry,
 * yield a parsed POI id and get the pin icon; other types fall back to null, 0 and a search icon.
 * The name and address text both come from the stored address object. getRoadOrLotAddress chooses
 * between road and lot forms based on the address type. toFavoritePlace builds a POI favorite from
 * the same address and location.
 */
package com.skt.tts.mobility.ui.search;

import android.text.TextUtils;

import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.Address;
import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;
import com.skt.tts.bigmac.transport.dto.history.PoiSearchHistory;
import com.skt.tts.mobility.base.util.TimeUtil;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HistoryPoiData extends PoiSearchHistory implements IHistoryData {

    /**
     * List selection state. It is not copied from the source and starts false.
     */
    public boolean checked;

    public HistoryPoiData(PoiSearchHistory source) {
        setId(source.getId());
        setAddress(source.getAddress());
        setLocation(source.getLocation());
        setType(source.getType());
        setSpecificRule(source.isSpecificRule());
        setFavoriteId(source.getFavoriteId());
        setUpdatedAt(source.getUpdatedAt());
    }

    @Override
    public SearchData toSearchData() {
        if("HISTORY_POI".equals(getType())) {
            PoiSearchInfo poiSearchInfo = new PoiSearchInfo();
            poiSearchInfo.setAddress(getAddress());
            // The history location becomes the entry's navigation location.
            poiSearchInfo.setNavLocation(getLocation());
            return new SearchData(poiSearchInfo);
        }
        return null;
    }

    @Override
    public long getRecordId() {
        return getId();
    }

    /**
     * Example: POI id "1234" gives 1234. "12a" throws NumberFormatException, which is printed, and
     * 0 is returned. Other types, a missing address or a null id also give 0.
     */
    @Override
    public long getItemId() {
        long poiId = 0;
        try {
            if("HISTORY_POI".equals(getType()) && getAddress() != null && (getAddress().getPoiId() != null )) {
                poiId = Long.parseLong(getAddress().getPoiId());
            }
        } catch(NumberFormatException ignored) {
            ignored.printStackTrace();
        }
        return poiId;
    }

    @Override
    public int getIconResId() {
        if("HISTORY_POI".equals(getType())) {
            return R.drawable.ico_ic_m_pin_location;
        }
        return R.drawable.ico_input_search;
    }

    @Override
    public String formatUpdatedDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.KOREA);
        String dateTime = sdf.format(new Date(getUpdatedAt()));
        return TimeUtil.getRelativeDateText(dateTime);
    }

    @Override
    public String getName() {
        // Returns empty without an address. Otherwise it returns the POI name, which may itself be
        // null.
        if(getAddress() != null) {
            return getAddress().getPoiName();
        } else {
            return "";
        }
    }

    public String getRoadOrLotAddress() {

        String mainAddress = "";
        String roadName = "";
        String lotName = "";

        Address address = getAddress();
        if(address != null) {
            Address source = address;

            // 도로명이 없으면 도로명주소를 쓰지 않음
            roadName = source.getRoadAddress();
            // A road address counts only when its road name is non-empty; otherwise roadName
            // becomes "".
            if(TextUtils.isEmpty(source.getRoadName())) {
                roadName = "";
            }
            mainAddress = roadName;

            lotName = source.getLotAddress();
            // POI type: with both a road address and a short lot address, this gives "Main-ro
            // 10(Dong 5)". With no road address it uses the full lot address. With a road address
            // but no short lot address it keeps the road address.
            if("POI".equals(source.getAddressType())) {
                String simpleLot = source.getSimpleLotAddress();
                if(!TextUtils.isEmpty(roadName) && !TextUtils.isEmpty(simpleLot) ) {
                    mainAddress = roadName + '(' + simpleLot + ')';

                } else if(TextUtils.isEmpty(roadName)) {
                    mainAddress = TextUtils.isEmpty(lotName) ? "" : lotName;
                }
            } else if("ROAD".equals(source.getAddressType())) {
                // ROAD type prefers the lot address whenever it is non-empty and otherwise keeps
                // the road address.
                if(!TextUtils.isEmpty(lotName)) {
                    mainAddress = lotName;
                }

            } else if("LOT".equals(source.getAddressType())) {
                // LOT type prefers the road address, then the lot address. Any other type,
                // including null, gives an empty result.
                mainAddress = TextUtils.isEmpty(roadName) ? lotName : roadName;
            } else {
                mainAddress = "";
            }
        }

        // Null and empty results both come back as an empty string.
        if(!TextUtils.isEmpty(mainAddress)) {
            return mainAddress;
        } else {
            return "";
        }
    }

    public FavoritePlaceData toFavoritePlace() {

        FavoritePlaceData favoritePlaceData = new FavoritePlaceData();
        // The favorite is typed POI no matter what type this record has.
        favoritePlaceData.setType("POI");
        favoritePlaceData.setAddress(getAddress());
        favoritePlaceData.setGeoCoordinate(getLocation());

        return favoritePlaceData;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
