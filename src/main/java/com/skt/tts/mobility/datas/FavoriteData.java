/*
 * Holds one saved favorite (a bus, stop, subway or other place entry) as public fields plus
 * getters and setters, and moves it across Android Parcels. mCategory selects which fields matter:
 * isFavoriteEquals compares only that category's fields, and setFavoriteInputDataCheck rejects an
 * entry whose required fields for that category are empty strings or zero. Route details live in a
 * nested FavoriteRouteData and extra settings in a FavoriteAddInfoData. writeToParcel and
 * readFromParcel must visit the fields in the same order, because a Parcel is read back strictly
 * in the order it was written.
 */
package com.skt.tts.mobility.datas;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Favorite 정보를 설정 및 데이터 Compare 수행하기 위한 Class
 */

public class FavoriteData implements Parcelable, Cloneable  {
    public static final Parcelable.Creator CREATOR = new Creator() {
        public Object[] newArray(final int size) {
            return null;
        }

        // Rebuilds an instance from a Parcel filled by writeToParcel. Field initializers run
        // first, then readFromParcel overwrites every parcelled field.
        public FavoriteData createFromParcel(final Parcel source) {
            return new FavoriteData(source);
        }
    };

    public int mCategory = 0;
    public String mSid = "";
    /**
     * The two route-related ids start at "0" rather than "" like the other strings, so the input
     * check treats a fresh object's mSidRt and mBlidRt as present until they are set to "".
     */
    public String mSidRt = "0";
    public String mBlid = "";
    public String mBlidRt = "0";
    public int mFlag = 0;
    public int mFlag_D = 0;
    public String mPoiNameS = "";
    public String mPoiNameD = "";
    public String mLocationCodeS = "";
    public String mLocationCodeD = "";
    public String mLocationName = "";
    public int mPoiCoordS_X = 0;
    public int mPoiCoordS_Y = 0;
    public int mPoiCoordD_X = 0;
    public int mPoiCoordD_Y = 0;
    public int mRpFlag = 0;
    public String mPoiId = "";
    public int mBusType = 0;
    public String mSubwayType = "";
    public String mFavorName = "";
    public String mFavorNameBus = "";
    public FavoriteRouteData mFavoriteRouteData = new FavoriteRouteData();
    public int mId = 0;
    public int mIndexAll = 0;
    public int mIndexCategory = 0;
    /**
     * Not written to or read from a Parcel, so an instance rebuilt from a Parcel always starts
     * with isChecked false.
     */
    public boolean isChecked = false;
    public String mToStation = "";
    public String mStartPoiId = "";
    public String mEndPoiId = "";
    /**
     * The start and end flags default to -1, while the other int fields start at 0.
     */
    public int mStartRpFlag = -1;
    public int mEndRpFlag = -1;
    public String mNavSeq = "";

    public FavoriteAddInfoData mAddInfoData = new FavoriteAddInfoData();

    public FavoriteData() {
        super();
    }

    /**
     * Copies every field from data. The two nested objects are not duplicated: the copy holds the
     * same FavoriteRouteData and FavoriteAddInfoData references as data, so changing a route or
     * add-info value through one object changes it for both. If data's route object is null,
     * data's getter creates one and both objects then share it.
     */
    public FavoriteData(FavoriteData data) {
        mCategory = data.getCategory();
        mSid = data.getSid();
        mSidRt = data.getSidRt();
        mBlid = data.getBlid();
        mBlidRt = data.getBlidRt();
        mFlag = data.getFlag();
        mFlag_D = data.getFlag_D();
        mPoiNameS = data.getPoiNameS();
        mPoiNameD = data.getPoiNameD();
        mLocationCodeS = data.getLocationCodeS();
        mLocationCodeD = data.getLocationCodeD();
        mLocationName = data.getLocationName();
        mPoiCoordS_X = data.getPoiCoordS_X();
        mPoiCoordS_Y = data.getPoiCoordS_Y();
        mPoiCoordD_X = data.getPoiCoordD_X();
        mPoiCoordD_Y = data.getPoiCoordD_Y();
        mRpFlag = data.getRpFlag();
        mPoiId = data.getPoiId();
        mBusType = data.getBusType();
        mSubwayType = data.getSubwayType();
        mFavorName = data.getFavorName();
        mFavorNameBus = data.getFavorNameBus();
        mFavoriteRouteData = data.getFavoriteRouteData();
        mId = data.getId();
        mIndexAll = data.getIndexAll();
        mIndexCategory = data.getIndexCategory();
        isChecked = data.getisChecked();
        mToStation = data.getToStation();
        mStartPoiId = data.getStartPoiId();
        mEndPoiId = data.getEndPoiId();
        mStartRpFlag = data.getStartRpFlag();
        mEndRpFlag = data.getEndRpFlag();
        mNavSeq = data.getNavSeq();
        mAddInfoData = data.getAddInfoData();
    }

    /**
     * Builds a complete favorite from flat values. routeType and laneValue go into the nested
     * route object, while subwayRouteOption, addInfoRouteType, lanePath and the two work counts go
     * into the nested add-info object.
     */
    public FavoriteData(int category,
            String sid,
            String sidRt,
            String blid,
            String blidRt,
            int flag,
            int flag_D,
            String poiNameS,
            String poiNameD,
            String locationCodeS,
            String locationCodeD,
            String locationName,
            int poiCoordS_X,
            int poiCoordS_Y,
            int poiCoordD_X,
            int poiCoordD_Y,
            int rpFlag,
            String poiId,
            int busType,
            String subwayType,
            String favorName,
            String favorNameBus,
            int routeType,
            String laneValue,
            int id,
            int indexAll,
            int indexCategory,
            String toStation,
            String startPoiId,
            String endPoiId,
            int subwayRouteOption,
            int addInfoRouteType,
            int startRpFlag,
            int endRpFlag,
            String navSeq,
            String lanePath,
            int goToWorkCnt,
            int leaveWorkCnt) {
        // Runs the field initializers so that mFavoriteRouteData and mAddInfoData exist before the
        // nested setters below write into them.
        this();

        setCategory(category);
        setSid(sid);
        setSidRt(sidRt);
        setBlid(blid);
        setBlidRt(blidRt);
        setFlag(flag);
        setFlag_D(flag_D);
        setPoiNameS(poiNameS);
        setPoiNameD(poiNameD);
        setLocationCodeS(locationCodeS);
        setLocationCodeD(locationCodeD);
        setLocationName(locationName);
        setPoiCoordS_X(poiCoordS_X);
        setPoiCoordS_Y(poiCoordS_Y);
        setPoiCoordD_X(poiCoordD_X);
        setPoiCoordD_Y(poiCoordD_Y);
        setRpFlag(rpFlag);
        setPoiId(poiId);
        setBusType(busType);
        setSubwayType(subwayType);
        setFavorName(favorName);
        setFavorNameBus(favorNameBus);
        // routeType here is the route object's type and is separate from addInfoRouteType, which
        // is stored in the add-info object further down.
        mFavoriteRouteData.setRouteType(routeType);
        mFavoriteRouteData.setLaneValue(laneValue);
        setId(id);
        setIndexAll(indexAll);
        setIndexCategory(indexCategory);
        setisChecked(isChecked);
        setToStation(toStation);
        setStartPoiId(startPoiId);
        setEndPoiId(endPoiId);
        getAddInfoData().setSubwayRouteOption(subwayRouteOption);
        getAddInfoData().setRouteType(addInfoRouteType);
        setStartRpFlag(startRpFlag);
        setEndRpFlag(endRpFlag);
        setNavSeq(navSeq);
        getAddInfoData().setLanePath(lanePath);
        getAddInfoData().setGoToWorkCnt(goToWorkCnt);
        getAddInfoData().setLeaveWorkCnt(leaveWorkCnt);
        
    }

    /**
     * Field initializers still run before readFromParcel, so any value missing from the Parcel
     * stream would keep its default. In practice every parcelled field is overwritten.
     */
    public FavoriteData(final Parcel in) {
        this.readFromParcel(in);
    }

    public int describeContents() {
        return 0;
    }


    // 카테고리별 데이터 값이 같은지 확인을 위한 function
    // 알 수 없는 카테고리는 같은 것으로 간주
    public boolean isFavoriteEquals(FavoriteData data) {
        switch (getCategory()) {
        case 0:
            // Category 0 compares both id pairs, both POI names, the start coordinates and the bus
            // type. Unlike the other cases it does not test this object's strings for null first.
            if (getSid().equals(data.getSid()) &&
                    getSidRt().equals(data.getSidRt()) &&
                    getBlid().equals(data.getBlid()) &&
                    getBlidRt().equals(data.getBlidRt()) &&
                    getPoiNameS().equals(data.getPoiNameS()) &&
                    getPoiNameD().equals(data.getPoiNameD()) &&
                    getPoiCoordS_X() == data.getPoiCoordS_X() &&
                    getPoiCoordS_Y() == data.getPoiCoordS_Y() &&
                    getBusType() == data.getBusType() &&
                    getIndexAll() == data.getIndexAll() &&
                    getIndexCategory() == data.getIndexCategory() &&
                    (data.getFavorNameBus().length() <= 0 || getFavorNameBus().equals(data.getFavorNameBus()))) {
                return true;
            }
            break;
        case 1:
            // Categories 1 to 5 first require this object's key strings to be non-null, so a null
            // there gives false instead of an exception.
            if (getBlid() != null &&
                    getPoiNameS() != null &&
                    getBlid().equals(data.getBlid()) &&
                    getPoiNameS().equals(data.getPoiNameS()) &&
                    getBusType() == data.getBusType() &&
                    getIndexAll() == data.getIndexAll() &&
                    getIndexCategory() == data.getIndexCategory() &&
                    (data.getFavorName().length() <= 0 || getFavorName().equals(data.getFavorName()))) {
                return true;
            }
            break;
        case 2:
            if (getSid() != null &&
                    getSidRt() != null &&
                    getPoiNameS() != null &&
                    getSid().equals(data.getSid()) &&
                    getSidRt().equals(data.getSidRt()) &&
                    getPoiNameS().equals(data.getPoiNameS()) &&
                    getPoiCoordS_X() == data.getPoiCoordS_X() &&
                    getPoiCoordS_Y() == data.getPoiCoordS_Y() &&
                    getIndexAll() == data.getIndexAll() &&
                    getIndexCategory() == data.getIndexCategory() &&
                    (data.getFavorName().length() <= 0 || getFavorName().equals(data.getFavorName()))) {
                return true;
            }
            break;
        case 3:
            if (getSid() != null &&
                    getPoiNameS() != null &&
                    getSid().equals(data.getSid()) &&
                    getPoiNameS().equals(data.getPoiNameS()) &&
                    getPoiCoordS_X() == data.getPoiCoordS_X() &&
                    getPoiCoordS_Y() == data.getPoiCoordS_Y() &&
                    getIndexAll() == data.getIndexAll() &&
                    getIndexCategory() == data.getIndexCategory() &&
                    (data.getFavorName().length() <= 0 || getFavorName().equals(data.getFavorName()))) {
                return true;
            }
            break;
        case 4:
            // Category 4 is the only case that compares destination coordinates and the route
            // object's type and lane value.
            if (getPoiNameS() != null &&
                    getPoiNameD() != null &&
                    getPoiNameS().equals(data.getPoiNameS()) &&
                    getPoiNameD().equals(data.getPoiNameD()) &&
                    getPoiCoordS_X() == data.getPoiCoordS_X() &&
                    getPoiCoordS_Y() == data.getPoiCoordS_Y() &&
                    getPoiCoordD_X() == data.getPoiCoordD_X() &&
                    getPoiCoordD_Y() == data.getPoiCoordD_Y() &&
                    getFavoriteRouteData().getRouteType() == data.getFavoriteRouteData().getRouteType() &&
                    getFavoriteRouteData().getLaneValue().equals(data.getFavoriteRouteData().getLaneValue()) &&
                    getIndexAll() == data.getIndexAll() &&
                    getIndexCategory() == data.getIndexCategory() &&
                    (data.getFavorName().length() <= 0 || getFavorName().equals(data.getFavorName()))) {
                return true;
            }
            break;
        case 5:
            if (getLocationName() != null &&
                    getPoiNameS() != null &&
                    getPoiNameS().equals(data.getPoiNameS()) &&
                    getLocationName().equals(data.getLocationName()) &&
                    getPoiCoordS_X() == data.getPoiCoordS_X() &&
                    getPoiCoordS_Y() == data.getPoiCoordS_Y() &&
                    getIndexAll() == data.getIndexAll() &&
                    getIndexCategory() == data.getIndexCategory()) {
                return true;
            }
            break;
        default:
            // An unknown category counts as equal to anything, so two favorites of an unlisted
            // category always match.
            return true;
        }

        return false;
    }


    // 설정된 카테고리 별 들어와야 될 데이터가 있는지 확인용
    public boolean setFavoriteInputDataCheck() {
        boolean bError = true;

        switch (getCategory()) {
        // Category 0 requires both id pairs, both POI names, the start coordinates and a non-zero
        // bus type.
        case 0:
            if (getSid().equals("") ||
                    getSidRt().equals("") ||
                    getBlid().equals("") ||
                    getBlidRt().equals("") ||
                    getPoiNameS().equals("") ||
                    getPoiNameD().equals("") ||
                    getPoiCoordS_X() == 0 ||
                    getPoiCoordS_Y() == 0 ||
                    getBusType() == 0) {
                bError = true;
            }
            else {
                bError = false;
            }
            break;
        case 1:
            if (getBlid().equals("") ||
                    getPoiNameS().equals("") ||
                    getBusType() == 0) {
                bError = true;
            }
            else {
                bError = false;
            }
            break;
        case 2:
            if (getSid().equals("") ||
                    getSidRt().equals("") ||
                    getPoiNameS().equals("") ||
                    getPoiCoordS_X() == 0 ||
                    getPoiCoordS_Y() == 0) {
                bError = true;
            }
            else {
                bError = false;
            }
            break;
        case 3:
            if (getSid().equals("") ||
                    getPoiNameS().equals("") ||
                    getPoiCoordS_X() == 0 ||
                    getPoiCoordS_Y() == 0) {
                bError = true;
            }
            else {
                bError = false;
            }
            break;
        case 4:
            if (getPoiNameS().equals("") ||
                    getPoiNameD().equals("") ||
                    getPoiCoordS_X() == 0 ||
                    getPoiCoordS_Y() == 0 ||
                    getPoiCoordD_X() == 0 ||
                    getPoiCoordD_Y() == 0 ||
                    getFavoriteRouteData().getRouteType() == 0 ||
                    getFavoriteRouteData().getLaneValue() == null ||
                    getFavoriteRouteData().getLaneValue().equals("")) {
                bError = true;
            }
            else {
                bError = false;
            }
            break;
        case 5:
            if (getPoiNameS().equals("") ||
                    getLocationName().equals("") ||
                    getPoiCoordS_X() == 0 ||
                    getPoiCoordS_Y() == 0) {
                bError = true;
            }
            else {
                bError = false;
            }
            // In category 5 an empty favorite name is replaced by the start POI name. This runs
            // whether or not the check passed, so calling the method can change the object.
            if (getFavorName().equals(""))
                setFavorName(getPoiNameS());
            break;
        default:
            bError = true;
        }

        if (bError) {
            return false;
        }

        return true;
    }

    // 지하철 설정 Data 입력 확인용
    public boolean setFavoriteInputDataCheckForSubway() {
        boolean bError = true;

        if (getCategory() == 4) {
            if (getPoiNameS().equals("") ||
                    getPoiNameD().equals("") ||
                    getPoiCoordS_X() == 0 ||
                    getPoiCoordS_Y() == 0 ||
                    getPoiCoordD_X() == 0 ||
                    getPoiCoordD_Y() == 0 ||
                    getFlag() == 0) {
                bError = true;
            }
            else {
                bError = false;
            }
        }

        if (bError) {
            return false;
        }

        return true;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Adding, removing or reordering a field in
     * one method without the other shifts every later read onto the wrong value. The nested
     * objects are read with readValue and their own class loader, then cast back to their types.
     */
    private void readFromParcel(final Parcel in) {
        mCategory = in.readInt();
        mSid = in.readString();
        mSidRt = in.readString();
        mBlid = in.readString();
        mBlidRt = in.readString();
        mFlag = in.readInt();
        mFlag_D = in.readInt();
        mPoiNameS = in.readString();
        mPoiNameD = in.readString();
        mLocationCodeS = in.readString();
        mLocationCodeD = in.readString();
        mLocationName = in.readString();
        mPoiCoordS_X = in.readInt();
        mPoiCoordS_Y = in.readInt();
        mPoiCoordD_X = in.readInt();
        mPoiCoordD_Y = in.readInt();
        mRpFlag = in.readInt();
        mPoiId = in.readString();
        mBusType = in.readInt();
        mSubwayType = in.readString();
        mFavorName = in.readString();
        mFavorNameBus = in.readString();
        mFavoriteRouteData = FavoriteRouteData.class.cast(in.readValue(FavoriteRouteData.class
                .getClassLoader()));
        mId = in.readInt();
        mIndexAll = in.readInt();
        mIndexCategory = in.readInt();
        mToStation = in.readString();
        mStartPoiId = in.readString();
        mEndPoiId = in.readString();
        mStartRpFlag = in.readInt();
        mEndRpFlag = in.readInt();
        mNavSeq = in.readString();
        mAddInfoData = FavoriteAddInfoData.class.cast(in.readValue(FavoriteAddInfoData.class
                .getClassLoader()));
    }
    
    /**
     * Every field except isChecked is written, each as an int or a String. The two nested objects
     * go through writeValue, which requires them to be types that Parcel knows how to write.
     */
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeInt(mCategory);
        dest.writeString(mSid);
        dest.writeString(mSidRt);
        dest.writeString(mBlid);
        dest.writeString(mBlidRt);
        dest.writeInt(mFlag);
        dest.writeInt(mFlag_D);
        dest.writeString(mPoiNameS);
        dest.writeString(mPoiNameD);
        dest.writeString(mLocationCodeS);
        dest.writeString(mLocationCodeD);
        dest.writeString(mLocationName);
        dest.writeInt(mPoiCoordS_X);
        dest.writeInt(mPoiCoordS_Y);
        dest.writeInt(mPoiCoordD_X);
        dest.writeInt(mPoiCoordD_Y);
        dest.writeInt(mRpFlag);
        dest.writeString(mPoiId);
        dest.writeInt(mBusType);
        dest.writeString(mSubwayType);
        dest.writeString(mFavorName);
        dest.writeString(mFavorNameBus);
        dest.writeValue(mFavoriteRouteData);
        dest.writeInt(mId);
        dest.writeInt(mIndexAll);
        dest.writeInt(mIndexCategory);
        dest.writeString(mToStation);
        dest.writeString(mStartPoiId);
        dest.writeString(mEndPoiId);
        dest.writeInt(mStartRpFlag);
        dest.writeInt(mEndRpFlag);
        dest.writeString(mNavSeq);
        dest.writeValue(mAddInfoData);
    }

    public int getCategory() {
        return mCategory;
    }

    /**
     * Changing the category changes which fields isFavoriteEquals and both input checks look at.
     */
    public void setCategory(final int mCategory) {
        this.mCategory = mCategory;
    }

    public String getSid() {
        return mSid;
    }

    public void setSid(final String sid) {
        this.mSid = sid;
    }

    public String getSidRt() {
        return mSidRt;
    }

    public void setSidRt(final String sidRt) {
        this.mSidRt = sidRt;
    }

    public String getBlid() {
        return mBlid;
    }

    public void setBlid(final String blid) {
        this.mBlid = blid;
    }

    public String getBlidRt() {
        return mBlidRt;
    }

    public void setBlidRt(final String blidRt) {
        this.mBlidRt = blidRt;
    }

    public int getFlag() {
        return mFlag;
    }

    public void setFlag(final int flag) {
        this.mFlag = flag;
    }

    public int getFlag_D() {
        return mFlag_D;
    }

    public void setFlag_D(final int flag_D) {
        this.mFlag_D = flag_D;
    }

    /**
     * Unlike getPoiNameD, this can return null, for example after a null is written into a Parcel
     * and read back.
     */
    public String getPoiNameS() {
        return mPoiNameS;
    }

    public void setPoiNameS(final String poiNameS) {
        this.mPoiNameS = poiNameS;
    }

    /**
     * Returns "" instead of null, so callers that call equals or length on the destination name
     * never see null from this getter.
     */
    public String getPoiNameD() {
        if (mPoiNameD == null) {
            return "";
        }
        return mPoiNameD;
    }

    public void setPoiNameD(final String poiNameD) {
        this.mPoiNameD = poiNameD;
    }

    public String getLocationCodeS() {
        return mLocationCodeS;
    }

    public void setLocationCodeS(final String locationCodeS) {
        this.mLocationCodeS = locationCodeS;
    }

    public String getLocationCodeD() {
        return mLocationCodeD;
    }

    public void setLocationCodeD(final String locationCodeD) {
        this.mLocationCodeD = locationCodeD;
    }

    public String getLocationName() {
        return mLocationName;
    }

    public void setLocationName(final String locationName) {
        this.mLocationName = locationName;
    }

    public int getPoiCoordS_X() {
        return mPoiCoordS_X;
    }

    public void setPoiCoordS_X(final int poiCoordS_X) {
        this.mPoiCoordS_X = poiCoordS_X;
    }

    public int getPoiCoordS_Y() {
        return mPoiCoordS_Y;
    }

    public void setPoiCoordS_Y(final int poiCoordS_Y) {
        this.mPoiCoordS_Y = poiCoordS_Y;
    }

    public int getPoiCoordD_X() {
        return mPoiCoordD_X;
    }

    public void setPoiCoordD_X(final int poiCoordD_X) {
        this.mPoiCoordD_X = poiCoordD_X;
    }

    public int getPoiCoordD_Y() {
        return mPoiCoordD_Y;
    }

    public void setPoiCoordD_Y(final int poiCoordD_Y) {
        this.mPoiCoordD_Y = poiCoordD_Y;
    }

    public int getRpFlag() {
        return mRpFlag;
    }

    public void setRpFlag(final int rpFlag) {
        this.mRpFlag = rpFlag;
    }

    public String getPoiId() {
        return mPoiId;
    }

    public void setPoiId(final String poiId) {
        this.mPoiId = poiId;
    }

    public int getBusType() {
        return mBusType;
    }

    public void setBusType(final int busType) {
        this.mBusType = busType;
    }

    public String getSubwayType() {
        return mSubwayType;
    }

    public void setSubwayType(final String subwayType) {
        this.mSubwayType = subwayType;
    }

    /**
     * May return null if a null was set. isFavoriteEquals calls length on the argument's value,
     * and the input check calls equals on it.
     */
    public String getFavorName() {
        return mFavorName;
    }

    public void setFavorName(final String favorName) {
        this.mFavorName = favorName;
    }

    public String getFavorNameBus() {
        return mFavorNameBus;
    }

    public void setFavorNameBus(final String favorNameBus) {
        this.mFavorNameBus = favorNameBus;
    }

    /**
     * Creates an empty route object on first access when the field is null. After
     * setFavoriteRouteData(null) or a Parcel that held null, callers still get a usable object,
     * and that object stays stored in this field.
     */
    public FavoriteRouteData getFavoriteRouteData() {
        if (mFavoriteRouteData == null) {
            mFavoriteRouteData = new FavoriteRouteData();
        }
        return mFavoriteRouteData;
    }

    /**
     * Stores the reference as given. A null is replaced the next time the getter runs.
     */
    public void setFavoriteRouteData(final FavoriteRouteData favoriteRouteData) {
        this.mFavoriteRouteData = favoriteRouteData;
    }

    public int getId() {
        return mId;
    }

    public void setId(final int id) {
        this.mId = id;
    }

    public int getIndexAll() {
        return mIndexAll;
    }

    public void setIndexAll(final int indexAll) {
        this.mIndexAll = indexAll;
    }

    public int getIndexCategory() {
        return mIndexCategory;
    }

    public void setIndexCategory(final int indexCategory) {
        this.mIndexCategory = indexCategory;
    }

    /**
     * Kept only in memory; see the note on the field about Parcels.
     */
    public boolean getisChecked() {
        return isChecked;
    }

    public void setisChecked(final boolean isChecked) {
        this.isChecked = isChecked;
    }

    public String getToStation() {
        return mToStation;
    }

    public void setToStation(final String station) {
        this.mToStation = station;
    }

    public String getStartPoiId() {
        return mStartPoiId;
    }

    public void setStartPoiId(final String startPoiId) {
        this.mStartPoiId = startPoiId;
    }

    public String getEndPoiId() {
        return mEndPoiId;
    }

    public void setEndPoiId(final String endPoiId) {
        this.mEndPoiId = endPoiId;
    }

    public int getStartRpFlag() {
        return mStartRpFlag;
    }

    public void setStartRpFlag(final int startRpFlag) {
        this.mStartRpFlag = startRpFlag;
    }

    public int getEndRpFlag() {
        return mEndRpFlag;
    }

    public void setEndRpFlag(final int endRpFlag) {
        this.mEndRpFlag = endRpFlag;
    }

    public String getNavSeq() {
        return mNavSeq;
    }

    public void setNavSeq(final String navSeq) {
        this.mNavSeq = navSeq;
    }

    /**
     * Unlike getFavoriteRouteData, this has no null fallback. After setAddInfoData(null), or a
     * Parcel that held null, it returns null, and the large constructor's calls through it would
     * throw.
     */
    public FavoriteAddInfoData getAddInfoData() {
        return mAddInfoData;
    }

    /**
     * Stores the reference as given, so later changes to the caller's object show through this
     * favorite and through any copy made with the copy constructor.
     */
    public void setAddInfoData(FavoriteAddInfoData addInfoData) {
        this.mAddInfoData = addInfoData;
    }
}
