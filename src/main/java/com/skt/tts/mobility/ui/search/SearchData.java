/*
 * Wraps one search result (a place, a subway station, a bus stop or a bus line) in a single
 * parcelable item tagged with a SearchType code, so one list can hold mixed results. The three
 * typed constructors each fill at most one info field, and the accessors switch on mSearchType to
 * read from that field. Most accessors catch exceptions and fall back to an empty string, 0, -1 or
 * null instead of throwing. toFavoriteData turns the item into the matching favorite object. The
 * parcel constructor has to read fields in exactly the order writeToParcel writes them.
 */
package com.skt.tts.mobility.ui.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.skt.tts.bigmac.transport.dto.common.Address;
import com.skt.tts.bigmac.transport.dto.common.BusLineSearchInfo;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.bigmac.transport.dto.common.StationSearchInfo;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.ui.favorite.FavoriteBusLineData;
import com.skt.tts.mobility.ui.favorite.FavoriteBusStationData;
import com.skt.tts.mobility.ui.favorite.FavoritePlaceData;
import com.skt.tts.mobility.ui.favorite.FavoriteSubwayStationData;
import com.skt.tts.mobility.ui.favorite.IFavoriteData;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SearchData implements Parcelable
{
    /**
     * Written to the parcel as a single byte, 1 for true and 0 for false.
     */
    public boolean mIsSelected;
    /**
     * Holds one of the SearchType codes, and it alone decides which of the four info fields the
     * accessors read.
     */
    public int mSearchType;

    public PoiSearchInfo mPoiSearchInfo;
    /**
     * Holds the subway station result. Bus stops go in mBusStaionInfo even though both fields
     * share the StationSearchInfo type.
     */
    public StationSearchInfo mLocalStaionInfo;
    public StationSearchInfo mBusStaionInfo;
    public BusLineSearchInfo mBusLineInfo;

    public SearchData(PoiSearchInfo info) {
        mSearchType = SearchType.POI;
        mPoiSearchInfo = info;
    }

    /**
     * Only LOCAL_STATION and BUS_STATION store stationInfo. Any other code is still kept in
     * mSearchType, but both station fields stay null. For the two station types, stationInfo must
     * be non-null because getStation is called on it directly.
     */
    public SearchData(int searchType, StationSearchInfo stationInfo)
    {
        mSearchType = searchType;
        if(searchType == SearchType.LOCAL_STATION)
        {
            mLocalStaionInfo = stationInfo;

            // Stamps the station with the SUBWAY mode (BUS in the other branch). A missing station
            // is skipped rather than failing.
            if(mLocalStaionInfo.getStation() != null)
                mLocalStaionInfo.getStation().setTransitMode("SUBWAY");
        }
        else if(searchType == SearchType.BUS_STATION)
        {
            mBusStaionInfo = stationInfo;

            if(mBusStaionInfo.getStation() != null)
                mBusStaionInfo.getStation().setTransitMode("BUS");

        }
    }

    public SearchData(BusLineSearchInfo lineInfo)
    {
        mSearchType = SearchType.BUS_LINE;
        mBusLineInfo = lineInfo;
    }


    /**
     * Picks the favorite class by type and passes 20 and 40 through unchanged. An unknown type, or
     * any exception while building the favorite, gives null, so callers must handle null.
     */
    public IFavoriteData toFavoriteData(){
        try{
            if(mSearchType == SearchType.POI)
                return new FavoritePlaceData(20, mPoiSearchInfo);
            else if(mSearchType == SearchType.LOCAL_STATION)
                return new FavoriteSubwayStationData(mLocalStaionInfo);
            else if(mSearchType == SearchType.BUS_LINE)
                return new FavoriteBusLineData(mBusLineInfo);
            else if(mSearchType == SearchType.BUS_STATION)
                return new FavoriteBusStationData(40, mBusStaionInfo);
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public StationSearchInfo getBusStationInfo() {
        return mBusStaionInfo;
    }

    /**
     * Uses Address.concatPoiName only for a POI whose address has a non-empty POI name. Everything
     * else, including POIs without a name, goes through getName's fallback chain.
     */
    public String getDisplayName() {
        if(mSearchType == SearchType.POI && mPoiSearchInfo.getAddress()!=null
            && !StringUtil.isNullOrEmpty(mPoiSearchInfo.getAddress().getPoiName())){
            Address address = mPoiSearchInfo.getAddress();
            return address.concatPoiName();
        }

        return getName();
    }

    /**
     * Bus lines have no distance branch and get 0, the same value returned after a caught
     * exception.
     */
    public long getDistance() {
        try {
            if (mSearchType == SearchType.POI) {
                return mPoiSearchInfo.getDistance();
            } else if (mSearchType == SearchType.LOCAL_STATION) {
                return mLocalStaionInfo.getDistance();
            } else if (mSearchType == SearchType.BUS_STATION) {
                return mBusStaionInfo.getDistance();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return 0;
    }
    public String getDistanceText() {
        // The long is cast to int before formatting, so a value beyond the int range would wrap.
        // Ordinary distances pass through unchanged.
        return TransportTextUtil.formatDistanceKm((int)getDistance());
    }

    /**
     * POI ids are strings parsed as long. An empty id (getPoiId returns "" when the address is
     * null) or a non-numeric id throws NumberFormatException, which is caught and gives -1.
     * Unknown types also give -1.
     */
    public long getId() {
        try {
            if (mSearchType == SearchType.POI) {
                return Long.parseLong(getPoiId());
            } else if (mSearchType == SearchType.LOCAL_STATION) {
                return mLocalStaionInfo.getStation().getStationId();
            } else if (mSearchType == SearchType.BUS_LINE) {
                return mBusLineInfo.getLineBus().getLineId();
            } else if (mSearchType == SearchType.BUS_STATION) {
                return mBusStaionInfo.getStation().getStationId();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * For a POI the order of preference is the first entrance, then the nav location, then the
     * center location. Stations return their own coordinate. Bus lines, unknown types and caught
     * errors give null.
     */
    public GeoCoordinate getLocation() {
        try{
            if(mSearchType == SearchType.POI)
            {
                if(mPoiSearchInfo.getAddress() != null && mPoiSearchInfo.getAddress().getEntrances() != null && mPoiSearchInfo.getAddress().getEntrances().size() > 0)
                {
                    return mPoiSearchInfo.getAddress().getEntrances().get(0);
                }
                else
                {
                    if(null != mPoiSearchInfo.getNavLocation()) {
                        return mPoiSearchInfo.getNavLocation();
                    } else {
                        return mPoiSearchInfo.getCenterLocation();
                    }
                }
            }
            else if(mSearchType == SearchType.LOCAL_STATION)
            {
                return mLocalStaionInfo.getStation().getGeoCoordinate();
            }
            else if(mSearchType == SearchType.BUS_STATION)
            {
                return mBusStaionInfo.getStation().getGeoCoordinate();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    /**
     * For a POI, the fallback runs POI name, then road address, then lot address. If all three are
     * empty it falls through to "". A null address throws inside the try and also ends as "".
     */
    public String getName() {
        try
        {
            if(mSearchType == SearchType.POI)
            {
                Address address = mPoiSearchInfo.getAddress();
                if(!StringUtil.isNullOrEmpty(address.getPoiName())) {
                    return address.getPoiName();
                } else if(!StringUtil.isNullOrEmpty(address.getRoadAddress())) {
                    return address.getRoadAddress();
                } else if(!StringUtil.isNullOrEmpty(address.getLotAddress())){
                    return address.getLotAddress();
                }
            }
            else if(mSearchType == SearchType.LOCAL_STATION)
            {
                return mLocalStaionInfo.getStation().getName();
            }
            else if(mSearchType == SearchType.BUS_LINE)
            {
                return mBusLineInfo.getLineBus().getName();
            }
            else if(mSearchType == SearchType.BUS_STATION)
            {
                return mBusStaionInfo.getStation().getName();
            }
        } catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Checks every step for null, so it returns null for non-POI items or a POI without an
     * address.
     */
    public Address getAddress() {
        if(mSearchType == SearchType.POI && mPoiSearchInfo != null && mPoiSearchInfo.getAddress() != null)
        {
            return mPoiSearchInfo.getAddress();
        }
        return null;
    }

    /**
     * Returns "" rather than null when there is no POI address.
     */
    public String getPoiId() {
        if(mSearchType == SearchType.POI && mPoiSearchInfo != null && mPoiSearchInfo.getAddress() != null){
            return mPoiSearchInfo.getAddress().getPoiId();
        }
        return "";
    }

    public PoiSearchInfo getPoiSearchInfo() {
        return mPoiSearchInfo;
    }

    public int getSearchType() {
        return mSearchType;
    }

    /**
     * Has no try/catch. It expects the info field for a station type to be set, and returns null
     * for POI and bus line items.
     */
    public Station getStation() {
        switch (mSearchType)
        {
            case SearchType.LOCAL_STATION:
                return mLocalStaionInfo.getStation();
            case SearchType.BUS_STATION:
                return mBusStaionInfo.getStation();

            default:
                return null;
        }
    }

    /**
     * Unlike getId, it passes the POI id through as text without parsing it, so non-numeric ids
     * survive here. It also has no try/catch.
     */
    public String getStationIdText() {
        switch (mSearchType)
        {
            case SearchType.POI:
                return getPoiId();
            case SearchType.LOCAL_STATION:
                return String.valueOf(mLocalStaionInfo.getStation().getStationId());
            case SearchType.BUS_LINE:
                return String.valueOf(mBusLineInfo.getLineBus().getLineId());
            case SearchType.BUS_STATION:
                return String.valueOf(mBusStaionInfo.getStation().getStationId());
            default:
                return "";
        }
    }

    public StationSearchInfo getSubwayStationInfo() {
        return mLocalStaionInfo;
    }

    public boolean isSelected() {
        return mIsSelected;
    }

    public void setSelected(boolean value) {
        mIsSelected = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the order writeToParcel writes: type as an int, the selection byte, then the POI,
     * subway, bus stop and bus line parcelables. Fields that were null when written come back as
     * null.
     */
    public SearchData(Parcel in)
    {
        mSearchType = in.readInt();
        mIsSelected = in.readByte() != 0;
        mPoiSearchInfo = in.readParcelable(PoiSearchInfo.class.getClassLoader());
        mLocalStaionInfo = in.readParcelable(StationSearchInfo.class.getClassLoader());
        mBusStaionInfo = in.readParcelable(StationSearchInfo.class.getClassLoader());
        mBusLineInfo = in.readParcelable(BusLineSearchInfo.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes all four info fields whatever the type, so reading them back needs no branch on
        // mSearchType.
        dest.writeInt(mSearchType);
        dest.writeByte((byte)(mIsSelected ? 1 : 0));
        dest.writeParcelable(mPoiSearchInfo, flags);
        dest.writeParcelable(mLocalStaionInfo, flags);
        dest.writeParcelable(mBusStaionInfo, flags);
        dest.writeParcelable(mBusLineInfo, flags);
    }

    /**
     * Rebuilds a plain SearchData, so subclasses need their own CREATOR to survive a parcel round
     * trip.
     */
    public static final Creator<SearchData> CREATOR = new Creator<SearchData>() {
        @Override
        public SearchData createFromParcel(Parcel in) {
            return new SearchData(in);
        }

        @Override
        public SearchData[] newArray(int size) {
            return new SearchData[size];
        }
    };

    /**
     * Holds the four int codes (1 to 4) used by mSearchType and the switch statements. Within this
     * class only its constants are used, never the annotation itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SearchType
    {
        public static final int POI = 1;
        public static final int LOCAL_STATION = 2;
        public static final int BUS_LINE = 3;
        public static final int BUS_STATION = 4;
    }
}
