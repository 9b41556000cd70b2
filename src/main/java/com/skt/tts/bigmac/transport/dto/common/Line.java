/*
 * Holds the route-line details of one transit leg as six optional nested records: city bus,
 * subway, express bus, intercity bus, train and flight. Jackson fills each record from the JSON
 * keys named in its @JsonProperty, and each record can also travel through an Android Parcel. Line
 * writes its six children with writeParcelable in a fixed order, and its Parcel constructor reads
 * them back in that same order, so a child left null comes back as null. Each nested class
 * flattens its own fields into primitive and string writes. Its Parcel constructor must read those
 * values with the same types and in the same order, because a Parcel keeps no field names.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Nothing here requires that any one child be set, so a Line read from JSON or from a Parcel may
 * hold any mix of the six children, including none.
 */
public class Line implements Parcelable {

    /**
     * Maps the JSON key "bus". If the key is absent, this field stays null, and the same holds for
     * the five child fields below.
     */
    @JsonProperty("bus")
    public Bus    mBus;
    @JsonProperty("subway")
    public Subway mSubway;
    @JsonProperty("expressBus")
    public ExpressBus mExpressBus;
    @JsonProperty("intercityBus")
    public IntercityBus mIntercityBus;
    @JsonProperty("train")
    public Train mTrain;
    @JsonProperty("flight")
    public Flight mFlight;

    /**
     * Uses each child's own toString, so a child that is null prints as the word null.
     */
    @Override
    public String toString() {
        return "Line{" +
                "mBus=" + mBus +
                ", mSubway=" + mSubway +
                ", mExpressBus=" + mExpressBus +
                ", mIntercityBus=" + mIntercityBus +
                ", mTrain=" + mTrain +
                ", mFlight=" + mFlight +
                '}';
    }

    /**
     * Jackson builds instances through this no-argument constructor and then assigns the annotated
     * public fields. Without it, JSON binding would fail, because the only other constructor takes
     * a Parcel.
     */
    public Line() {
    }

    /**
     * Android looks up this field by name when it unparcels a Line, and also when a Line is read
     * through readParcelable, so it must stay public, static and named CREATOR.
     */
    public static final Creator<Line> CREATOR = new Creator<Line>() {
        @Override
        public Line createFromParcel(Parcel source) {
            return new Line(source);
        }

        @Override
        public Line[] newArray(int size) {
            // Returns an array of the requested length with every slot null, for the Parcel
            // framework to fill.
            return new Line[size];
        }
    };

    @Override
    public int describeContents() {
        // Returning 0 means no special objects such as file descriptors are written, and none of
        // the nested classes below writes any.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each child's class name before its data, or a null marker when
        // the child is null. That recorded name is why the reader needs a class loader for each
        // field. These six writes must stay in step with the six reads in Line(Parcel).
        dest.writeParcelable(mBus, flags);
        dest.writeParcelable(mSubway, flags);
        dest.writeParcelable(mExpressBus, flags);
        dest.writeParcelable(mIntercityBus, flags);
        dest.writeParcelable(mTrain, flags);
        dest.writeParcelable(mFlight, flags);


    }


    public Line(Parcel in) {
        // Each read passes the class loader of the expected nested class so the recorded class
        // name can be resolved. Reordering these reads against writeToParcel would hand one
        // child's bytes to another child's CREATOR.
        this.mBus = in.readParcelable(Bus.class.getClassLoader());
        this.mSubway = in.readParcelable(Subway.class.getClassLoader());
        this.mExpressBus = in.readParcelable(ExpressBus.class.getClassLoader());
        this.mIntercityBus = in.readParcelable(IntercityBus.class.getClassLoader());
        this.mTrain = in.readParcelable(Train.class.getClassLoader());
        this.mFlight = in.readParcelable(Flight.class.getClassLoader());

    }

    /**
     * Carries only a departure and an arrival station id and has no type string, so its parcel
     * layout is just two longs.
     */
    public static class Flight implements Parcelable {
        @JsonProperty("departureStationId")
        public long mDepartureStationId;
        @JsonProperty("arrivalStationId")
        public long mArrivalStationId;


        public Flight() {
        }

        public long getArrivalStationId() {
            return mArrivalStationId;
        }

        public long getDepartureStationId() {
            return mDepartureStationId;
        }

        public void setArrivalStationId(long arrivalStationId) {
            mArrivalStationId = arrivalStationId;
        }

        public void setDepartureStationId(long departureStationId) {
            mDepartureStationId = departureStationId;
        }

        @Override
        public String toString() {
            // The output lists departure before arrival, matching the parcel order.
            return "Flight{" +
                    "mDepartureStationId=" + mDepartureStationId +
                    ", mArrivalStationId=" + mArrivalStationId +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Flight> CREATOR = new Creator<Flight>() {
            @Override
            public Flight createFromParcel(Parcel source) {
                return new Flight(source);
            }

            @Override
            public Flight[] newArray(int size) {
                return new Flight[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes two longs, departure first, and Flight(Parcel) reads them back in that order.
            dest.writeLong(this.mDepartureStationId);
            dest.writeLong(this.mArrivalStationId);
        }


        public Flight(Parcel in) {
            this.mDepartureStationId = in.readLong();
            this.mArrivalStationId = in.readLong();
        }
    }

    /**
     * Has the same layout as IntercityBus and ExpressBus: two station ids followed by a nullable
     * type string.
     */
    public static class Train implements Parcelable {
        @JsonProperty("departureStationId")
        public long   mDepartureStationId;
        @JsonProperty("arrivalStationId")
        public long   mArrivalStationId;
        /**
         * The type arrives as a free-form string, and this class does not check its value.
         */
        @JsonProperty("type")
        public String mType;

        public Train() {
        }

        public long getArrivalStationId() {
            return mArrivalStationId;
        }

        public long getDepartureStationId() {
            return mDepartureStationId;
        }

        public String getType() {
            return mType;
        }

        public void setArrivalStationId(long arrivalStationId) {
            mArrivalStationId = arrivalStationId;
        }

        public void setDepartureStationId(long departureStationId) {
            mDepartureStationId = departureStationId;
        }

        public void setType(String type) {
            mType = type;
        }

        @Override
        public String toString() {
            return "Train{" +
                    "mDepartureStationId=" + mDepartureStationId +
                    ", mArrivalStationId=" + mArrivalStationId +
                    ", mType=" + mType +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Train> CREATOR = new Creator<Train>() {
            @Override
            public Train createFromParcel(Parcel source) {
                return new Train(source);
            }

            @Override
            public Train[] newArray(int size) {
                return new Train[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes departure id, then arrival id, then type. Train(Parcel) must read two longs
            // and then a string, in that order.
            dest.writeLong(this.mDepartureStationId);
            dest.writeLong(this.mArrivalStationId);
            // writeString accepts null, and readString returns null for it, so an absent type
            // survives the round trip as null rather than as an empty string.
            dest.writeString(this.mType);
        }


        public Train(Parcel in) {
            this.mDepartureStationId = in.readLong();
            this.mArrivalStationId = in.readLong();
            this.mType = in.readString();
        }
    }

    /**
     * Its fields and parcel order match Train exactly. The classes share no supertype, so a change
     * made in one is not picked up by the others.
     */
    public static class IntercityBus implements Parcelable {
        @JsonProperty("departureStationId")
        public long mDepartureStationId;
        @JsonProperty("arrivalStationId")
        public long mArrivalStationId;
        /**
         * The type is a String here, unlike Bus, where the field of the same JSON name is an int.
         */
        @JsonProperty("type")
        public String mType;

        public IntercityBus() {
        }

        public long getArrivalStationId() {
            return mArrivalStationId;
        }

        public long getDepartureStationId() {
            return mDepartureStationId;
        }

        public String getType() {
            return mType;
        }

        public void setArrivalStationId(long arrivalStationId) {
            mArrivalStationId = arrivalStationId;
        }

        public void setDepartureStationId(long departureStationId) {
            mDepartureStationId = departureStationId;
        }

        public void setType(String type) {
            mType = type;
        }


        @Override
        public String toString() {
            return "IntercityBus{" +
                    "mDepartureStationId=" + mDepartureStationId +
                    ", mArrivalStationId=" + mArrivalStationId +
                    ", mType=" + mType +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<IntercityBus> CREATOR = new Creator<IntercityBus>() {
            @Override
            public IntercityBus createFromParcel(Parcel source) {
                return new IntercityBus(source);
            }

            @Override
            public IntercityBus[] newArray(int size) {
                return new IntercityBus[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.mDepartureStationId);
            dest.writeLong(this.mArrivalStationId);
            // Writes the same two longs and one string as Train, and IntercityBus(Parcel) mirrors
            // that order.
            dest.writeString(this.mType);
        }


        public IntercityBus(Parcel in) {
            this.mDepartureStationId = in.readLong();
            this.mArrivalStationId = in.readLong();
            this.mType = in.readString();
        }
    }

    /**
     * Its fields and parcel layout are the same as Train and IntercityBus: two station ids and a
     * type string.
     */
    public static class ExpressBus implements Parcelable {
        @JsonProperty("departureStationId")
        public long mDepartureStationId;
        @JsonProperty("arrivalStationId")
        public long mArrivalStationId;
        @JsonProperty("type")
        public String mType;

        public ExpressBus() {
        }

        public long getArrivalStationId() {
            return mArrivalStationId;
        }

        public long getDepartureStationId() {
            return mDepartureStationId;
        }

        public String getType() {
            return mType;
        }

        public void setArrivalStationId(long arrivalStationId) {
            mArrivalStationId = arrivalStationId;
        }

        public void setDepartureStationId(long departureStationId) {
            mDepartureStationId = departureStationId;
        }

        public void setType(String type) {
            mType = type;
        }


        @Override
        public String toString() {
            return "ExpressBus{" +
                    "mDepartureStationId=" + mDepartureStationId +
                    ", mArrivalStationId=" + mArrivalStationId +
                    ", mType=" + mType +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ExpressBus> CREATOR = new Creator<ExpressBus>() {
            @Override
            public ExpressBus createFromParcel(Parcel source) {
                return new ExpressBus(source);
            }

            @Override
            public ExpressBus[] newArray(int size) {
                return new ExpressBus[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.mDepartureStationId);
            dest.writeLong(this.mArrivalStationId);
            // A null mType is written as a null string and read back as null.
            dest.writeString(this.mType);
        }


        public ExpressBus(Parcel in) {
            this.mDepartureStationId = in.readLong();
            this.mArrivalStationId = in.readLong();
            this.mType = in.readString();
        }
    }

    /**
     * Describes a subway line by a numeric id, a line number, a display name, a city code and an
     * express flag, all taken directly from JSON.
     */
    public static class Subway implements Parcelable {
        @JsonProperty("lineId")
        public long   mLineId;
        /**
         * A plain int, so a missing lineNo key leaves it at 0.
         */
        @JsonProperty("lineNo")
        public int    mLineNo;
        @JsonProperty("lineNoName")
        public String mLineNoName;
        @JsonProperty("cityCode")
        public String mCityCode; //도시코드
        @JsonProperty("expressType")
        public String mExpressType; //급행여부

        public String getCityCode() {
            return mCityCode;
        }

        public Subway() {
        }

        public String getExpressType() {
            return mExpressType;
        }

        public long getLineId() {
            return mLineId;
        }

        public int getLineNo() {
            return mLineNo;
        }

        public String getLineNoName() {
            return mLineNoName;
        }

        public void setCityCode(String cityCode) {
            mCityCode = cityCode;
        }

        public void setExpressType(String expressType) {
            mExpressType = expressType;
        }

        public void setLineId(long lineId) {
            mLineId = lineId;
        }

        public void setLineNo(int lineNo) {
            mLineNo = lineNo;
        }

        public void setLineNoName(String lineNoName) {
            mLineNoName = lineNoName;
        }

        @Override
        public String toString() {
            return "Subway{" +
                    "mLineId=" + mLineId +
                    ", mLineNo=" + mLineNo +
                    ", mLineNoName='" + mLineNoName + '\'' +
                    ", mExpressType=" + mExpressType +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Unparcels a Subway by calling the Parcel constructor below, so the field order is set by
         * writeToParcel.
         */
        public static final Creator<Subway> CREATOR = new Creator<Subway>() {
            @Override
            public Subway createFromParcel(Parcel source) {
                return new Subway(source);
            }

            @Override
            public Subway[] newArray(int size) {
                return new Subway[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order is one long, one int, then three strings (line name, city code, express
            // type). Subway(Parcel) must read the same types in the same order, because reading an
            // int where a long was written shifts every later field.
            dest.writeLong(this.mLineId);
            dest.writeInt(this.mLineNo);
            dest.writeString(this.mLineNoName);
            dest.writeString(this.mCityCode);
            dest.writeString(this.mExpressType);

        }


        public Subway(Parcel in) {
            this.mLineId = in.readLong();
            this.mLineNo = in.readInt();
            this.mLineNoName = in.readString();
            this.mCityCode = in.readString();
            this.mExpressType = in.readString();
        }
    }

    /**
     * Describes a bus line by id, name, numeric type, type name, operating company and three city
     * fields. It is the only child with more than one constructor besides the Parcel one.
     */
    public static class Bus implements Parcelable {
        @JsonProperty("lineId")
        public long   mLineId;
        @JsonProperty("name")
        public String mName;
        /**
         * Here the JSON "type" is bound to an int, while the long-distance classes bind a key of
         * the same name to a String.
         */
        @JsonProperty("type")
        public int    mType;
        @JsonProperty("typeName")
        public String mTypeName;
        @JsonProperty("companyName")
        public String mCompanyName;
        @JsonProperty("cityCode")
        public String mCityCode;
        @JsonProperty("cityAreaName")
        public String mCityAreaName;
        @JsonProperty("cityName")
        public String mCityName;


        public String getCityAreaName() {
            return mCityAreaName;
        }

        public String getCityCode() {
            return mCityCode;
        }

        public String getCityName() {
            // Falls back to the area name only when mCityName is null. For example, with mCityName
            // null and mCityAreaName "A", this returns "A"; with mCityName set to an empty string,
            // it returns the empty string; when both are null, it returns null.
            return null == mCityName ? mCityAreaName : mCityName;
        }

        public String getCompanyName() {
            return mCompanyName;
        }

        public long getLineId() {
            return mLineId;
        }

        public String getName() {
            return mName;
        }

        public int getType() {
            return mType;
        }

        public String getTypeName() {
            return mTypeName;
        }

        public void setCityAreaName(String cityAreaName) {
            mCityAreaName = cityAreaName;
        }

        public void setCityCode(String cityCode) {
            mCityCode = cityCode;
        }

        public void setCityName(String cityName) {
            mCityName = cityName;
        }

        public void setCompanyName(String companyName) {
            mCompanyName = companyName;
        }

        public void setLineId(long lineId) {
            mLineId = lineId;
        }

        public void setName(String name) {
            mName = name;
        }

        public void setType(int type) {
            mType = type;
        }

        public void setTypeName(String typeName) {
            mTypeName = typeName;
        }

        public Bus() {
        }

        /**
         * Builds a Bus that carries only a line id, leaving every string field null and mType at
         * 0.
         */
        public Bus(long lineId) {
            mLineId = lineId;
        }

        @Override
        public String toString() {
            return "Bus{" +
                    "mLineId=" + mLineId +
                    ", mName='" + mName + '\'' +
                    ", mType=" + mType +
                    ", mTypeName='" + mTypeName + '\'' +
                    ", mCompanyName='" + mCompanyName + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<Bus> CREATOR = new Creator<Bus>() {
            @Override
            public Bus createFromParcel(Parcel source) {
                return new Bus(source);
            }

            @Override
            public Bus[] newArray(int size) {
                return new Bus[size];
            }
        };

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes eight values: long id, name, int type, type name, company, and then the three
            // city fields. Bus(Parcel) must match this sequence exactly.
            dest.writeLong(this.mLineId);
            dest.writeString(this.mName);
            dest.writeInt(this.mType);
            dest.writeString(this.mTypeName);
            dest.writeString(this.mCompanyName);
            dest.writeString(this.mCityCode);
            dest.writeString(this.mCityAreaName);
            dest.writeString(this.mCityName);
        }


        /**
         * Restores the raw mCityName even when it was null, so getCityName applies the same
         * area-name fallback after unparceling.
         */
        public Bus(Parcel in) {
            this.mLineId = in.readLong();
            this.mName = in.readString();
            this.mType = in.readInt();
            this.mTypeName = in.readString();
            this.mCompanyName = in.readString();
            this.mCityCode = in.readString();
            this.mCityAreaName = in.readString();
            this.mCityName = in.readString();
        }
    }
}
