/*
 * Holds one POI search-result entry for lists, either filled by Jackson from JSON keys or built
 * from an Address, and passed between Android components as a Parcel. The Parcel constructor and
 * writeToParcel keep the same field order. Sub-POIs nest as further PoiSearchInfo objects rebuilt
 * through the same CREATOR. getAddressFormatForUi picks the address text to show based on the
 * Address type, while Equals and getSubPosition compare entries through Address.Equals.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.commonlib.utils.ValidationUtils;

import java.util.List;

/**
 * POI 정보 DTO(리스트용)
 */
public class PoiSearchInfo implements Parcelable {

    public PoiSearchInfo() {
    }

    /**
     * Reads in writeToParcel order. createTypedArrayList uses this class's CREATOR, so each
     * sub-POI is rebuilt recursively, and a list written as null comes back as null.
     */
    public PoiSearchInfo(Parcel in) {
        mAddress = in.readParcelable(Address.class.getClassLoader());
        mNavLocation = in.readParcelable(GeoCoordinate.class.getClassLoader());
        mCenterLocation = in.readParcelable(GeoCoordinate.class.getClassLoader());
        mPhoneNumber = in.readString();
        mDistance = in.readLong();
        mSubPois = in.createTypedArrayList(CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mAddress, flags);
        dest.writeParcelable(mNavLocation, flags);
        dest.writeParcelable(mCenterLocation, flags);
        dest.writeString(mPhoneNumber);
        dest.writeLong(mDistance);
        dest.writeTypedList(mSubPois);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PoiSearchInfo> CREATOR = new Creator<PoiSearchInfo>() {
        @Override
        public PoiSearchInfo createFromParcel(Parcel in) {
            return new PoiSearchInfo(in);
        }

        @Override
        public PoiSearchInfo[] newArray(int size) {
            return new PoiSearchInfo[size];
        }
    };

    /**
     * Builds an entry from an Address alone. The center location, phone, distance and sub-POIs
     * stay unset, and mNavLocation stays null when the address has no non-null entrance.
     */
    public PoiSearchInfo(Address address) {
        this.mAddress = address;

        // 첫 번째 유효한 입구 좌표를 안내 위치로 사용
        if (mAddress != null && !ValidationUtils.isEmpty(mAddress.getEntrances())) {
            for (GeoCoordinate coordinate : mAddress.getEntrances()) {
                if (coordinate != null) {
                    mNavLocation = coordinate;
                    break;
                }
            }
        }
    }

    @JsonProperty("poi")
    public Address mAddress;

    @JsonProperty("navLocation")
    public GeoCoordinate mNavLocation;

    @JsonProperty("centerLocation") public GeoCoordinate mCenterLocation;

    @JsonProperty("phoneNumber")
    public String mPhoneNumber;

    @JsonProperty("distance")
    public long mDistance;

    @JsonProperty("subPois")
    public List<PoiSearchInfo> mSubPois;

    public Address getAddress() {
        return mAddress;
    }

    public GeoCoordinate getNavLocation() {
        return mNavLocation;
    }

    public GeoCoordinate getCenterLocation() {
        return mCenterLocation;
    }

    public String getPhoneNumber() {
        return mPhoneNumber;
    }

    public long getDistance() {
        return mDistance;
    }

    public List<PoiSearchInfo> getSubPois() {
        return mSubPois;
    }

    public void setAddress(Address mAddress) {
        this.mAddress = mAddress;
    }

    public void setPhoneNumber(String mPhoneNumber) {
        this.mPhoneNumber = mPhoneNumber;
    }

    public void setDistance(long mDistance) {
        this.mDistance = mDistance;
    }

    public void setNavLocation(GeoCoordinate mNavLocation) {
        this.mNavLocation = mNavLocation;
    }

    public void setCenterLocation(GeoCoordinate mCenterLocation) {
        this.mCenterLocation = mCenterLocation;
    }

    /**
     * Returns an empty string when mAddress is null or its type is not POI, ROAD or LOT. A
     * roadAddress is dropped when roadName is empty, so it is never shown without a road name. For
     * example, type POI with roadAddress "A", a non-empty roadName and simpleLotAddress "B" gives
     * "A(B)". ROAD prefers lotAddress and LOT prefers roadAddress, each falling back to the other,
     * which may also be empty.
     */
    public String getAddressFormatForUi() {
        String result = "";

        if(mAddress != null) {
            String roadAddress = mAddress.getRoadAddress();
            String roadName = mAddress.getRoadName();

            if (TextUtils.isEmpty(roadName)) {
                roadAddress = "";
            }

            String lotAddress = mAddress.getLotAddress();
            String simpleLotAddress = mAddress.getSimpleLotAddress();

            if (TextUtils.equals("POI", mAddress.getAddressType())) {
                if (!TextUtils.isEmpty(roadAddress) && !TextUtils.isEmpty(simpleLotAddress)) {
                    // poi : 도로명주소(간략 지번주소)
                    result = roadAddress + "(" +  simpleLotAddress + ")";
                } else if (!TextUtils.isEmpty(roadAddress)) {
                    result = roadAddress;
                } else if (!TextUtils.isEmpty(lotAddress)) {
                    result = lotAddress;
                }
            } else if (TextUtils.equals("ROAD", mAddress.getAddressType())) {
                if (!TextUtils.isEmpty(lotAddress)) {
                    result = lotAddress;
                } else {
                    result = roadAddress;
                }
            } else if (TextUtils.equals("LOT", mAddress.getAddressType())) {
                if (!TextUtils.isEmpty(roadAddress)) {
                    result = roadAddress;
                } else {
                    result = lotAddress;
                }
            }
        }

        return result;
    }

    @Override
    public String toString() {
        return "PoiSearchInfo{" +
                "mAddress=" + mAddress +
                ", mNavLocation=" + mNavLocation +
                ", mCenterLocation=" + mCenterLocation +
                ", mPhoneNumber='" + mPhoneNumber + '\'' +
                ", mDistance=" + mDistance +
                ", mSubPois=" + mSubPois +
                '}';
    }


    /**
     * 두 Address 비교
     *
     * @param bAddress The address to be equal
     * @return true(동일) , false(다름)
     */
    public boolean Equals(PoiSearchInfo bAddress) {
        // The null checks come before the identity check, so an entry without an address is
        // unequal even to itself. Otherwise the result is whatever Address.Equals returns.
        if (mAddress == null || bAddress == null || bAddress.getAddress() == null) {
            return false;
        }

        if (this == bAddress) {
            return true;
        }

        return mAddress.Equals(bAddress.getAddress());
    }

    /**
     * Returns the index of the first sub-POI whose address Address.Equals the given one's,
     * skipping null entries. It returns -1 for a null argument, a null address, a null or empty
     * list, or no match. For example, a match at the third entry gives 2.
     */
    public int getSubPosition(PoiSearchInfo subPoi) {
        if(subPoi != null && subPoi.getAddress() != null && !ValidationUtils.isEmpty(mSubPois)) {
            for(int loop = 0; loop < mSubPois.size(); loop++) {
                PoiSearchInfo source = mSubPois.get(loop);
                if(source != null) {
                    if(subPoi.getAddress().Equals(source.getAddress())) {
                        return loop;
                    }
                }
            }
        }

        return -1;
    }

}
