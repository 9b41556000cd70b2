/*
 * Holds one address record that Jackson fills from JSON keys and Android passes between components
 * as a Parcelable. Its parts are public fields with plain getters and setters: administrative
 * levels, detail, road name, building index and name, zip code, POI fields and entrance
 * coordinates. The @JsonIgnore methods build display strings from these parts through makeAddress,
 * which joins the non-empty parts with single spaces. Equals compares two records by a rule chosen
 * from this record's address type, reusing those built strings and concatPoiName. writeToParcel
 * and the Parcel constructor must keep exactly the same field order.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class Address implements Parcelable {

    /**
     * Values for mAddressType. Equals branches on the first three; any other value, including
     * ADDRESS_TYPE_UNKNOWN or null, makes it return false.
     */
    public static final String ROAD             = "ROAD";
    public static final String LOT              = "LOT";
    public static final String POI              = "POI";
    public static final String ADDRESS_TYPE_UNKNOWN = "ADDRESS_TYPE_UNKNOWN";

    @JsonProperty(value = "upper") public String mUpper;
    @JsonProperty(value = "middle") public String mMiddle;
    @JsonProperty(value = "lower") public String mLower;
    @JsonProperty(value = "detail") public String mDetail;

    @JsonProperty(value = "roadName") public String mRoadName;
    @JsonProperty(value = "buildingIndex") public String mBuildingIndex;
    @JsonProperty(value = "buildingName") public String mBuildingName;

    @JsonProperty(value = "zipCode") public String mZipCode;

    // POI 정보
    @JsonProperty(value = "poiId") public String mPoiId;
    @JsonProperty(value = "poiName") public String mPoiName;
    @JsonProperty(value = "subName") public String mSubName;

    /**
     * -1 marks a missing sequence. When the JSON has no navSeq key the initializer keeps -1, and
     * Equals uses the value only when both sides are above -1.
     */
    @JsonProperty(value = "navSeq", defaultValue = "-1") public int mNavSeq = -1;

    @JsonProperty(value = "pkey") public String mPkey;

    /**
     * Parceled as a typed list and rebuilt with GeoCoordinate.CREATOR, so GeoCoordinate has to
     * stay Parcelable.
     */
    @JsonProperty(value = "entrances") public ArrayList<GeoCoordinate> mEntrances;
    @JsonProperty(value = "addressType") public String mAddressType;

    /**
     * Joins the parts in order, skipping null or zero-length ones and adding a space after each
     * kept part that is not last in the array. The final trim drops the space left behind when the
     * trailing parts are empty. Example: ("A", null, "B", "") builds "A ", then "A B ", and
     * returns "A B". Whitespace-only parts are not skipped, because TextUtils.isEmpty checks only
     * null and zero length. A null or empty array gives "".
     */
    @JsonIgnore
    public static String makeAddress(String... address) {
        if (address == null || address.length <= 0) return "";

        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < address.length; i++) {
            if (TextUtils.isEmpty(address[i])) continue;
            sb.append(address[i]);
            if (i < address.length - 1)
                sb.append(' ');
        }

        String finalAddress = sb.toString().trim();
        return finalAddress;
    }

    /**
     * This is not an override of Object.equals, so collections and equals() calls do not use it.
     * Only this record's type picks the rule; the other record's type is never read. Example: two
     * POI records with empty pkeys, navSeq 3 on both sides and the same poiId are equal even if
     * their names differ. If either navSeq is -1, the strings from concatPoiName must match as
     * well.
     */
    public boolean Equals(Address compareAddress) {
        if (compareAddress == null) return false;

        if (TextUtils.equals(POI, mAddressType)) {
            // When both pkeys are non-empty, the result depends on them alone, and poiId, navSeq
            // and the names are ignored.
            if (!TextUtils.isEmpty(mPkey) && !TextUtils.isEmpty(compareAddress.getPkey()))
                return TextUtils.equals(mPkey, compareAddress.getPkey());

            if (mNavSeq > -1 && compareAddress.getNavSeq() > -1)
                return TextUtils.equals(mPoiId, compareAddress.getPoiId()) && mNavSeq == compareAddress.getNavSeq();
            return TextUtils.equals(mPoiId, compareAddress.getPoiId()) && TextUtils.equals(concatPoiName(), compareAddress.concatPoiName());

        } else if (TextUtils.equals(ROAD, mAddressType)) {
            // Compares built strings, so two records with empty road names match on upper and
            // middle alone.
            return TextUtils.equals(getRoadAddress(), compareAddress.getRoadAddress());

        } else if (TextUtils.equals(LOT, mAddressType)) {
            return TextUtils.equals(getLotAddress(), compareAddress.getLotAddress());

        } else {
            // Reached for a null or unlisted type, so such a record is not equal even to itself.
            return false;
        }
    }

    /**
     * Trims each name and puts one space between them. Example: poiName " Station " with subName
     * "Exit 2" gives "Station Exit 2". An empty poiName gives " Exit 2" with a leading space, and
     * when both are empty the result is "".
     */
    public String concatPoiName() {
        StringBuffer strBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(mPoiName)) {
            strBuffer.append(mPoiName.trim());
        }

        if (!TextUtils.isEmpty(mSubName)) {
            strBuffer.append(" ");
            strBuffer.append(mSubName.trim());
        }

        return strBuffer.toString();
    }

    /**
     * @return 주소 유형
     * @see AddressType
     */
    public String getAddressType() {
        return mAddressType;
    }

    public String getBuildingIndex() {
        return mBuildingIndex;
    }

    public String getBuildingName() {
        return mBuildingName;
    }

    public String getDetail() {
        return mDetail;
    }

    public ArrayList<GeoCoordinate> getEntrances() {
        return mEntrances;
    }

    @JsonIgnore
    public String getLotAddress() {
        // Uses upper, middle, lower and detail only; the road and building fields play no part.
        return makeAddress(getUpper(), getMiddle(), getLower(), getDetail());
    }

    public String getLower() {
        return mLower;
    }

    public String getMiddle() {
        return mMiddle;
    }

    public int getNavSeq() {
        return mNavSeq;
    }

    public String getPkey() {
        return mPkey;
    }

    public String getPoiId() {
        return mPoiId;
    }

    public String getPoiName() {
        return mPoiName;
    }

    @JsonIgnore
    public String getRoadAddress() {

        // Without a road name the building index and name are dropped even if set. Example: upper
        // "A", middle "B", road "R", index "12" and an empty building name give "A B R 12". With
        // the road name empty, the same record gives "A B".
        if (TextUtils.isEmpty(getRoadName())) {
            return makeAddress(getUpper(), getMiddle());
        }

        return makeAddress(getUpper(), getMiddle(), getRoadName(), getBuildingIndex(), getBuildingName());
    }

    public String getRoadName() {
        return mRoadName;
    }

    @JsonIgnore
    public String getSimpleLotAddress() {
        // Only the lower level and detail, without the upper and middle levels.
        return makeAddress(getLower(), getDetail());
    }

    @JsonIgnore
    public String getSimpleRoadAddress() {

        // Returns "" here, whereas getRoadAddress falls back to upper and middle.
        if (TextUtils.isEmpty(getRoadName())) return "";

        return makeAddress(getRoadName(), getBuildingIndex());
    }

    public String getSubName() {
        return mSubName;
    }

    public String getUpper() {
        return mUpper;
    }

    public String getZipCode() {
        return mZipCode;
    }

    public void setAddressType(String addressType) {
        mAddressType = addressType;
    }

    public void setBuildingIndex(String buildingIndex) {
        mBuildingIndex = buildingIndex;
    }

    public void setBuildingName(String buildingName) {
        mBuildingName = buildingName;
    }

    public void setDetail(String detail) {
        mDetail = detail;
    }

    public void setEntrances(ArrayList<GeoCoordinate> mEntrances) {
        this.mEntrances = mEntrances;
    }

    public void setLower(String lower) {
        mLower = lower;
    }

    public void setMiddle(String middle) {
        mMiddle = middle;
    }

    public void setNavSeq(int mNavSeq) {
        this.mNavSeq = mNavSeq;
    }

    public void setPkey(String pkey) {
        mPkey = pkey;
    }

    public void setPoiId(String poiId) {
        mPoiId = poiId;
    }

    public void setPoiName(String poiName) {
        mPoiName = poiName;
    }

    public void setRoadName(String roadName) {
        mRoadName = roadName;
    }

    public void setSubName(String subName) {
        mSubName = subName;
    }

    public void setUpper(String upper) {
        mUpper = upper;
    }

    public void setZipCode(String zipCode) {
        mZipCode = zipCode;
    }

    @Override
    public String toString() {
        // Prints every field, with a null one shown as "null".
        return "Address{" +
                "mUpper='" + mUpper + '\'' +
                ", mMiddle='" + mMiddle + '\'' +
                ", mLower='" + mLower + '\'' +
                ", mDetail='" + mDetail + '\'' +
                ", mRoadName='" + mRoadName + '\'' +
                ", mBuildingIndex='" + mBuildingIndex + '\'' +
                ", mBuildingName='" + mBuildingName + '\'' +
                ", mZipCode='" + mZipCode + '\'' +
                ", mPoiId='" + mPoiId + '\'' +
                ", mPoiName='" + mPoiName + '\'' +
                ", mSubName='" + mSubName + '\'' +
                ", mNavSeq=" + mNavSeq +
                ", mPkey=" + mPkey +
                ", mEntrances=" + mEntrances +
                ", mAddressType='" + mAddressType + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel constructor reads in this exact order, with pkey before navSeq and entrances
     * before the type, so a field added or moved here needs the same change there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mUpper);
        dest.writeString(this.mMiddle);
        dest.writeString(this.mLower);
        dest.writeString(this.mDetail);
        dest.writeString(this.mRoadName);
        dest.writeString(this.mBuildingIndex);
        dest.writeString(this.mBuildingName);
        dest.writeString(this.mZipCode);
        dest.writeString(this.mPoiId);
        dest.writeString(this.mPoiName);
        dest.writeString(this.mSubName);
        dest.writeString(this.mPkey);
        dest.writeInt(this.mNavSeq);
        dest.writeTypedList(this.mEntrances);
        dest.writeString(this.mAddressType);
    }

    /**
     * Jackson builds the object through this no-argument constructor before setting the fields.
     */
    public Address() {
    }

    /**
     * Mirrors writeToParcel read for read; any mismatch would put values into the wrong fields.
     */
    public Address(Parcel in) {
        this.mUpper = in.readString();
        this.mMiddle = in.readString();
        this.mLower = in.readString();
        this.mDetail = in.readString();
        this.mRoadName = in.readString();
        this.mBuildingIndex = in.readString();
        this.mBuildingName = in.readString();
        this.mZipCode = in.readString();
        this.mPoiId = in.readString();
        this.mPoiName = in.readString();
        this.mSubName = in.readString();
        this.mPkey = in.readString();
        this.mNavSeq = in.readInt();
        this.mEntrances = in.createTypedArrayList(GeoCoordinate.CREATOR);
        this.mAddressType = in.readString();
    }

    /**
     * Android uses this creator to rebuild Address objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Address> CREATOR = new Parcelable.Creator<Address>() {
        @Override
        public Address createFromParcel(Parcel source) {
            return new Address(source);
        }

        @Override
        public Address[] newArray(int size) {
            return new Address[size];
        }
    };

    /**
     * SOURCE retention keeps this annotation out of class files, and it declares no members.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface AddressType {
    }
}
