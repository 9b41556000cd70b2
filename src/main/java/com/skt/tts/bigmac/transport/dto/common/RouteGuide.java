/*
 * Holds one route-search result and its list of steps, and moves it between JSON and Android
 * parcels. Jackson maps each JSON key to the public field named in @JsonProperty. The class-level
 * NON_EMPTY rule leaves null and empty values out of serialized JSON. Getters marked @JsonIgnore
 * build display text from raw numbers and strings, and they stay out of JSON. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order, and the nested Step
 * class follows the same pattern for each segment. The two-argument setOrigin and setDestination
 * fill in an empty display name on the Place they store.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.base.util.TransportTextUtil;

import java.util.ArrayList;

/*************************************************************************************************
 * 1. 클래스명 : RouteGuide.java
 * 2. 설명 : RouteGuide DTO
 ************************************************************************************************/
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class RouteGuide implements Parcelable {

    /**
     * A direct write to this public field skips the display-name fill that setOrigin performs.
     */
    @JsonProperty("origin")
    public Place mOrigin;

    @JsonProperty("destination")
    public Place mDestination;

    @JsonProperty("wayPoint")
    public Place mWayPoint;

    @JsonProperty("requestTime")
    public DateTime mRequestTime;

    @JsonProperty("requestTimeType")
    public String mRequestTimeType;

    /**
     * Raw number; getDistance passes it to TransportTextUtil.formatDistanceShort to build the
     * display text.
     */
    @JsonProperty("primaryDistance")
    public int mPrimaryDistance;

    /**
     * Raw value; getExpectedTime formats it with formatHoursMinutes, and getPrimaryExpectedTime
     * returns it unchanged.
     */
    @JsonProperty("primaryExpectedTime")
    public int mPrimaryExpectedTime;

    @JsonProperty("primaryNormalTime")
    public int mPrimaryNormalTime;

    @JsonProperty("walkTime")
    public int mWalkTime;

    @JsonProperty("routeType")
    public String mRouteType;

    /**
     * The JSON key is plural ("transitModes"). The list stays null until addTransitMode or
     * setTransitMode assigns it.
     */
    @JsonProperty("transitModes")
    public ArrayList<String> mTransitMode;

    @JsonProperty("routeLabel")
    public String mRouteLabel;

    /**
     * Kept as a string because it may hold digits or free text; getFare and getPrimaryFare decide
     * how to show it.
     */
    @JsonProperty("primaryFare")
    public String mPrimaryFare;

    @JsonProperty("matchedFavorite")
    public ArrayList<MatchedFavorite> mFavorites;

    @JsonProperty("steps")
    public ArrayList<Step> mSteps;

    @JsonProperty("routeModal")
    public ArrayList<RouteModal> mRouteModal;

    @JsonProperty("extraMessage")
    public String mExtraMessage;

    @JsonProperty("subwayClosed")
    public String mSubwayClosedType;

    /**
     * Parceled, but left out of toString.
     */
    @JsonProperty("rank")
    public int mRank;

    @JsonProperty("inquireCount")
    public int mInquireCount;

    public RouteGuide() {
    }

    /**
     * Creates the list on first use, so callers need not set it up first. Duplicates and null
     * values are appended as given.
     */
    public void addTransitMode(String transitMode) {

        if (this.mTransitMode == null) {
            this.mTransitMode = new ArrayList<String>();
        }
        this.mTransitMode.add(transitMode);
    }

    public Place getDestination() {
        return mDestination;
    }

    @JsonIgnore
    public String getDistance() {

        return TransportTextUtil.formatDistanceShort(mPrimaryDistance);
    }

    @JsonIgnore
    public String getExpectedTime() {

        return TransportTextUtil.formatHoursMinutes(mPrimaryExpectedTime);
    }

    public String getExtraMessage() {
        return mExtraMessage;
    }

    /**
     * Returns formatted text, not the raw field. Empty input (null or "") gives "0원". "1250"
     * passes isDigitsOnly and goes through formatWon(1250). "1,250" fails isDigitsOnly because of
     * the comma, so it is returned unchanged.
     */
    @JsonIgnore
    public String getFare() {

        if(!TextUtils.isEmpty(mPrimaryFare)) {

            if( TextUtils.isDigitsOnly(mPrimaryFare)) {

                return TransportTextUtil.formatWon(Integer.valueOf(mPrimaryFare));
            } else {

                return mPrimaryFare;
            }
        }
        return "0원";
    }

    public ArrayList<MatchedFavorite> getFavorites() {
        return mFavorites;
    }

    public int getInquireCount() {
        return mInquireCount;
    }

    /**
     * Return [StartStationID]=[BusID],[EndStationID]:[StartStationID]=[BusID],[EndStationID]...
     */
    @JsonIgnore
    public String getLaneValueOfRouteModal() {

        // An empty buffer is returned when mRouteModal is null or when no leg has a start or end
        // station.
        StringBuffer laneValue = new StringBuffer();

        if (mRouteModal != null) {
            for (RouteModal routeModal : mRouteModal) {

                if (laneValue.length() > 0) {
                    laneValue.append(":");
                }

                if (routeModal.getStart() != null && routeModal.getStart().getStation() != null) {
                    laneValue.append(routeModal.getStart().getStation().getStationId());

                    // The line id is added only for BUS legs (case-insensitive match) and only
                    // after a start station id has been written.
                    if (routeModal.getTransitMode() != null && routeModal.getTransitMode().equalsIgnoreCase("BUS")) {
                        laneValue.append("=" + Long.toString(routeModal.getLineId()));
                    }
                }

                // This block does not depend on the start block, so a leg with only an end station
                // adds ",D".
                if (routeModal.getEnd() != null && routeModal.getEnd().getStation() != null) {
                    laneValue.append(",");
                    laneValue.append(routeModal.getEnd().getStation().getStationId());
                }
            }
        }

        return laneValue.toString();
    }

    public Place getOrigin() {
        return mOrigin;
    }

    public int getPrimaryDistance() {
        return mPrimaryDistance;
    }

    public int getPrimaryExpectedTime() {
        return mPrimaryExpectedTime;
    }

    /**
     * Same rules as getFare. setPrimaryFare stores raw text, but this getter returns formatted
     * text, so passing one to the other does not round-trip digit fares.
     */
    @JsonIgnore
    public String getPrimaryFare() {

        if(!TextUtils.isEmpty(mPrimaryFare)) {

            if( TextUtils.isDigitsOnly(mPrimaryFare)) {

                return TransportTextUtil.formatWon(Integer.valueOf(mPrimaryFare));
            } else {

                return mPrimaryFare;
            }
        }
        return "0원";
    }

    public int getPrimaryNormalTime() {
        return mPrimaryNormalTime;
    }

    public int getRank() {
        return mRank;
    }

    public DateTime getRequestTime() {
        return mRequestTime;
    }

    public String getRequestTimeType() {
        return mRequestTimeType;
    }

    public String getRouteLabel() {
        return mRouteLabel;
    }

    public ArrayList<RouteModal> getRouteModal() {
        return mRouteModal;
    }

    public String getRouteType() {
        return mRouteType;
    }

    public ArrayList<Step> getSteps() {
        return mSteps;
    }

    public String getSubwayClosedType() {
        return mSubwayClosedType;
    }

    public ArrayList<String> getTransitMode() {
        return mTransitMode;
    }

    public int getWalkTime() {
        return mWalkTime;
    }

    /**
     * Formatted counterpart of getWalkTime, which returns the raw mWalkTime.
     */
    @JsonIgnore
    public String getWalkingTime() {

        return TransportTextUtil.formatHoursMinutes(mWalkTime);
    }

    public Place getWayPoint() {
        return mWayPoint;
    }

    /**
     * Delegates to the two-argument overload, so the display-name fill also runs for this setter.
     */
    public void setDestination(Place value) {

        setDestination(value, null);
    }

    public void setFavorites(ArrayList<MatchedFavorite> favorites) {
        this.mFavorites = favorites;
    }

    public void setInquireCount(int inquireCount) {
        this.mInquireCount = inquireCount;
    }

    /**
     * Delegates to the two-argument overload so that an empty display name gets filled.
     */
    public void setOrigin(Place value) {

        setOrigin(value, null);
    }

    public void setPrimaryDistance(int value) {
        this.mPrimaryDistance = value;
    }

    public void setPrimaryExpectedTime(int value) {
        this.mPrimaryExpectedTime = value;
    }

    public void setPrimaryFare(String value) {
        this.mPrimaryFare = value;
    }

    public void setPrimaryNormalTime(int value) {
        this.mPrimaryNormalTime = value;
    }

    public void setRank(int value) {
        this.mRank = value;
    }

    public void setRequestTime(DateTime value) {
        this.mRequestTime = value;
    }

    public void setRequestTimeType(String value) {
        this.mRequestTimeType = value;
    }

    public void setRouteLabel(String value) {
        this.mRouteLabel = value;
    }

    public void setRouteModal(ArrayList<RouteModal> value) {
        this.mRouteModal = value;
    }

    public void setRouteType(String value) {
        this.mRouteType = value;
    }

    public void setSteps(ArrayList<Step> value) {
        this.mSteps = value;
    }

    public void setSubwayClosedType(String value) {
        this.mSubwayClosedType = value;
    }

    public void setTransitMode(ArrayList<String> value) {
        this.mTransitMode = value;
    }

    public void setWalkTime(int value) {
        this.mWalkTime = value;
    }

    public void setWayPoint(Place value) {
        this.mWayPoint = value;
    }

    /**
     * mRank and mInquireCount are not included, so two guides that differ only in those fields
     * print the same.
     */
    @Override
    public String toString() {
        return "RouteGuide{" +
                "mOrigin=" + mOrigin +
                ", mDestination=" + mDestination +
                ", mWayPoint=" + mWayPoint +
                ", mRequestTime=" + mRequestTime +
                ", mRequestTimeType='" + mRequestTimeType + '\'' +
                ", mPrimaryDistance=" + mPrimaryDistance +
                ", mPrimaryExpectedTime=" + mPrimaryExpectedTime +
                ", mPrimaryNormalTime=" + mPrimaryNormalTime +
                ", mWalkTime=" + mWalkTime +
                ", mRouteType='" + mRouteType + '\'' +
                ", mTransitMode=" + mTransitMode +
                ", mRouteLabel='" + mRouteLabel + '\'' +
                ", mPrimaryFare='" + mPrimaryFare + '\'' +
                ", mFavorites=" + mFavorites +
                ", mSteps=" + mSteps +
                ", mRouteModal=" + mRouteModal +
                ", mExtraMessage='" + mExtraMessage + '\'' +
                ", mSubwayClosedType='" + mSubwayClosedType + '\'' +
                '}';
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Any field added or moved must
     * change both methods the same way, or every later value is read from the wrong position.
     */
    public RouteGuide(Parcel src) {
        mOrigin = src.readParcelable(Place.class.getClassLoader());
        mDestination = src.readParcelable(Place.class.getClassLoader());
        mWayPoint = src.readParcelable(Place.class.getClassLoader());
        mRequestTime = src.readParcelable(DateTime.class.getClassLoader());
        mRequestTimeType = src.readString();
        mPrimaryDistance = src.readInt();
        mPrimaryExpectedTime = src.readInt();
        mPrimaryNormalTime = src.readInt();
        mWalkTime = src.readInt();
        mRouteType = src.readString();
        // Pairs with writeStringList. A null list is written as a marker and read back as null,
        // not as an empty list.
        mTransitMode = src.createStringArrayList();
        mRouteLabel = src.readString();
        mPrimaryFare = src.readString();
        // Each typed list is rebuilt through its element class's CREATOR, matching the
        // writeTypedList calls in writeToParcel.
        mFavorites = src.createTypedArrayList(MatchedFavorite.CREATOR);
        mSteps = src.createTypedArrayList(Step.CREATOR);
        mRouteModal = src.createTypedArrayList(RouteModal.CREATOR);
        mExtraMessage = src.readString();
        mSubwayClosedType = src.readString();
        mRank = src.readInt();
        mInquireCount = src.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested parcelables are written with their class name, which is why the constructor reads
        // them back with the Place or DateTime class loader.
        dest.writeParcelable(mOrigin, flags);
        dest.writeParcelable(mDestination, flags);
        dest.writeParcelable(mWayPoint, flags);
        dest.writeParcelable(mRequestTime, flags);
        dest.writeString(mRequestTimeType);
        dest.writeInt(mPrimaryDistance);
        dest.writeInt(mPrimaryExpectedTime);
        dest.writeInt(mPrimaryNormalTime);
        dest.writeInt(mWalkTime);
        dest.writeString(mRouteType);
        dest.writeStringList(mTransitMode);
        dest.writeString(mRouteLabel);
        dest.writeString(mPrimaryFare);
        dest.writeTypedList(mFavorites);
        dest.writeTypedList(mSteps);
        dest.writeTypedList(mRouteModal);
        dest.writeString(mExtraMessage);
        dest.writeString(mSubwayClosedType);
        dest.writeInt(mRank);
        dest.writeInt(mInquireCount);
    }


    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    /**
     * Android's Parcelable contract requires this static CREATOR to rebuild instances and arrays
     * of RouteGuide.
     */
    public static final Creator<RouteGuide> CREATOR = new Creator<RouteGuide>() {
        @Override
        public RouteGuide createFromParcel(Parcel in) {
            return new RouteGuide(in);
        }

        @Override
        public RouteGuide[] newArray(int size) {
            return new RouteGuide[size];
        }
    };

    /**
     * Stores the Place and mutates that same object, so the caller's reference also gets the new
     * display name. A non-empty display name is never changed. The station name is set first, but
     * a present address then overwrites it with poiName, else roadAddress, else lotAddress. If
     * both exist, the address therefore wins.
     */
    public void setOrigin(Place origin, String desc) {
        this.mOrigin = origin;

        if (mOrigin != null) {
            if (TextUtils.isEmpty(mOrigin.getDisplayName())) {

                if (mOrigin.getLocation() != null && mOrigin.getLocation().getStation() != null) {

                    mOrigin.setDisplayName(mOrigin.getLocation().getStation().getName());
                }

                if (mOrigin.getLocation() != null && mOrigin.getLocation().getAddress() != null) {

                    if (mOrigin.getLocation().getAddress().getPoiName() != null) {
                        mOrigin.setDisplayName(mOrigin.getLocation().getAddress().getPoiName());
                    } else if (mOrigin.getLocation().getAddress().getRoadAddress() != null) {
                        mOrigin.setDisplayName(mOrigin.getLocation().getAddress().getRoadAddress());
                    } else {
                        // Reached when both poiName and roadAddress are null; lotAddress is
                        // assigned even if it is null too.
                        mOrigin.setDisplayName(mOrigin.getLocation().getAddress().getLotAddress());
                    }
                }
            }
        }
    }

    /**
     * Same fill order as setOrigin, applied to the destination Place. Example: an empty display
     * name with station "S" and an address whose poiName is "P" ends up as "P".
     */
    public void setDestination(Place destination, String desc) {
        this.mDestination = destination;

        if (mDestination != null) {
            if (TextUtils.isEmpty(mDestination.getDisplayName())) {

                if (mDestination.getLocation() != null && mDestination.getLocation().getStation() != null) {

                    mDestination.setDisplayName(mDestination.getLocation().getStation().getName());
                }

                if (mDestination.getLocation() != null && mDestination.getLocation().getAddress() != null) {

                    if (mDestination.getLocation().getAddress().getPoiName() != null) {
                        mDestination.setDisplayName(mDestination.getLocation().getAddress().getPoiName());
                    } else if (mDestination.getLocation().getAddress().getRoadAddress() != null) {
                        mDestination.setDisplayName(mDestination.getLocation().getAddress().getRoadAddress());
                    } else {
                        mDestination.setDisplayName(mDestination.getLocation().getAddress().getLotAddress());
                    }
                }
            }
        }
    }


    /**
     * One segment of the route, with the same JSON rules as the outer class. RouteGuide rebuilds a
     * list of these through Step.CREATOR.
     */
    @JsonInclude(JsonInclude.Include.NON_EMPTY)
    public static class Step implements Parcelable {

        @JsonProperty("transitMode")
        public String mTransitMode;

        @JsonProperty("direction")
        public String mDirection;

        @JsonProperty("start")
        public Location mStart;

        @JsonProperty("end")
        public Location mEnd;

        @JsonProperty("departureTime")
        public DateTime mDepartureTime;

        @JsonProperty("arrivalTime")
        public DateTime mArrivalTime;

        // 도보 sub step 정보
        @JsonProperty("walkStepGuide")
        public WalkStepGuide mWalkStepGuide;

        // 대중교통 sub step 정보
        @JsonProperty("transitStepGuide")
        public TransitStepGuide mTransitStepGuide;

        /**
         * Per-step value read from the same "subwayClosed" key that the route-level field uses.
         */
        @JsonProperty("subwayClosed")
        public String mSubwayClosedType;

        public DateTime getArrivalTime() {
            return mArrivalTime;
        }

        public DateTime getDepartureTime() {
            return mDepartureTime;
        }

        public String getDirection() {
            return mDirection;
        }

        public Location getEnd() {
            return mEnd;
        }

        public Location getStart() {
            return mStart;
        }

        public String getSubwayClosedType() {
            return mSubwayClosedType;
        }

        public String getTransitMode() {
            return mTransitMode;
        }

        public TransitStepGuide getTransitStepGuide() {
            return mTransitStepGuide;
        }

        public WalkStepGuide getWalkStepGuide() {
            return mWalkStepGuide;
        }

        public void setArrivalTime(DateTime value) {
            this.mArrivalTime = value;
        }

        public void setDepartureTime(DateTime value) {
            this.mDepartureTime = value;
        }

        public void setDirection(String value) {
            this.mDirection = value;
        }

        public void setEnd(Location value) {
            this.mEnd = value;
        }

        public void setStart(Location value) {
            this.mStart = value;
        }

        public void setSubwayClosedType(String value) {
            this.mSubwayClosedType = value;
        }

        public void setTransitMode(String value) {
            this.mTransitMode = value;
        }

        public void setTransitStepGuide(TransitStepGuide value) {
            this.mTransitStepGuide = value;
        }

        public void setWalkStepGuide(WalkStepGuide value) {
            this.mWalkStepGuide = value;
        }

        @Override
        public String toString() {
            return "Step{" +
                    "mTransitMode='" + mTransitMode + '\'' +
                    ", mDirection='" + mDirection + '\'' +
                    ", mStart=" + mStart +
                    ", mEnd=" + mEnd +
                    ", mDepartureTime=" + mDepartureTime +
                    ", mArrivalTime=" + mArrivalTime +
                    ", mWalkStepGuide=" + mWalkStepGuide +
                    ", mTransitStepGuide=" + mTransitStepGuide +
                    ", mSubwayClosedType='" + mSubwayClosedType + '\'' +
                    '}';
        }

        public Step() {

        }

        /**
         * Order must stay identical to Step.writeToParcel. Nested location, time and guide objects
         * are read back with their own class loaders.
         */
        public Step(Parcel src) {
            mTransitMode = src.readString();
            mDirection = src.readString();
            mStart = src.readParcelable(Location.class.getClassLoader());
            mEnd = src.readParcelable(Location.class.getClassLoader());
            mDepartureTime = src.readParcelable(DateTime.class.getClassLoader());
            mArrivalTime = src.readParcelable(DateTime.class.getClassLoader());
            mWalkStepGuide = src.readParcelable(WalkStepGuide.class.getClassLoader());
            mTransitStepGuide = src.readParcelable(TransitStepGuide.class.getClassLoader());
            mSubwayClosedType = src.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Each write here corresponds, in order, to a read in the Step(Parcel) constructor.
            dest.writeString(mTransitMode);
            dest.writeString(mDirection);
            dest.writeParcelable(mStart, flags);
            dest.writeParcelable(mEnd, flags);
            dest.writeParcelable(mDepartureTime, flags);
            dest.writeParcelable(mArrivalTime, flags);
            dest.writeParcelable(mWalkStepGuide, flags);
            dest.writeParcelable(mTransitStepGuide, flags);
            dest.writeString(mSubwayClosedType);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Used by RouteGuide's Parcel constructor in createTypedArrayList(Step.CREATOR).
         */
        public static final Creator<Step> CREATOR = new Creator<Step>() {
            @Override
            public Step createFromParcel(Parcel in) {
                return new Step(in);
            }

            @Override
            public Step[] newArray(int size) {
                return new Step[size];
            }
        };
    }


}

// End of File
