/*
 * Wraps a favorite place record with a UI category and derives the labels the favorites screens
 * show. getFavoriteType turns the stored type string and the category into a numeric kind.
 * getItemName, getDisplayAddress and getDisplayText then branch on that kind, the nickname and the
 * address type ("POI", "ROAD" or "LOT") to choose which address parts to join with "|". The
 * helpers ending in 2 each read one Address field and return "" when no address is set, so most
 * comparisons need no null check. Instances are passed as Parcelables, and writeToParcel and the
 * Parcel constructor keep one field order.
 */
package com.skt.tts.mobility.ui.favorite;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.Address;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;
import com.skt.tts.bigmac.transport.dto.favorite.FavoritePlace;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.manager.favorite.presenter.FavoriteManager;

import androidx.core.content.ContextCompat;

public class FavoritePlaceData extends FavoritePlace implements IFavoriteData, Parcelable {

    /**
     * Category chosen by the caller, 0 by default; getFavoriteType reads it, and a value of 10
     * makes a "POI" entry kind 13 instead of 21.
     */
    @FavoriteCategory
    public int category = 0;

    @JsonIgnore
    public boolean isAddressType(String addressType) {
        // Null-safe comparison; with no address the type read is "", so no non-empty type name
        // matches.
        return TextUtils.equals(addressType,getAddressType2());
    }

    @JsonIgnore
    public String getAddressType2() {
        if (getAddress() != null) {
            return getAddress().getAddressType();
        }

        return "";
    }

    /**
     * Builds the secondary line for a place from address parts joined by "|". For kind 13 with a
     * nickname it avoids repeating the nickname in the line. In every other case the parts depend
     * on the address type and kind. An address type other than POI, ROAD or LOT leaves the string
     * empty.
     */
    @JsonIgnore
    public SpannableString getDisplayAddress() {
        Address displayAddress = getAddress();
        String displayString = "";

        if (getFavoriteType() == 13 && !TextUtils.isEmpty(getNickName())) {
            if (isAddressType("POI")) {

                // Example: nickname "Cafe" with POI name "Cafe" gives only the road address with
                // lot; POI name "Cafe Two" gives "Cafe Two|" followed by the road address with
                // lot.
                if (TextUtils.equals(getPoiName2(), getNickName())) {
                    displayString = getRoadAddressWithLot();
                } else {
                    displayString = getPoiName2() + "|" + getRoadAddressWithLot();
                }

            } else if (isAddressType("ROAD")) {

                // A POI name that is present and differs from the road address is put first.
                // Otherwise, a nickname equal to the road address leaves only the lot address, so
                // the same text is not shown twice.
                if (!TextUtils.isEmpty(displayAddress.getPoiName()) && !TextUtils.equals(displayAddress.getPoiName(),displayAddress.getRoadAddress())) {
                    displayString = getPoiName2() + "|" + getRoadAddressWithLot();
                } else if (TextUtils.equals(getRoadAddress2(), getNickName())) {
                    displayString = displayAddress.getLotAddress();
                } else {
                    displayString = displayAddress.getRoadAddress() + "|" + displayAddress.getLotAddress();
                }

            } else if (isAddressType("LOT")) {

                if (!TextUtils.isEmpty(displayAddress.getPoiName()) && !TextUtils.equals(displayAddress.getPoiName(),displayAddress.getLotAddress())) {
                    displayString = getPoiName2() + "|" + getLotAddressWithRoad();
                } else if (TextUtils.equals(getLotAddress2(), getNickName())) {
                    displayString = displayAddress.getRoadAddress();
                } else {
                    displayString = displayAddress.getLotAddress() + "|" + displayAddress.getRoadAddress();
                }

            }

        } else {

            if (isAddressType("POI")) {
                // Kind 13 reaches this branch only without a nickname, so road and lot are both
                // listed. Other kinds show the POI name with the road address, falling back to the
                // lot address when the road address is empty.
                if (getFavoriteType() == 13) {
                    displayString = displayAddress.getRoadAddress() + "|" + displayAddress.getLotAddress();
                } else {
                    if (!TextUtils.isEmpty(displayAddress.getRoadAddress())) {
                        displayString = displayAddress.getPoiName() + "|" + displayAddress.getRoadAddress();
                    } else {
                        displayString = displayAddress.getPoiName() + "|" + displayAddress.getLotAddress();
                    }
                }
            } else if (isAddressType("ROAD")) {
                // Kind 13 lists both addresses only when a distinct POI name exists, and otherwise
                // just the lot address; other kinds drop the lot part when it is empty.
                if (getFavoriteType() == 13) {
                    if (!TextUtils.isEmpty(displayAddress.getPoiName()) && !TextUtils.equals(displayAddress.getPoiName(), displayAddress.getRoadAddress())) {
                        displayString = displayAddress.getRoadAddress() + "|" + displayAddress.getLotAddress();
                    } else {
                        displayString = displayAddress.getLotAddress();
                    }
                } else {
                    if (!TextUtils.isEmpty(displayAddress.getLotAddress())) {
                        displayString = displayAddress.getRoadAddress() + "|" + displayAddress.getLotAddress();
                    } else {
                        displayString = displayAddress.getRoadAddress();
                    }
                }
            } else if (isAddressType("LOT")) {
                if (getFavoriteType() == 13) {
                    if (!TextUtils.isEmpty(displayAddress.getPoiName()) && !TextUtils.equals(displayAddress.getPoiName(), displayAddress.getLotAddress())) {
                        displayString = displayAddress.getLotAddress() + "|" + displayAddress.getRoadAddress();
                    } else {
                        displayString = displayAddress.getRoadAddress();
                    }
                } else {
                    if (!TextUtils.isEmpty(displayAddress.getRoadAddress())) {
                        displayString = displayAddress.getLotAddress() + "|" + displayAddress.getRoadAddress();
                    } else {
                        displayString = displayAddress.getLotAddress();
                    }
                }
            }
        }

        // An empty result skips the drawable lookup and yields an empty SpannableString.
        if (!TextUtils.isEmpty(displayString)) {
            // The joined string, the "|" marker and the ico_ic_divider_gray drawable, loaded
            // through the application context, go to StringUtil.applyImageSpansToString.
            return StringUtil.applyImageSpansToString(displayString, "|", ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.ico_ic_divider_gray));
        }

        return new SpannableString("");
    }

    @JsonIgnore
    public String getLotAddress2() {
        if (getAddress() != null) {
            return getAddress().getLotAddress();
        }

        return "";
    }

    @Override
    @FavoriteCategory
    public int getFavoriteCategory() {
        return category;
    }

    /**
     * Maps the stored type to a kind: "HOME" gives 11, "WORK" gives 12, and "POI" gives 13 when
     * category is 10, else 21. Any other value gives 0, including null, because equals is called
     * on the literal.
     */
    @Override
    public int getFavoriteType() {
        if ("HOME".equals(this.getType())) {
            return 11;  // 집
        } else if ("WORK".equals(this.getType())) {
            return 12;  // 회사
        } else if ("POI".equals(this.getType())) {
            if (category == 10) {
                return 13;
            } else {
                return 21;
            }
        }

        return 0;
    }

    /**
     * @see FavoritePlace
     * 집,회사,등록된 장소 이름
     * 닉네임 -> POI -> 도로명주소 순서로
     */
    @Override
    @JsonIgnore
    public String getItemName() {
        if (getFavoriteType() == 11) {
            return "집";
        } else if (getFavoriteType() == 12) {
            // Kind 12 takes its label from the commute work type held by FavoriteManager, not from
            // the nickname.
            return FavoriteManager.getInstance().getCommuteWorkType().localName;
        } else {
            String nickName = super.getNickName();
            if (TextUtils.isEmpty(nickName)) {
                nickName = getPoiName2();
                if (TextUtils.isEmpty(nickName)) {
                    nickName = getRoadAddress2();
                }
            }

            // Guarantees a non-null result even when every fallback is null.
            return nickName != null ? nickName : "";
        }
    }

    /**
     * Lot address followed by the short road address in parentheses, e.g. lot "A 12" and short
     * road "B-ro 3" give "A 12(B-ro 3)". Without a short road address only the lot address is
     * returned, and "" when there is no address.
     */
    @JsonIgnore
    public String getLotAddressWithRoad() {
        if (getAddress() != null) {
            if (TextUtils.isEmpty(getAddress().getSimpleRoadAddress())) {
                return getLotAddress2();
            }
            return getLotAddress2() + "(" + getAddress().getSimpleRoadAddress() + ")";
        }

        return "";
    }

    /**
     * An entry is handled as a POI when its type is "POI" or when it has a POI name that differs
     * from both the road and lot addresses. With a nickname, the POI name is prefixed unless it
     * equals the nickname, and a nickname equal to the road or lot address switches to the other
     * address. Without a nickname, POI entries show the road address with lot, ROAD shows the lot
     * address, LOT the road address, and any other type an empty string.
     */
    @JsonIgnore
    public SpannableString getDisplayText() {
        String displayString = "";

        if (!TextUtils.isEmpty(getNickName())) {
            if (isAddressType("POI") || (!TextUtils.isEmpty(getPoiName2()) && !TextUtils.equals(getPoiName2(), getRoadAddress2()) && !TextUtils.equals(getPoiName2(), getLotAddress2()))) {
                if (!TextUtils.equals(getPoiName2(), getNickName())) {
                    displayString = getPoiName2() + "|" + getRoadAddressWithLot();
                } else {
                    displayString = getRoadAddressWithLot();
                }
            } else if (isAddressType("ROAD")) {
                if (TextUtils.equals(getNickName(), getRoadAddress2())) {
                    displayString = getLotAddress2();
                } else {
                    displayString = getRoadAddressWithLot();
                }
            } else if (isAddressType("LOT")) {
                if (TextUtils.equals(getNickName(), getLotAddress2())) {
                    displayString = getRoadAddress2();
                } else {
                    displayString = getLotAddressWithRoad();
                }
            } else {
                displayString = getRoadAddressWithLot();
            }

        } else {

            if (isAddressType("POI") || (!TextUtils.isEmpty(getPoiName2()) && !TextUtils.equals(getPoiName2(), getRoadAddress2()) && !TextUtils.equals(getPoiName2(), getLotAddress2()))) {
                displayString = getRoadAddressWithLot();
            } else if (isAddressType("ROAD")) {
                displayString = getLotAddress2();
            } else if (isAddressType("LOT")) {
                displayString = getRoadAddress2();
            }
        }

        // Unlike getDisplayAddress, this also passes an empty string on to StringUtil.
        return StringUtil.applyImageSpansToString(displayString, "|", ContextCompat.getDrawable(BaseApplication.getContext(), R.drawable.ico_ic_divider_gray));
    }

    public String getPoiName2() {
        if (getAddress() != null) {
            return getAddress().getPoiName();
        }

        return "";
    }

    @JsonIgnore
    public String getRoadAddress2() {
        if (getAddress() != null) {
            return getAddress().getRoadAddress();
        }

        return "";
    }

    /**
     * Road address with the short lot address in parentheses, e.g. "B-ro 3(A 12)". The road name,
     * not the road address, picks the branch: when it is empty the full lot address is returned
     * instead.
     */
    @JsonIgnore
    public String getRoadAddressWithLot() {
        if (getAddress() != null) {
            if (!TextUtils.isEmpty(getAddress().getRoadName())) {
                if (!TextUtils.isEmpty(getAddress().getSimpleLotAddress())) {
                    return getRoadAddress2() + "(" + getAddress().getSimpleLotAddress() + ")";
                }
                return getRoadAddress2();
            }

            return getAddress().getLotAddress();
        }

        return "";
    }

    @JsonIgnore
    public void resolveAddress() {
        if (getAddress() != null) {
            Address address = getAddress();

            if ("ROAD".equals(address.getAddressType())) {
                String lotAddress = address.getRoadAddress();
            } else if ("LOT".equals(address.getAddressType())) {
                String roadAddress = address.getRoadAddress();
            }
        }
    }


    /*
     * 생성자
     */

    public FavoritePlaceData() {

    }

    /**
     * Copies the fields of an existing FavoritePlace and adds the given category.
     */
    public FavoritePlaceData(@FavoriteCategory int category, FavoritePlace favoritePlace) {
        this.category = category;
        setFavoriteId(favoritePlace.getFavoriteId());
        setAddress(favoritePlace.getAddress());
        setGeoCoordinate(favoritePlace.getGeoCoordinate());
        setNickName(favoritePlace.getNickName());
        setType(favoritePlace.getType());
        setUpdateAt(favoritePlace.getUpdateAt());
        resolveAddress();
    }

    public FavoritePlaceData(@FavoriteCategory int category, PoiSearchInfo poiSearchInfo) {
        this(category, "POI", poiSearchInfo);
    }

    /**
     * Takes the address and navigation location from the search result; favorite id, nickname and
     * update time keep their defaults.
     */
    public FavoritePlaceData(@FavoriteCategory int category, String placeType, PoiSearchInfo poiSearchInfo) {
        this.category = category;
        setAddress(poiSearchInfo.getAddress());
        setGeoCoordinate(poiSearchInfo.getNavLocation());
        setType(placeType);
        resolveAddress();
    }

    public void setFavoriteCategory(@FavoriteCategory int category) {
        this.category = category;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order must match the Parcel constructor exactly, because Parcel data is read back
     * by position. A new field has to be added at the same place in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(category);
        dest.writeLong(getFavoriteId());
        dest.writeParcelable(getAddress(), flags);
        dest.writeParcelable(getGeoCoordinate(), flags);
        dest.writeString(getNickName());
        dest.writeString(getType());
        dest.writeLong(getUpdateAt());
    }

    /**
     * Reads fields in the order writeToParcel wrote them; Address and GeoCoordinate are read with
     * their own class loaders.
     */
    public FavoritePlaceData(Parcel in) {
        category = in.readInt();
        setFavoriteId(in.readLong());
        setAddress(in.readParcelable(Address.class.getClassLoader()));
        setGeoCoordinate(in.readParcelable(GeoCoordinate.class.getClassLoader()));
        setNickName(in.readString());
        setType(in.readString());
        setUpdateAt(in.readLong());
    }

    /**
     * Android uses this to rebuild single instances and arrays from a Parcel.
     */
    public static final Creator<FavoritePlaceData> CREATOR = new Creator<FavoritePlaceData>() {
        @Override
        public FavoritePlaceData createFromParcel(Parcel source) {
            return new FavoritePlaceData(source);
        }

        @Override
        public FavoritePlaceData[] newArray(int size) {
            return new FavoritePlaceData[size];
        }
    };
}
