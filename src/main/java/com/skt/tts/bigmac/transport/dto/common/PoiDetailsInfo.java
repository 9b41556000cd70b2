/*
 * Holds one POI detail record that Jackson fills from JSON using the key named in each
 * @JsonProperty, and that Android can pass between components as a Parcel. The Parcel constructor
 * reads the fields in exactly the order writeToParcel writes them, so the two lists must always
 * change together. Nested Address, GeoCoordinate and PoiImageInfo objects travel as nested
 * parcelables, each read with its own class loader. Only poi, the two locations, distance and
 * favoriteId have setters; every field is public, so the rest change through direct access or
 * deserialization. The nested PoiImageInfo follows the same pattern for one image entry.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * POI 검색 결과 DTO
 */
public class PoiDetailsInfo implements Parcelable {

    /**
     * Jackson maps each field from the JSON key given in its annotation, not from the Java name. A
     * field can therefore be renamed without affecting parsing, while changing an annotation value
     * changes which key is read.
     */
    @JsonProperty("poi")
    public Address poi;

    @JsonProperty("navLocation")
    public GeoCoordinate navLocation;

    @JsonProperty("centerLocation")
    public GeoCoordinate centerLocation;

    @JsonProperty("phoneNumber")
    public String phoneNumber;

    @JsonProperty("phoneNumbers")
    public String phoneNumbers;

    /**
     * Primitive fields such as distance default to 0 when the JSON omits their key, so 0 cannot be
     * told apart from a missing value.
     */
    @JsonProperty("distance")
    public int distance;

    @JsonProperty("grpId")
    public String grpId;

    @JsonProperty("viewId")
    public String viewId;

    @JsonProperty("cateNm")
    public String cateNm;

    @JsonProperty("name1")
    public String name1;

    @JsonProperty("name2")
    public String name2;

    @JsonProperty("mlClass")
    public String mlClass;

    @JsonProperty("rpFlag")
    public int rpFlag;

    @JsonProperty("menu1")
    public String menu1;

    @JsonProperty("menu2")
    public String menu2;

    @JsonProperty("menu3")
    public String menu3;

    @JsonProperty("menu4")
    public String menu4;

    @JsonProperty("menu5")
    public String menu5;

    @JsonProperty("cateImage")
    public String cateImage;

    @JsonProperty("parkYn")
    public String parkYn;

    @JsonProperty("holidayN")
    public String holidayN;

    @JsonProperty("http")
    public String http;

    @JsonProperty("road")
    public String road;

    @JsonProperty("recommPoint")
    public String recommPoint;

    @JsonProperty("iconType")
    public String iconType;

    @JsonProperty("joinStoreYn")
    public String joinStoreYn;

    @JsonProperty("joinViewType")
    public String joinViewType;

    @JsonProperty("highHhSale")
    public String highHhSale;

    @JsonProperty("oilBaseSdt")
    public String oilBaseSdt;

    /**
     * The price fields are long and, like the other primitives, stay 0 when absent from the JSON.
     */
    @JsonProperty("hhPrice")
    public long hhPrice;

    @JsonProperty("ggPrice")
    public long ggPrice;

    @JsonProperty("llPrice")
    public long llPrice;

    @JsonProperty("highHhPrice")
    public long highHhPrice;

    @JsonProperty("highGgPrice")
    public long highGgPrice;

    @JsonProperty("addInfo")
    public String addInfo;

    @JsonProperty("infoLen")
    public String infoLen;

    @JsonProperty("infomation")
    public String infomation;

    @JsonProperty("asctCardYn")
    public String asctCardYn;

    /**
     * Holds one PoiImageInfo object, not a collection.
     */
    @JsonProperty("poiImageInfos")
    public PoiImageInfo poiImageInfos;

    /**
     * Read by isFavorite, where a value of 0 or below means the POI is not a favorite.
     */
    @JsonProperty("favoriteId")
    public long favoriteId;

    /**
     * No-argument constructor used by Jackson, which then sets the public fields.
     */
    public PoiDetailsInfo() {}

    /**
     * Restores every field in the same sequence writeToParcel wrote it. Parcel data carries no
     * field names, so a reordered, added or dropped line here or in writeToParcel shifts every
     * later read and yields wrong values or a read failure.
     */
    public PoiDetailsInfo(Parcel in) {
        // Each nested parcelable is read with its own class's loader so the concrete type named in
        // the parcel can be instantiated; a null written by writeParcelable comes back as null.
        poi = in.readParcelable(Address.class.getClassLoader());
        navLocation = in.readParcelable(GeoCoordinate.class.getClassLoader());
        centerLocation = in.readParcelable(GeoCoordinate.class.getClassLoader());
        phoneNumber = in.readString();
        phoneNumbers = in.readString();
        distance = in.readInt();
        grpId = in.readString();
        viewId = in.readString();
        cateNm = in.readString();
        name1 = in.readString();
        name2 = in.readString();
        mlClass = in.readString();
        rpFlag = in.readInt();
        menu1 = in.readString();
        menu2 = in.readString();
        menu3 = in.readString();
        menu4 = in.readString();
        menu5 = in.readString();
        cateImage = in.readString();
        parkYn = in.readString();
        holidayN = in.readString();
        http = in.readString();
        road = in.readString();
        recommPoint = in.readString();
        iconType = in.readString();
        joinStoreYn = in.readString();
        joinViewType = in.readString();
        highHhSale = in.readString();
        oilBaseSdt = in.readString();
        hhPrice = in.readLong();
        ggPrice = in.readLong();
        llPrice = in.readLong();
        highHhPrice = in.readLong();
        highGgPrice = in.readLong();
        addInfo = in.readString();
        infoLen = in.readString();
        infomation = in.readString();
        asctCardYn = in.readString();
        poiImageInfos = in.readParcelable(PoiImageInfo.class.getClassLoader());
        // favoriteId is the last value in the parcel, so any new field must be appended after it
        // in both this constructor and writeToParcel.
        favoriteId = in.readLong();

    }

    /**
     * Used by Android to rebuild single instances and arrays when unparceling, including from
     * lists or bundles that hold this type.
     */
    public static final Creator<PoiDetailsInfo> CREATOR = new Creator<PoiDetailsInfo>() {
        @Override
        public PoiDetailsInfo createFromParcel(Parcel in) {
            return new PoiDetailsInfo(in);
        }

        @Override
        public PoiDetailsInfo[] newArray(int size) {
            return new PoiDetailsInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in the order the Parcel constructor reads them. flags are forwarded to
        // the nested parcelables so they see the same write context.
        dest.writeParcelable(poi, flags);
        dest.writeParcelable(navLocation, flags);
        dest.writeParcelable(centerLocation, flags);
        dest.writeString(phoneNumber);
        dest.writeString(phoneNumbers);
        dest.writeInt(distance);
        dest.writeString(grpId);
        dest.writeString(viewId);
        dest.writeString(cateNm);
        dest.writeString(name1);
        dest.writeString(name2);
        dest.writeString(mlClass);
        dest.writeInt(rpFlag);
        dest.writeString(menu1);
        dest.writeString(menu2);
        dest.writeString(menu3);
        dest.writeString(menu4);
        dest.writeString(menu5);
        dest.writeString(cateImage);
        dest.writeString(parkYn);
        dest.writeString(holidayN);
        dest.writeString(http);
        dest.writeString(road);
        dest.writeString(recommPoint);
        dest.writeString(iconType);
        dest.writeString(joinStoreYn);
        dest.writeString(joinViewType);
        dest.writeString(highHhSale);
        dest.writeString(oilBaseSdt);
        dest.writeLong(hhPrice);
        dest.writeLong(ggPrice);
        dest.writeLong(llPrice);
        dest.writeLong(highHhPrice);
        dest.writeLong(highGgPrice);
        dest.writeString(addInfo);
        dest.writeString(infoLen);
        dest.writeString(infomation);
        dest.writeString(asctCardYn);
        // Written just before favoriteId, matching its read position in the constructor.
        dest.writeParcelable(poiImageInfos, flags);
        dest.writeLong(favoriteId);
    }

    public Address getPoi() {
        return poi;
    }

    public GeoCoordinate getNavLocation() {
        return navLocation;
    }

    public GeoCoordinate getCenterLocation() {
        return centerLocation;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getPhoneNumbers() {
        return phoneNumbers;
    }

    public int getDistance() {
        return distance;
    }

    public String getGrpId() {
        return grpId;
    }

    public String getViewId() {
        return viewId;
    }

    public String getCateNm() {
        return cateNm;
    }

    public String getName1() {
        return name1;
    }

    public String getName2() {
        return name2;
    }

    public String getMlClass() {
        return mlClass;
    }

    public int getRpFlag() {
        return rpFlag;
    }

    public String getMenu1() {
        return menu1;
    }

    public String getMenu2() {
        return menu2;
    }

    public String getMenu3() {
        return menu3;
    }

    public String getMenu4() {
        return menu4;
    }

    public String getMenu5() {
        return menu5;
    }

    public String getCateImage() {
        return cateImage;
    }

    public String getParkYn() {
        return parkYn;
    }

    public String getHolidayN() {
        return holidayN;
    }

    public String getHttp() {
        return http;
    }

    public String getRoad() {
        return road;
    }

    public String getRecommPoint() {
        return recommPoint;
    }

    public String getIconType() {
        return iconType;
    }

    public String getJoinStoreYn() {
        return joinStoreYn;
    }

    public String getJoinViewType() {
        return joinViewType;
    }

    public String getHighHhSale() {
        return highHhSale;
    }

    public String getOilBaseSdt() {
        return oilBaseSdt;
    }

    public long getHhPrice() {
        return hhPrice;
    }

    public long getGgPrice() {
        return ggPrice;
    }

    public long getLlPrice() {
        return llPrice;
    }

    public long getHighHhPrice() {
        return highHhPrice;
    }

    public long getHighGgPrice() {
        return highGgPrice;
    }

    public String getAddInfo() {
        return addInfo;
    }

    public String getInfoLen() {
        return infoLen;
    }

    public String getInfomation() {
        return infomation;
    }

    public String getAsctCardYn() {
        return asctCardYn;
    }

    public PoiImageInfo getPoiImageInfos() {
        return poiImageInfos;
    }

    public long getFavoriteId() {
        return favoriteId;
    }

    /**
     * Treats any positive favoriteId as a saved favorite. The default 0 from an absent key or a
     * fresh instance reads as false, as does any negative id: favoriteId 17 gives true and 0 gives
     * false.
     */
    public boolean isFavorite() {return favoriteId > 0;}

    public void setPoi(Address poi) {
        this.poi = poi;
    }

    public void setNavLocation(GeoCoordinate navLocation) {
        this.navLocation = navLocation;
    }

    public void setCenterLocation(GeoCoordinate centerLocation) {
        this.centerLocation = centerLocation;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * Setting 0 or a negative value here makes isFavorite return false.
     */
    public void setFavoriteId(long favoriteId) {
        this.favoriteId = favoriteId;
    }

    public static class PoiImageInfo implements Parcelable {
        public int seq;
        public String fileSrc;

        public PoiImageInfo() {}

        public static final Creator<PoiImageInfo> CREATOR = new Creator<PoiImageInfo>() {
            @Override
            public PoiImageInfo createFromParcel(Parcel in) {
                return new PoiImageInfo(in);
            }

            @Override
            public PoiImageInfo[] newArray(int size) {
                return new PoiImageInfo[size];
            }
        };

        /**
         * Reads seq and then fileSrc, the same order writeToParcel uses.
         */
        public PoiImageInfo(Parcel in) {
            seq = in.readInt();
            fileSrc = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(seq);
            dest.writeString(fileSrc);
        }

        public int getSeq() {
            return seq;
        }

        public String getFileSrc() {
            return fileSrc;
        }

        public void setSeq(int seq) {
            this.seq = seq;
        }

        public void setFileSrc(String fileSrc) {
            this.fileSrc = fileSrc;
        }

        /**
         * Used for logging; a null fileSrc prints as null inside the quotes.
         */
        @Override
        public String toString() {
            return "PoiImageInfo{" +
                    "seq=" + seq +
                    ", fileSrc='" + fileSrc + '\'' +
                    '}';
        }
    }
}
