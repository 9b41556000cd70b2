/*
 * Holds one transit stop as read from JSON: Jackson fills the public fields through their
 * @JsonProperty names, and the same object can be passed between Android components as a
 * Parcelable. Bus and subway details sit in the nested BusSuppl and SubwaySuppl objects.
 * SubwaySuppl holds lists of neighbouring Station objects, so writing a station to a parcel can
 * recurse through its neighbours. Each Parcelable type here pairs a Parcel constructor with
 * writeToParcel, and the two must read and write the same fields in the same order. The CREATOR
 * fields hand those constructors to the platform.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.commonlib.utils.ValidationUtils;

import java.util.ArrayList;

/**
 * When Jackson serializes a Station, it leaves out properties whose values are null or empty. The
 * annotation belongs to Station alone; the nested classes below do not carry it.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class Station implements Parcelable
{
    /**
     * Every convenience constructor sets this identifier. It is a long, so the parcel carries it
     * with writeLong and readLong.
     */
    @JsonProperty("stationId")
    public long mStationId;
    @JsonProperty("geoCoordinate")
    public GeoCoordinate mGeoCoordinate;
    @JsonProperty("name")
    public String mName;
    @JsonProperty("subwayMapPosition")
    public ImageMapPosition mSubwayMapPosition;
    @JsonProperty("stationOrder")
    public int mStationOrder;
    @JsonProperty("cityCode")
    public int mCityCode;
    /**
     * The two-argument constructor sets this directly; otherwise it stays 0 until Jackson or the
     * setter fills it.
     */
    @JsonProperty("viaCount")
    public int mViaCount;
    @JsonProperty("cityAreaName")
    public String mCityAreaName;
    @JsonProperty("cityName")
    public String mCityName;
    @JsonProperty("transitMode")
    public String mTransitMode;
    /**
     * May be null: writeParcelable records a null and readParcelable gives null back, so parceling
     * keeps the null.
     */
    @JsonProperty("busSuppl")
    public BusSuppl mBusSuppl;
    /**
     * Holds subway details, including lists of neighbouring Station objects, which makes a Station
     * a tree rather than a flat record.
     */
    @JsonProperty("subwaySuppl")
    public SubwaySuppl mSubwaySuppl;
    @JsonProperty("subwayDirection")
    public String mSubwayDirection;
    @JsonProperty("distanceFromUser")
    public int mDistanceFromUser;

    /**
     * Builds a station known only by its id; every other field keeps its Java default (null or 0)
     * until it is set.
     */
    public Station(long stationId)
    {
        mStationId = stationId;
    }

    public Station(long stationId, int viaCount)
    {
        mStationId = stationId;
        mViaCount = viaCount;
    }


    /**
     * Jackson uses this no-argument constructor before it fills the annotated fields.
     */
    public Station()
    {
    }

    /**
     * String fields are quoted and nested objects print through their own toString. A station with
     * SubwaySuppl neighbours therefore also prints each of those neighbours in full.
     */
    @Override
    public String toString() {
        return "Station{" +
                "mStationId=" + mStationId +
                ", mGeoCoordinate=" + mGeoCoordinate +
                ", mName='" + mName + '\'' +
                ", mSubwayMapPosition=" + mSubwayMapPosition +
                ", mStationOrder=" + mStationOrder +
                ", mCityCode=" + mCityCode +
                ", mViaCount=" + mViaCount +
                ", mCityAreaName='" + mCityAreaName + '\'' +
                ", mCityName='" + mCityName + '\'' +
                ", mTransitMode='" + mTransitMode + '\'' +
                ", mBusSuppl=" + mBusSuppl +
                ", mSubwaySuppl=" + mSubwaySuppl +
                ", mSubwayDirection='" + mSubwayDirection + '\'' +
                ", mDistanceFromUser=" + mDistanceFromUser +
                '}';
    }

    public long getStationId()
    {
        return mStationId;
    }

    public GeoCoordinate getGeoCoordinate()
    {
        return mGeoCoordinate;
    }

    public String getName()
    {
        return mName;
    }

    public ImageMapPosition getSubwayMapPosition()
    {
        return mSubwayMapPosition;
    }

    public int getStationOrder()
    {
        return mStationOrder;
    }

    public int getCityCode()
    {
        return mCityCode;
    }

    public int getViaCount()
    {
        return mViaCount;
    }

    public String getCityAreaName()
    {
        return mCityAreaName;
    }

    public String getCityName()
    {
        return mCityName;
    }

    public String getTransitMode()
    {
        return mTransitMode;
    }

    public BusSuppl getBusSuppl()
    {
        return mBusSuppl;
    }

    public SubwaySuppl getSubwaySuppl()
    {
        return mSubwaySuppl;
    }

    public String getSubwayDirection()
    {
        return mSubwayDirection;
    }

    public int getDistanceFromUser()
    {
        return mDistanceFromUser;
    }

    public void setStationId(long stationId)
    {
        mStationId = stationId;
    }

    public void setGeoCoordinate(GeoCoordinate geoCoordinate)
    {
        mGeoCoordinate = geoCoordinate;
    }

    public void setName(String name)
    {
        mName = name;
    }

    public void setSubwayMapPosition(ImageMapPosition subwayMapPosition)
    {
        mSubwayMapPosition = subwayMapPosition;
    }

    public void setStationOrder(int stationOrder)
    {
        mStationOrder = stationOrder;
    }

    public void setCityCode(int cityCode)
    {
        mCityCode = cityCode;
    }

    public void setViaCount(int viaCount)
    {
        mViaCount = viaCount;
    }

    public void setCityAreaName(String cityAreaName)
    {
        mCityAreaName = cityAreaName;
    }

    public void setTransitMode(String transitMode)
    {
        mTransitMode = transitMode;
    }

    public void setBusSuppl(BusSuppl busSuppl)
    {
        mBusSuppl = busSuppl;
    }

    public void setSubwaySuppl(SubwaySuppl subwaySuppl)
    {
        mSubwaySuppl = subwaySuppl;
    }

    public void setSubwayDirection(String subwayDirection)
    {
        mSubwayDirection = subwayDirection;
    }

    public void setDistanceFromUser(int distanceFromUser)
    {
        mDistanceFromUser = distanceFromUser;
    }

    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: the long id, GeoCoordinate,
     * name, map position, three ints, area name, then city name, transit mode, the two supplement
     * objects, direction and distance. Moving or adding a field in one method but not the other
     * shifts every later read and yields wrong values or a read failure.
     */
    public Station(Parcel source)
    {
        mStationId = source.readLong();
        // Passing the nested type's class loader lets readParcelable find the class of the written
        // object. The same pattern repeats for each nested Parcelable below.
        mGeoCoordinate = source.readParcelable(GeoCoordinate.class.getClassLoader());
        mName = source.readString();
        mSubwayMapPosition = source.readParcelable(ImageMapPosition.class.getClassLoader());
        mStationOrder = source.readInt();
        mCityCode = source.readInt();
        mViaCount = source.readInt();
        mCityAreaName = source.readString();

        mCityName = source.readString();
        mTransitMode = source.readString();
        mBusSuppl = source.readParcelable(BusSuppl.class.getClassLoader());
        // Reading a SubwaySuppl can build further Station objects through Station.CREATOR, for its
        // previous and next station lists.
        mSubwaySuppl = source.readParcelable(SubwaySuppl.class.getClassLoader());
        mSubwayDirection = source.readString();
        mDistanceFromUser = source.readInt();
    }

    /**
     * 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * Mirrors the Parcel constructor field for field. The flags are passed on unchanged to each
     * nested writeParcelable.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeLong(mStationId);
        dest.writeParcelable(mGeoCoordinate, flags);
        dest.writeString(mName);
        dest.writeParcelable(mSubwayMapPosition, flags);
        dest.writeInt(mStationOrder);
        dest.writeInt(mCityCode);
        dest.writeInt(mViaCount);
        dest.writeString(mCityAreaName);

        dest.writeString(mCityName);
        dest.writeString(mTransitMode);
        dest.writeParcelable(mBusSuppl, flags);
        dest.writeParcelable(mSubwaySuppl, flags);
        dest.writeString(mSubwayDirection);
        dest.writeInt(mDistanceFromUser);
    }

    /**
     * Android looks up this public static field by name to rebuild Station objects.
     * createTypedArrayList in SubwaySuppl also uses it for the neighbour lists.
     */
    public static final Parcelable.Creator<Station> CREATOR = new Parcelable.Creator<Station>()
    {
        @Override
        public Station createFromParcel(Parcel source)
        {
            return new Station(source);
        }

        @Override
        public Station[] newArray(int size)
        {
            return new Station[size];
        }
    };

    /**
     * Builds a station with only an id and a name; for example, new Station(42, name) leaves
     * mViaCount and every other field at its default.
     */
    public Station(long stationId, String name)
    {
        mStationId = stationId;
        mName = name;
    }

    /**
     * Bus-stop details: display ids, direction, serving bus lines, schedule text, a distance and
     * nearby subway stations. Jackson fills it through the annotated fields, and it writes itself
     * to a parcel field by field.
     */
    public static class BusSuppl implements Parcelable {
        @JsonProperty("displayId")
        public ArrayList<String> mDisplayId;
        @JsonProperty("direction")
        public String mDirection;
        @JsonProperty("busLineInfos")
        public ArrayList<BusLineInfo> mBusLineInfos;

        @JsonProperty("firstLastSchedule")
        public String mFirstLastSchedule;

        @JsonProperty("firstLastScheduleDetail")
        public String mFirstLastScheduleDetail;
        /**
         * Separate from the outer Station's mDistanceFromUser; the two are set and parcelled
         * independently.
         */
        @JsonProperty("distanceFromUser")
        public int mDistanceFromUser;

        /**
         * Rebuilt from a parcel as NearSubwayStation objects through readList with that class's
         * loader.
         */
        @JsonProperty("nearSubwayStations")
        public ArrayList<NearSubwayStation> mNearSubwayStations;



        /**
         * Jackson uses this no-argument constructor before it fills the annotated fields.
         */
        public BusSuppl(){

        }

        /**
         * Prints the fields in parcel order rather than declaration order: schedules come before
         * the bus lines.
         */
        @Override
        public String toString() {
            return "BusSuppl{" +
                    "mDisplayId=" + mDisplayId +
                    ", mDirection='" + mDirection + '\'' +
                    ", mFirstLastSchedule='" + mFirstLastSchedule + '\'' +
                    ", mFirstLastScheduleDetail='" + mFirstLastScheduleDetail + '\'' +
                    ", mBusLineInfos=" + mBusLineInfos +
                    ", mDistanceFromUser=" + mDistanceFromUser +
                    ", mNearSubwayStations=" + mNearSubwayStations +
                    '}';
        }

        /**
         * Returns the stored list itself, not a copy, so changes a caller makes to it show in this
         * object.
         */
        public ArrayList<BusLineInfo> getBusLineInfo() {
            return mBusLineInfos;
        }

        public String getDirection() {
            return mDirection;
        }

        public ArrayList<String> getDisplayId() {
            return mDisplayId;
        }

        /**
         * Joins the display ids with a middle dot between neighbours and never after the last one:
         * ["100", "200A"] gives "100·200A", and a single id comes back unchanged. Returns null
         * whenever the ValidationUtils.isEmpty check on the list is true.
         */
        public String getDisplayIdForString() {
            StringBuilder stringBuilder = new StringBuilder();
            if (!ValidationUtils.isEmpty(mDisplayId)) {
                for(int i=0; i < mDisplayId.size(); i++) {
                    stringBuilder.append(mDisplayId.get(i));

                    if (i < (mDisplayId.size() -1)) {
                        stringBuilder.append('\u00B7');
                    }
                }

                return stringBuilder.toString();
            } else {
                return null;
            }
        }

        public int getDistanceFromUser() {
            return mDistanceFromUser;
        }

        public String getFirstLastSchedule() {
            return mFirstLastSchedule;
        }

        public String getFirstLastScheduleDetail() {
            return mFirstLastScheduleDetail;
        }


        public ArrayList<NearSubwayStation> getNearSubwayStations() {
            return mNearSubwayStations;
        }

        public void setBusLineInfo(ArrayList<BusLineInfo> busLineInfo) {
            mBusLineInfos = busLineInfo;
        }

        public void setDirection(String direction) {
            mDirection = direction;
        }

        public void setDisplayId(ArrayList<String> displayId) {
            mDisplayId = displayId;
        }

        public void setDistanceFromUser(int distanceFromUser) {
            mDistanceFromUser = distanceFromUser;
        }

        public void setFirstLastSchedule(String firstLastSchedule) {
            mFirstLastSchedule = firstLastSchedule;
        }

        public void setFirstLastScheduleDetail(String firstLastScheduleDetail) {
            mFirstLastScheduleDetail = firstLastScheduleDetail;
        }

        public void setNearSubwayStations(ArrayList<NearSubwayStation> nearSubwayStations) {
            mNearSubwayStations = nearSubwayStations;
        }




        /**
         * Sets only these three fields; the schedules and nearby stations stay null and the
         * distance stays 0.
         */
        public BusSuppl(ArrayList<String> displayId, String direction, ArrayList<BusLineInfo> busLineInfos) {
            mDisplayId = displayId;
            mDirection = direction;
            mBusLineInfos = busLineInfos;
        }

        /**
         * Reads in the order writeToParcel writes: display ids, direction, the two schedule
         * strings, bus lines, distance, then nearby stations.
         */
        public BusSuppl(Parcel in) {
            mDisplayId = in.createStringArrayList();
            mDirection = in.readString();
            mFirstLastSchedule = in.readString();
            mFirstLastScheduleDetail = in.readString();
            // BusLineInfo.CREATOR rebuilds each element; this read must stay paired with
            // writeTypedList on the writing side.
            mBusLineInfos = in.createTypedArrayList(BusLineInfo.CREATOR);
            mDistanceFromUser = in.readInt();
            // A fresh list is created first because readList adds into the list it is given. As a
            // result, this field is never null after parcel construction.
            mNearSubwayStations = new ArrayList();
            in.readList(mNearSubwayStations, NearSubwayStation.class.getClassLoader());

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes in the order the Parcel constructor reads. The string list, the typed list and
         * the generic list each need their own matching read call.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeStringList(mDisplayId);
            dest.writeString(mDirection);
            dest.writeString(mFirstLastSchedule);
            dest.writeString(mFirstLastScheduleDetail);
            dest.writeTypedList(mBusLineInfos);
            dest.writeInt(mDistanceFromUser);
            // writeList records each element together with its type, which readList needs in order
            // to rebuild it with the NearSubwayStation class loader.
            dest.writeList(mNearSubwayStations);
        }

        /**
         * Looked up by the platform to rebuild a BusSuppl from a parcel.
         */
        public static final Creator<BusSuppl> CREATOR = new Creator<BusSuppl>() {
            @Override
            public BusSuppl createFromParcel(Parcel in) {
                return new BusSuppl(in);
            }

            @Override
            public BusSuppl[] newArray(int size) {
                return new BusSuppl[size];
            }
        };
    }

    /**
     * Subway-station details: the line, neighbouring stations on each side with availability
     * flags, platform and facility text, address, gates and fast-transfer info. Jackson fills it
     * through the annotated fields, and it writes itself to a parcel field by field.
     */
    public static class SubwaySuppl implements Parcelable {
        @JsonProperty("lineNo")
        public int mLineNo;
        @JsonProperty("lineNoName")
        public String mLineNoName;
        /**
         * Each element is a full Station, so it can carry its own SubwaySuppl and nest further.
         */
        @JsonProperty("prevStation")
        public ArrayList<Station> mPrevStation;
        /**
         * Stored independently of mPrevStation; no code here derives one from the other.
         */
        @JsonProperty("prevStationAvailable")
        public boolean mPrevStationAvailable;
        @JsonProperty("nextStation")
        public ArrayList<Station> mNextStation;
        @JsonProperty("nextStationAvailable")
        public boolean mNextStationAvailable;
        @JsonProperty("transferType")
        public String mTransferType;
        @JsonProperty("levelType")
        public String mLevelType;
        @JsonProperty("platformLocation")
        public String mPlatformLocation;
        @JsonProperty("restRoom")
        public String mRestRoom;
        @JsonProperty("offDoor")
        public String mOffDoor;
        @JsonProperty("telephoneNumber")
        public String mTelephoneNumber;
        @JsonProperty("address")
        public Address mAddress;
        @JsonProperty("crossOver")
        public String mCrossOver;
        @JsonProperty("miscFacilityInfo")
        public String mMiscFacilityInfo;
        @JsonProperty("gateInfos")
        public ArrayList<GateInfo> mGateInfos;
        @JsonProperty("fastTransferInfos")
        public ArrayList<FastTransferInfo> mFastTransferInfos;
        @JsonProperty("streetAddress")
        public String mStreetAddress;
        @JsonProperty("roadAddress")
        public String mRoadAddress;

        /**
         * Jackson uses this no-argument constructor before it fills the annotated fields.
         */
        public SubwaySuppl(){

        }

        public Address getAddress() {
            return mAddress;
        }

        public String getCrossOver() {
            return mCrossOver;
        }

        public ArrayList<GateInfo> getGateInfos() {
            return mGateInfos;
        }

        public String getLevelType() {
            return mLevelType;
        }

        public int getLineNo() {
            return mLineNo;
        }

        public String getLineNoName() {
            return mLineNoName;
        }

        public String getMiscFacilityInfo() {
            return mMiscFacilityInfo;
        }

        public ArrayList<Station> getNextStation() {
            return mNextStation;
        }

        public boolean isNextStationAvailable() {
            return mNextStationAvailable;
        }

        public String getOffDoor() {
            return mOffDoor;
        }

        public String getPlatformLocation() {
            return mPlatformLocation;
        }

        public ArrayList<Station> getPrevStation() {
            return mPrevStation;
        }

        public boolean isPrevStationAvailable() {
            return mPrevStationAvailable;
        }

        public String getRestRoom() {
            return mRestRoom;
        }

        public String getStreetAddress(){
            return mStreetAddress;
        }

        public String getRoadAddress() {
            return mRoadAddress;
        }

        public String getTelephoneNumber() {
            return mTelephoneNumber;
        }

        public String getTransferType() {
            return mTransferType;
        }

        public void setAddress(Address address) {
            mAddress = address;
        }

        public void setCrossOver(String crossOver) {
            mCrossOver = crossOver;
        }

        public void setGateInfos(ArrayList<GateInfo> gateInfos) {
            mGateInfos = gateInfos;
        }

        public ArrayList<FastTransferInfo> getFastTransFerInfos() {
            return mFastTransferInfos;
        }

        public void setFastTransFerInfos(ArrayList<FastTransferInfo> fastTransferInfos) {
            mFastTransferInfos = fastTransferInfos;
        }

        public void setLevelType(String levelType) {
            mLevelType = levelType;
        }

        public void setLineNo(int lineNo) {
            mLineNo = lineNo;
        }

        public void setLineNoName(String lineNoName) {
            mLineNoName = lineNoName;
        }

        public void setMiscFacilityInfo(String miscFacilityInfo) {
            mMiscFacilityInfo = miscFacilityInfo;
        }

        public void setNextStation(ArrayList<Station> nextStation) {
            mNextStation = nextStation;
        }

        public void setNextStationAvailable(boolean nextStationAvailable) {
            mNextStationAvailable = nextStationAvailable;
        }

        public void setOffDoor(String offDoor) {
            mOffDoor = offDoor;
        }

        public void setPlatformLocation(String platformLocation) {
            mPlatformLocation = platformLocation;
        }

        public void setPrevStation(ArrayList<Station> prevStation) {
            mPrevStation = prevStation;
        }

        public void setPrevStationAvailable(boolean prevStationAvailable) {
            mPrevStationAvailable = prevStationAvailable;
        }

        public void setRestRoom(String restRoom) {
            mRestRoom = restRoom;
        }

        public void setRoadAddress(String roadAddress) {
            mRoadAddress = roadAddress;
        }

        public void setStreetAddress(String streetAddress) {
            mStreetAddress = streetAddress;
        }

        public void setTelephoneNumber(String telephoneNumber) {
            mTelephoneNumber = telephoneNumber;
        }

        public void setTransferType(String transferType) {
            mTransferType = transferType;
        }

        /**
         * Prints the two availability flags last, matching their place at the end of the parcel.
         */
        @Override
        public String toString() {
            return "SubwaySuppl{" +
                    "mLineNo=" + mLineNo +
                    ", mLineNoName='" + mLineNoName + '\'' +
                    ", mPrevStation=" + mPrevStation +
                    ", mNextStation=" + mNextStation +
                    ", mTransferType='" + mTransferType + '\'' +
                    ", mLevelType='" + mLevelType + '\'' +
                    ", mPlatformLocation='" + mPlatformLocation + '\'' +
                    ", mRestRoom='" + mRestRoom + '\'' +
                    ", mOffDoor='" + mOffDoor + '\'' +
                    ", mTelephoneNumber='" + mTelephoneNumber + '\'' +
                    ", mAddress=" + mAddress +
                    ", mCrossOver='" + mCrossOver + '\'' +
                    ", mMiscFacilityInfo='" + mMiscFacilityInfo + '\'' +
                    ", mGateInfos=" + mGateInfos +
                    ", mFastTransferInfos=" + mFastTransferInfos +
                    ", mStreetAddress='" + mStreetAddress + '\'' +
                    ", mRoadAddress='" + mRoadAddress + '\'' +
                    ", mPrevStationAvailable=" + mPrevStationAvailable +
                    ", mNextStationAvailable=" + mNextStationAvailable +
                    '}';
        }

        /**
         * Reads in the same order writeToParcel writes, ending with the two availability flags,
         * one byte each.
         */
        public SubwaySuppl(Parcel in) {
            mLineNo = in.readInt();
            mLineNoName = in.readString();
            // Station.CREATOR rebuilds each neighbour, and that can recurse into the neighbour's
            // own SubwaySuppl.
            mPrevStation = in.createTypedArrayList(Station.CREATOR);
            mNextStation = in.createTypedArrayList(Station.CREATOR);
            mTransferType = in.readString();
            mLevelType = in.readString();
            mPlatformLocation = in.readString();
            mRestRoom = in.readString();
            mOffDoor = in.readString();
            mTelephoneNumber = in.readString();
            mAddress = in.readParcelable(Address.class.getClassLoader());
            mCrossOver = in.readString();
            mMiscFacilityInfo = in.readString();
            mGateInfos = in.createTypedArrayList(GateInfo.CREATOR);
            mFastTransferInfos = in.createTypedArrayList(FastTransferInfo.CREATOR);
            mStreetAddress = in.readString();
            mRoadAddress = in.readString();
            // Any non-zero byte reads as true; writeToParcel writes only 1 or 0.
            mPrevStationAvailable = in.readByte() != 0;
            mNextStationAvailable = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the Parcel constructor; each typed list must match the CREATOR the constructor
         * uses for it.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(mLineNo);
            dest.writeString(mLineNoName);
            dest.writeTypedList(mPrevStation);
            dest.writeTypedList(mNextStation);
            dest.writeString(mTransferType);
            dest.writeString(mLevelType);
            dest.writeString(mPlatformLocation);
            dest.writeString(mRestRoom);
            dest.writeString(mOffDoor);
            dest.writeString(mTelephoneNumber);
            dest.writeParcelable(mAddress, flags);
            dest.writeString(mCrossOver);
            dest.writeString(mMiscFacilityInfo);
            dest.writeTypedList(mGateInfos);
            dest.writeTypedList(mFastTransferInfos);
            dest.writeString(mStreetAddress);
            dest.writeString(mRoadAddress);
            // Each flag goes as one byte, 1 for true and 0 for false, and must stay after the road
            // address to match the reading order.
            dest.writeByte((byte) (mPrevStationAvailable ? 1 : 0));
            dest.writeByte((byte) (mNextStationAvailable ? 1 : 0));
        }

        public static final Creator<SubwaySuppl> CREATOR = new Creator<SubwaySuppl>() {
            @Override
            public SubwaySuppl createFromParcel(Parcel in) {
                return new SubwaySuppl(in);
            }

            @Override
            public SubwaySuppl[] newArray(int size) {
                return new SubwaySuppl[size];
            }
        };
    }

    /**
     * A subway station near a bus stop: line number and name, station id and name, and a list of
     * gate numbers.
     */
    public static class NearSubwayStation implements Parcelable {
        @JsonProperty("lineNo")
        public int mLineNo;
        @JsonProperty("lineNoName")
        public String mLineNoName;
        @JsonProperty("stationId")
        public long mStationId;
        @JsonProperty("stationName")
        public String mStationName;
        /**
         * Jackson fills this as a list of Integer values; in a parcel it travels through writeList
         * and readList.
         */
        @JsonProperty("gate")
        public ArrayList<Integer> mGate;

        public NearSubwayStation() {

        }

        public ArrayList<Integer> getGate(){
            return mGate;
        }

        public int getLineNo(){
            return mLineNo;
        }

        public String getLineNoName(){
            return mLineNoName;
        }

        public long getStationId(){
            return mStationId;
        }

        public String getStationName(){
            return mStationName;
        }

        public void setGate(ArrayList<Integer> gate) {
            mGate = gate;
        }

        public void setLineNo(int lineNo) {
            mLineNo = lineNo;
        }

        public void setLineNoName(String lineNoName) {
            mLineNoName = lineNoName;
        }

        public void setStationId(long stationId) {
            mStationId = stationId;
        }

        public void setStationName(String stationName) {
            mStationName = stationName;
        }

        /**
         * Reads line, line name, id and station name, then the gates, the order writeToParcel
         * writes them.
         */
        public NearSubwayStation(Parcel in) {
            mLineNo = in.readInt();
            mLineNoName = in.readString();
            mStationId = in.readLong();
            mStationName = in.readString();
            // The list is created before readList because readList adds into it, so mGate is
            // non-null after this constructor.
            mGate = new ArrayList();
            in.readList(mGate, Integer.class.getClassLoader());

        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Mirrors the Parcel constructor, with the gate list written last.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(mLineNo);
            dest.writeString(mLineNoName);
            dest.writeLong(mStationId);
            dest.writeString(mStationName);
            dest.writeList(mGate);
        }

        /**
         * Looked up by the platform to rebuild NearSubwayStation objects, including those inside
         * BusSuppl's list.
         */
        public static final Creator<NearSubwayStation> CREATOR = new Creator<NearSubwayStation>() {
            @Override
            public NearSubwayStation createFromParcel(Parcel in) {
                return new NearSubwayStation(in);
            }

            @Override
            public NearSubwayStation[] newArray(int size) {
                return new NearSubwayStation[size];
            }
        };
    }
}
