/*
 * Bundles one entry for each of four intercity modes (express bus, intercity bus, flight and
 * train) into a single object that Jackson fills from the matching JSON keys and that can be
 * passed through a Parcel. Each mode is its own nested Parcelable type with departure and arrival
 * Time values plus mode-specific fares or identifiers. Any of the four slots may be null when the
 * JSON omits it, and writeParcelable/readParcelable carry that null through a round trip. Every
 * writeToParcel must keep the same field order as its matching Parcel constructor.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Each instance is one element of the schedules list in IntercityTimeTable, which parcels it
 * through the CREATOR declared below.
 */
public class IntercitySchedule implements Parcelable {

    @JsonProperty("expressBus")
    public ExpressBus mExpressBus;
    @JsonProperty("intercityBus")
    public IntercityBus mIntercityBus;
    @JsonProperty("flight")
    public Flight mFlight;
    @JsonProperty("train")
    public Train mTrain;

    /**
     * Jackson creates the object empty through this constructor and then assigns each annotated
     * field, so any mode missing from the JSON stays null.
     */
    public IntercitySchedule() {
    }

    public ExpressBus getExpressBus() {
        return mExpressBus;
    }

    public Flight getFlight() {
        return mFlight;
    }

    public IntercityBus getIntercityBus() {
        return mIntercityBus;
    }

    public Train getTrain() {
        return mTrain;
    }

    public void setExpressBus(ExpressBus expressBus) {
        mExpressBus = expressBus;
    }

    public void setFlight(Flight flight) {
        mFlight = flight;
    }

    public void setIntercityBus(IntercityBus busInfo) {
        mIntercityBus = busInfo;
    }

    public void setTrain(Train train) {
        mTrain = train;
    }

    @Override
    public String toString() {
        return "IntercitySchedule{" +
                "mExpressBus=" + mExpressBus +
                ", mIntercityBus=" + mIntercityBus +
                ", mFlight=" + mFlight +
                ", mTrain=" + mTrain +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each object's class name before its fields, or a null marker, so
        // a null mode slot survives the round trip as null instead of failing.
        dest.writeParcelable(mExpressBus, flags);
        dest.writeParcelable(mIntercityBus, flags);
        dest.writeParcelable(mFlight, flags);
        dest.writeParcelable(mTrain, flags);
    }

    public IntercitySchedule(Parcel parcel) {
        // Reads must follow the write order exactly: express bus, intercity bus, flight, train.
        // Each nested class's own loader is passed so that the class name stored in the Parcel
        // resolves to the app's class and its CREATOR.
        mExpressBus = parcel.readParcelable(ExpressBus.class.getClassLoader());
        mIntercityBus = parcel.readParcelable(IntercityBus.class.getClassLoader());
        mFlight = parcel.readParcelable(Flight.class.getClassLoader());
        mTrain = parcel.readParcelable(Train.class.getClassLoader());
    }

    /**
     * readParcelable locates this field by its exact name CREATOR, and IntercityTimeTable passes
     * it directly to createTypedArrayList, so renaming it breaks both paths.
     */
    public static final Parcelable.Creator<IntercitySchedule> CREATOR = new Parcelable.Creator<IntercitySchedule>() {
        @Override
        public IntercitySchedule createFromParcel(Parcel parcel) {
            return new IntercitySchedule(parcel);
        }

        @Override
        public IntercitySchedule[] newArray(int i) {
            return new IntercitySchedule[i];
        }
    };

    /**
     * Train entry: two Time endpoints, and nine int fares keyed by adult, child or senior combined
     * with economic, first or standing. It also holds a type string and the value of the JSON key
     * trainNo. Each fare is 0 when its key is absent from the JSON, so a missing fare and a fare
     * of 0 look the same after mapping.
     */
    public static class Train implements Parcelable {
        @JsonProperty("departureTime")
        public Time mDepartureTime;
        @JsonProperty("arrivalTime")
        public Time mArrivalTime;
        @JsonProperty("adultEconomic")
        public int mAdultEconomic;
        @JsonProperty("childEconomic")
        public int mChildEconomic;
        @JsonProperty("seniorEconomic")
        public int mSeniorEconomic;
        @JsonProperty("adultFirst")
        public int mAdultFirst;
        @JsonProperty("childFirst")
        public int mChildFirst;
        @JsonProperty("seniorFirst")
        public int mSeniorFirst;
        @JsonProperty("adultStanding")
        public int mAdultStanding;
        @JsonProperty("childStanding")
        public int mChildStanding;
        @JsonProperty("seniorStanding")
        public int mSeniorStanding;
        @JsonProperty("type")
        public String mType;
        @JsonProperty("trainNo")
        public String mTrainNumber;

        public int getAdultEconomic() {
            return mAdultEconomic;
        }

        public int getAdultFirst() {
            return mAdultFirst;
        }

        public int getAdultStanding() {
            return mAdultStanding;
        }

        public Time getArrivalTime() {
            return mArrivalTime;
        }

        public int getChildEconomic() {
            return mChildEconomic;
        }

        public int getChildFirst() {
            return mChildFirst;
        }

        public int getChildStanding() {
            return mChildStanding;
        }

        public Time getDepartureTime() {
            return mDepartureTime;
        }

        public int getSeniorEconomic() {
            return mSeniorEconomic;
        }

        public int getSeniorFirst() {
            return mSeniorFirst;
        }

        public int getSeniorStanding() {
            return mSeniorStanding;
        }

        public String getTrainNumber() {
            return mTrainNumber;
        }

        public String getType() {
            return mType;
        }

        public void setAdultEconomic(int adultEconomic) {
            mAdultEconomic = adultEconomic;
        }

        public void setAdultFirst(int adultFirst) {
            mAdultFirst = adultFirst;
        }

        public void setAdultStanding(int adultStanding) {
            mAdultStanding = adultStanding;
        }

        public void setArrivalTime(Time arrivalTime) {
            mArrivalTime = arrivalTime;
        }

        public void setChildEconomic(int childEconomic) {
            mChildEconomic = childEconomic;
        }

        public void setChildFirst(int childFirst) {
            mChildFirst = childFirst;
        }

        public void setChildStanding(int childStanding) {
            mChildStanding = childStanding;
        }

        public void setDepartureTime(Time departureTime) {
            mDepartureTime = departureTime;
        }

        public void setSeniorEconomic(int seniorEconomic) {
            mSeniorEconomic = seniorEconomic;
        }

        public void setSeniorFirst(int seniorFirst) {
            mSeniorFirst = seniorFirst;
        }

        public void setSeniorStanding(int seniorStanding) {
            mSeniorStanding = seniorStanding;
        }

        public void setTrainNumber(String trainNumber) {
            mTrainNumber = trainNumber;
        }

        public void setType(String type) {
            mType = type;
        }

        @Override
        public String toString() {
            return "Train{" +
                    "mDepartureTime=" + mDepartureTime +
                    ", mArrivalTime=" + mArrivalTime +
                    ", mAdultEconomic=" + mAdultEconomic +
                    ", mChildEconomic=" + mChildEconomic +
                    ", mSeniorEconomic=" + mSeniorEconomic +
                    ", mAdultFirst=" + mAdultFirst +
                    ", mChildFirst=" + mChildFirst +
                    ", mSeniorFirst=" + mSeniorFirst +
                    ", mAdultStanding=" + mAdultStanding +
                    ", mChildStanding=" + mChildStanding +
                    ", mSeniorStanding=" + mSeniorStanding +
                    ", mType='" + mType + '\'' +
                    ", mTrainNumber='" + mTrainNumber + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the two Time objects, then the nine fares in adult, child, senior order
            // within economic, first, standing, then type and train number. Since all nine fares
            // are ints, reordering one side would not throw but would silently move, say, the
            // child first fare into the senior economic field.
            dest.writeParcelable(mDepartureTime, flags);
            dest.writeParcelable(mArrivalTime, flags);
            dest.writeInt(mAdultEconomic);
            dest.writeInt(mChildEconomic);
            dest.writeInt(mSeniorEconomic);
            dest.writeInt(mAdultFirst);
            dest.writeInt(mChildFirst);
            dest.writeInt(mSeniorFirst);
            dest.writeInt(mAdultStanding);
            dest.writeInt(mChildStanding);
            dest.writeInt(mSeniorStanding);
            dest.writeString(mType);
            dest.writeString(mTrainNumber);
        }

        /**
         * Mirrors writeToParcel step for step; each readInt consumes the next int in stream order,
         * so this sequence must change together with the writes.
         */
        public Train(Parcel parcel) {
            // Both Time values use Time's class loader, and either comes back null if it was null
            // when written.
            mDepartureTime = parcel.readParcelable(Time.class.getClassLoader());
            mArrivalTime = parcel.readParcelable(Time.class.getClassLoader());
            mAdultEconomic = parcel.readInt();
            mChildEconomic = parcel.readInt();
            mSeniorEconomic = parcel.readInt();
            mAdultFirst = parcel.readInt();
            mChildFirst = parcel.readInt();
            mSeniorFirst = parcel.readInt();
            mAdultStanding = parcel.readInt();
            mChildStanding = parcel.readInt();
            mSeniorStanding = parcel.readInt();
            mType = parcel.readString();
            mTrainNumber = parcel.readString();
        }

        /**
         * Used by Jackson; the Time fields and strings start null and every fare starts at 0 until
         * mapped.
         */
        public Train() {
        }

        public static final Parcelable.Creator<Train> CREATOR = new Parcelable.Creator<Train>() {
            @Override
            public Train createFromParcel(Parcel parcel) {
                return new Train(parcel);
            }

            @Override
            public Train[] newArray(int i) {
                return new Train[i];
            }
        };
    }

    /**
     * Express bus entry. Its type comes from the JSON key expressBusType, while IntercityBus reads
     * type; toString labels this same field mBusType.
     */
    public static class ExpressBus implements Parcelable {
        @JsonProperty("departureTime")
        public Time mDepartureTime;
        @JsonProperty("arrivalTime")
        public Time mArrivalTime;
        @JsonProperty("fare")
        public int mFare;
        @JsonProperty("expressBusType")
        public String mType;
        /**
         * Mapped from the JSON key midnight and false when that key is absent.
         */
        @JsonProperty("midnight")
        public boolean mMidNight;

        public Time getArrivalTime() {
            return mArrivalTime;
        }

        public Time getDepartureTime() {
            return mDepartureTime;
        }

        public int getFare() {
            return mFare;
        }

        public String getType() {
            return mType;
        }

        public boolean isMidNight() {
            return mMidNight;
        }

        public void setArrivalTime(Time arrivalTime) {
            mArrivalTime = arrivalTime;
        }

        public void setDepartureTime(Time departureTime) {
            mDepartureTime = departureTime;
        }

        public void setFare(int fare) {
            mFare = fare;
        }

        public void setMidNight(boolean midNight) {
            mMidNight = midNight;
        }

        public void setType(String type) {
            mType = type;
        }

        @Override
        public String toString() {
            return "ExpressBus{" +
                    "mDepartureTime=" + mDepartureTime +
                    ", mArrivalTime=" + mArrivalTime +
                    ", mFare=" + mFare +
                    ", mBusType='" + mType + '\'' +
                    ", mMidNight=" + mMidNight +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mDepartureTime, flags);
            dest.writeParcelable(mArrivalTime, flags);
            dest.writeInt(mFare);
            dest.writeString(mType);
            // The flag is stored as a single byte, 1 for true and 0 for false, after fare and
            // type; the Parcel constructor reads it last and treats any nonzero byte as true.
            dest.writeByte(mMidNight ? (byte) 1 : (byte) 0);
        }

        public ExpressBus(Parcel parcel) {
            // Same order as writeToParcel: departure, arrival, fare, type, midnight byte.
            mDepartureTime = parcel.readParcelable(Time.class.getClassLoader());
            mArrivalTime = parcel.readParcelable(Time.class.getClassLoader());
            mFare = parcel.readInt();
            mType = parcel.readString();
            mMidNight = parcel.readByte() != 0;
        }

        public ExpressBus() {

        }

        public static final Parcelable.Creator<ExpressBus> CREATOR = new Parcelable.Creator<ExpressBus>() {
            @Override
            public ExpressBus createFromParcel(Parcel parcel) {
                return new ExpressBus(parcel);
            }

            @Override
            public ExpressBus[] newArray(int i) {
                return new ExpressBus[i];
            }
        };
    }

    /**
     * Same fields and Parcel layout as ExpressBus; the only mapping difference is that the bus
     * type comes from the JSON key type instead of expressBusType.
     */
    public static class IntercityBus implements Parcelable {
        @JsonProperty("departureTime")
        public Time mDepartureTime;
        @JsonProperty("arrivalTime")
        public Time mArrivalTime;
        @JsonProperty("fare")
        public int mFare;
        @JsonProperty("type")
        public String mType;
        @JsonProperty("midnight")
        public boolean mMidNight;

        public Time getArrivalTime() {
            return mArrivalTime;
        }

        public Time getDepartureTime() {
            return mDepartureTime;
        }

        public int getFare() {
            return mFare;
        }

        public String getType() {
            return mType;
        }

        public boolean isMidNight() {
            return mMidNight;
        }

        public void setArrivalTime(Time arrivalTime) {
            mArrivalTime = arrivalTime;
        }

        public void setDepartureTime(Time departureTime) {
            mDepartureTime = departureTime;
        }

        public void setFare(int fare) {
            mFare = fare;
        }

        public void setMidNight(boolean midNight) {
            mMidNight = midNight;
        }

        public void setType(String type) {
            mType = type;
        }

        @Override
        public String toString() {
            return "IntercityBus{" +
                    "mDepartureTime=" + mDepartureTime +
                    ", mArrivalTime=" + mArrivalTime +
                    ", mFare=" + mFare +
                    ", mType='" + mType + '\'' +
                    ", mMidNight=" + mMidNight +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mDepartureTime, flags);
            dest.writeParcelable(mArrivalTime, flags);
            dest.writeInt(mFare);
            dest.writeString(mType);
            // Boolean encoding matches ExpressBus: one byte, 1 for true and 0 for false, read back
            // with nonzero meaning true.
            dest.writeByte(mMidNight ? (byte) 1 : (byte) 0);
        }

        public IntercityBus(Parcel parcel) {
            mDepartureTime = parcel.readParcelable(Time.class.getClassLoader());
            mArrivalTime = parcel.readParcelable(Time.class.getClassLoader());
            mFare = parcel.readInt();
            mType = parcel.readString();
            mMidNight = parcel.readByte() != 0;
        }

        public IntercityBus() {

        }

        public static final Parcelable.Creator<IntercityBus> CREATOR = new Parcelable.Creator<IntercityBus>() {
            @Override
            public IntercityBus createFromParcel(Parcel parcel) {
                return new IntercityBus(parcel);
            }

            @Override
            public IntercityBus[] newArray(int i) {
                return new IntercityBus[i];
            }
        };
    }

    /**
     * Flight entry with Time endpoints, a number string from the JSON key flightNo and a string
     * from company; unlike the bus and train types it holds no fare.
     */
    public static class Flight implements Parcelable {
        @JsonProperty("departureTime")
        public Time mDepartureTime;
        @JsonProperty("arrivalTime")
        public Time mArrivalTime;
        @JsonProperty("flightNo")
        public String mFlightNumber;
        @JsonProperty("company")
        public String mCompany;

        public Time getArrivalTime() {
            return mArrivalTime;
        }

        public String getCompany() {
            return mCompany;
        }

        public Time getDepartureTime() {
            return mDepartureTime;
        }

        public String getFlightNumber() {
            return mFlightNumber;
        }

        public void setArrivalTime(Time arrivalTime) {
            mArrivalTime = arrivalTime;
        }

        public void setCompany(String company) {
            mCompany = company;
        }

        public void setDepartureTime(Time departureTime) {
            mDepartureTime = departureTime;
        }

        public void setFlightNumber(String flightNumber) {
            mFlightNumber = flightNumber;
        }

        @Override
        public String toString() {
            return "Flight{" +
                    "mDepartureTime=" + mDepartureTime +
                    ", mArrivalTime=" + mArrivalTime +
                    ", mFlightNumber='" + mFlightNumber + '\'' +
                    ", mCompany='" + mCompany + '\'' +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order departure, arrival, flight number, company must match the Parcel
            // constructor; both strings are read with readString, so swapping them would exchange
            // the values without any error.
            dest.writeParcelable(mDepartureTime, flags);
            dest.writeParcelable(mArrivalTime, flags);
            dest.writeString(mFlightNumber);
            dest.writeString(mCompany);
        }

        public Flight(Parcel parcel) {
            // Either Time may come back null if it was null when written.
            mDepartureTime = parcel.readParcelable(Time.class.getClassLoader());
            mArrivalTime = parcel.readParcelable(Time.class.getClassLoader());
            mFlightNumber = parcel.readString();
            mCompany = parcel.readString();
        }

        public Flight() {
        }

        public static final Parcelable.Creator<Flight> CREATOR = new Parcelable.Creator<Flight>() {
            @Override
            public Flight createFromParcel(Parcel parcel) {
                return new Flight(parcel);
            }

            @Override
            public Flight[] newArray(int i) {
                return new Flight[i];
            }
        };
    }
}
