/*
 * Holds one transit step of a route, as read from JSON through the Jackson property annotations
 * and passed between Android components as a Parcelable. The outer object has one optional guide
 * per mode (bus, subway, train, express bus, intercity bus, flight) plus start and end stations,
 * and each mode has its own nested class with line, timing, distance and, for some modes,
 * alternative guides of the same type. getRouteModal turns the bus or subway guide into a
 * RouteModal by reading its section list. Every class writes its fields to a Parcel in a fixed
 * order, and its Parcel constructor must read them back in exactly that order. Nested guides and
 * gates are parcelled through their own CREATOR objects.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * Any mode field may be null after JSON parsing or unparceling, so callers check the mode they
 * need before using it. getRouteModal reads only the bus and subway guides.
 */
public class TransitStepGuide implements Parcelable {

    @JsonIgnore
    public RouteModal getRouteModal(int index) {
        // Starts from an empty RouteModal, which is returned unchanged when neither the bus nor
        // the subway guide has a section list.
        RouteModal routeModal = new RouteModal();
        // The bus is tested first, so if both bus and subway guides carry sections the bus wins. A
        // bus guide whose section list is null falls through to the subway test. A non-null but
        // empty list enters this branch.
        if (mBus != null && mBus.getSections() != null) {
            routeModal.setTransitMode("BUS");
            // Requires the bus guide's line to be non-null, because getLineId is called on it
            // directly.
            routeModal.setLineId(mBus.getLine().getLineId());
            // The start comes from the section chosen by index, which must lie in 0..size-1 of the
            // section list. For example, with 3 sections and index 1, the start is the start
            // station of sections[1].
            routeModal.setStart(new Location(mBus.getSections().get(index).getStartStation()));
            // The end is always the end station of the last section, whatever the index. With 3
            // sections it reads sections[2], so the result runs from the chosen section to the end
            // of the ride.
            routeModal.setEnd(new Location(mBus.getSections().get(mBus.getSections().size()-1).getEndStation()));
        } else if (mSubway != null && mSubway.getSections() != null) {
            // Same construction as the bus branch, but with the subway guide's line and sections
            // and mode "SUBWAY". The same index range and non-null line are required.
            routeModal.setTransitMode("SUBWAY");
            routeModal.setLineId(mSubway.getLine().getLineId());
            routeModal.setStart(new Location(mSubway.getSections().get(index).getStartStation()));
            routeModal.setEnd(new Location(mSubway.getSections().get(mSubway.getSections().size()-1).getEndStation()));
        }
        return routeModal;
    }

    /**
     * Bus leg of a step. Besides timing and distance it carries the sections used by
     * getRouteModal, a drive label tested by isFirst and isLast, and a list of alternative
     * BusGuide objects nested to any depth.
     */
    public static class BusGuide implements Parcelable {
        @JsonProperty("line")
        public Line.Bus mLine; // 대중교통 이동 수단 정보

        @JsonProperty("sections")
        public ArrayList<Section> mSections; // 대중교통 이동 수단 정보의 구간 정보

        @JsonProperty("headSign")
        public String mHeadSign; // 전광판 표시

        @JsonProperty("stops")
        public int mStops; // 경유 정류장 수

        @JsonProperty("distanceMeter")
        public int mDistanceMeter; // 이동 거리

        @JsonProperty("durationSecs")
        public int mDurationSecs; // 대기 포함 총 소요 시간

        @JsonProperty("departureTime")
        public DateTime mDepartureTime; // 기준 시간에 따른 출발 시간

        @JsonProperty("transferWaitingSecs")
        public int mTransferWaitingSecs; // 출발시간까지 대기시간

        /**
         * Compared without regard to case by isFirst and isLast. Any value other than the two
         * named labels makes both return false.
         */
        @JsonProperty("driveLabel")
        public String mDriveLabel; // DRIVE_FIRST, DRIVE_LAST 값 셋팅 (그 외 미지정)

        /**
         * Each alternative is itself a full BusGuide and may hold its own alternatives. It is
         * parcelled with writeTypedList and read back with createTypedArrayList.
         */
        @JsonProperty("alternatives")
        public ArrayList<BusGuide> mAlternatives; // 대안노선 정보

        public Line.Bus getLine() {
            return mLine;
        }

        public ArrayList<Section> getSections() {
            return mSections;
        }

        public String getHeadSign() {
            return mHeadSign;
        }

        public int getStops() {
            return mStops;
        }

        public int getDistanceMeter() {
            return mDistanceMeter;
        }

        public int getDurationSecs() {
            return mDurationSecs;
        }

        public DateTime getDepartureTime() {
            return mDepartureTime;
        }

        public int getTransferWaitingSecs() {
            return mTransferWaitingSecs;
        }

        public String getDriveLabel() {
            return mDriveLabel;
        }

        /**
         * TextUtils.isEmpty covers both null and the empty string, so a missing label yields false
         * instead of a NullPointerException. "drive_first" in any case also matches.
         */
        public boolean isFirst(){
            return !TextUtils.isEmpty(mDriveLabel) && mDriveLabel.equalsIgnoreCase("DRIVE_FIRST");
        }

        /**
         * Works the same way as isFirst with "DRIVE_LAST". A single label cannot make both methods
         * true.
         */
        public boolean isLast(){
            return !TextUtils.isEmpty(mDriveLabel) && mDriveLabel.equalsIgnoreCase("DRIVE_LAST");
        }

        public ArrayList<BusGuide> getAlternatives() {
            return mAlternatives;
        }

        public void setLine(Line.Bus line) {
            mLine = line;
        }

        public void setSections(ArrayList<Section> sections) {
            mSections = sections;
        }

        public void setHeadSign(String headSign) {
            mHeadSign = headSign;
        }

        public void setStops(int stops) {
            mStops = stops;
        }

        public void setDistanceMeter(int distanceMeter) {
            mDistanceMeter = distanceMeter;
        }

        public void setDurationSecs(int durationSecs) {
            mDurationSecs = durationSecs;
        }

        public void setDepartureTime(DateTime departureTime) {
            mDepartureTime = departureTime;
        }

        public void setTransferWaitingSecs(int transferWaitingSecs) {
            mTransferWaitingSecs = transferWaitingSecs;
        }

        public void setDriveLabel(String driveLabel) {
            mDriveLabel = driveLabel;
        }

        public void setAlternatives(ArrayList<BusGuide> alternatives) {
            mAlternatives = alternatives;
        }


        /**
         * Calls toString on the line, every section and every alternative, so a guide with nested
         * alternatives prints the whole tree.
         */
        @Override
        public String toString() {
            return "BusGuide{" +
                    "mLine=" + mLine +
                    ", mSections=" + mSections +
                    ", mHeadSign='" + mHeadSign + '\'' +
                    ", mStops=" + mStops +
                    ", mDistanceMeter=" + mDistanceMeter +
                    ", mDurationSecs=" + mDurationSecs +
                    ", mDepartureTime=" + mDepartureTime +
                    ", mTransferWaitingSecs=" + mTransferWaitingSecs +
                    ", mDriveLabel='" + mDriveLabel + '\'' +
                    ", mAlternatives=" + mAlternatives +
                    '}';
        }

        //region parcelable implements
        public static final Creator<BusGuide> CREATOR = new Creator<BusGuide>() {
            // Hands the parcel to the Parcel constructor, which reads fields in the order
            // writeToParcel wrote them.
            @Override
            public BusGuide createFromParcel(Parcel in) {
                return new BusGuide(in);
            }

            @Override
            public BusGuide[] newArray(int size) {
                return new BusGuide[size];
            }
        };

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the line, sections, head sign, stops, distance, duration, departure time, waiting
         * seconds, drive label and alternatives, in that order. The BusGuide(Parcel) constructor
         * reads them in the same order, so both methods must change together.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mLine, flags);
            // Sections go through writeList, which records each element's type. This must stay
            // paired with readList in the constructor, not with the typed-list calls used by
            // SubwayGuide.
            dest.writeList(mSections);
            dest.writeString(mHeadSign);
            dest.writeInt(mStops);
            dest.writeInt(mDistanceMeter);
            dest.writeInt(mDurationSecs);
            // writeParcelable records a null departure time as null, and readParcelable gives it
            // back as null.
            dest.writeParcelable(mDepartureTime, flags);
            dest.writeInt(mTransferWaitingSecs);
            dest.writeString(mDriveLabel);
            dest.writeTypedList(mAlternatives);
        }

        /**
         * Reads fields in the order writeToParcel writes them. Line and departure time use their
         * own classes' loaders so readParcelable can find their CREATOR.
         */
        public BusGuide(Parcel in) {
            mLine = in.readParcelable(Line.Bus.class.getClassLoader());
            // readList fills an existing list and does not create one, so the list is built first.
            // As a result mSections is a list, possibly empty, after unparceling even when null
            // was written.
            mSections = new ArrayList<>();
            // Section's class loader lets readList rebuild each Parcelable element it finds.
            in.readList(mSections, Section.class.getClassLoader());
            mHeadSign = in.readString();
            mStops = in.readInt();
            mDistanceMeter = in.readInt();
            mDurationSecs = in.readInt();
            mDepartureTime = in.readParcelable(DateTime.class.getClassLoader());
            mTransferWaitingSecs = in.readInt();
            mDriveLabel = in.readString();
            // Returns null when the writer recorded a null list, so mAlternatives may be null
            // after a round trip.
            mAlternatives = in.createTypedArrayList(BusGuide.CREATOR);
        }

        /**
         * Jackson builds the object through this no-argument constructor before filling fields.
         * Java does not supply one here, because a Parcel constructor is declared.
         */
        public BusGuide() {
        }
        // endregion
    }

    /**
     * Subway leg of a step. It shares the bus guide's timing and section fields, and adds express
     * type, fast exit and transfer strings, station gates, a "when" string and a schedule warning
     * message. getRouteModal reads its line and sections when the bus guide has none.
     */
    public static class SubwayGuide implements Parcelable {
        @JsonProperty("line")
        public Line.Subway mLine; // 대중교통 이동 수단 정보

        @JsonProperty("sections")
        public ArrayList<Section> mSections; // 대중교통 이동 수단 정보의 구간 정보

        @JsonProperty("headSign")
        public String mHeadSign; // 전광판표시

        @JsonProperty("stops")
        public int mStops; // 경유 정류장 수

        @JsonProperty("distanceMeter")
        public int mDistanceMeter; // 운행 거리

        @JsonProperty("durationSecs")
        public int mDurationSecs; // 대기시간 포함 총 소요 시간

        @JsonProperty("departureTime")
        public DateTime mDepartureTime; // 기준 시간에 따른 출발 시간

        @JsonProperty("transferWaitingSecs")
        public int mTransferWaitingSecs; // 출발시간까지 대기시간

        @JsonProperty("expressType")
        public String mExpressType; // 급행 구분 코드

        @JsonProperty("fastExitInfo")
        public String mFastExitInfo;

        @JsonProperty("fastTransferInfo")
        public String mFastTransferInfo;

        /**
         * Tested by isFirst and isLast in the same case-insensitive way as in BusGuide.
         */
        @JsonProperty("driveLabel")
        public String mDriveLabel; // DRIVE_FIRST, DRIVE_LAST 값 셋팅

        @JsonProperty("alternatives")
        public ArrayList<SubwayGuide> mAlternatives; // 대안노선 정보


        /**
         * getSubwayExitGateNumber searches this list. It is parcelled with writeTypedList and
         * rebuilt with SubwayGate.CREATOR.
         */
        @JsonProperty("subwayGate")
        public ArrayList<SubwayGate> mSubwayGates; // 지하철 이용 출입구 정보

        @JsonProperty("when")
        public String mWhen;

        @JsonProperty("scheduleWarningMessage")
        public String mScheduleWarningMessage;
        
        public Line.Subway getLine() {
            return mLine;
        }

        public ArrayList<Section> getSections() {
            return mSections;
        }

        public String getHeadSign() {
            return mHeadSign;
        }

        public int getStops() {
            return mStops;
        }

        public int getDistanceMeter() {
            return mDistanceMeter;
        }

        public int getDurationSecs() {
            return mDurationSecs;
        }

        public DateTime getDepartureTime() {
            return mDepartureTime;
        }

        public int getTransferWaitingSecs() {
            return mTransferWaitingSecs;
        }

        public String getExpressType() {
            return mExpressType;
        }

        public String getFastExitInfo() {
            return mFastExitInfo;
        }

        public String getFastTransferInfo() {
            return mFastTransferInfo;
        }

        public String getDriveLabel() {
            return mDriveLabel;
        }

        /**
         * A null or empty label gives false. Otherwise the label must equal "DRIVE_FIRST" ignoring
         * case.
         */
        public boolean isFirst(){
            return !TextUtils.isEmpty(mDriveLabel) && mDriveLabel.equalsIgnoreCase("DRIVE_FIRST");
        }

        /**
         * Same test as isFirst, against "DRIVE_LAST".
         */
        public boolean isLast(){
            return !TextUtils.isEmpty(mDriveLabel) && mDriveLabel.equalsIgnoreCase("DRIVE_LAST");
        }

        public ArrayList<SubwayGuide> getAlternatives() {
            return mAlternatives;
        }

        public void setLine(Line.Subway line) {
            mLine = line;
        }

        public void setSections(ArrayList<Section> sections) {
            mSections = sections;
        }

        public void setHeadSign(String headSign) {
            mHeadSign = headSign;
        }

        public void setStops(int stops) {
            mStops = stops;
        }

        public void setDistanceMeter(int distanceMeter) {
            mDistanceMeter = distanceMeter;
        }

        public void setDurationSecs(int durationSecs) {
            mDurationSecs = durationSecs;
        }

        public void setDepartureTime(DateTime departureTime) {
            mDepartureTime = departureTime;
        }

        public void setTransferWaitingSecs(int transferWaitingSecs) {
            mTransferWaitingSecs = transferWaitingSecs;
        }

        public void setExpressType(String expressType) {
            mExpressType = expressType;
        }

        public void setFastExitInfo(String fastExitInfo) {
            mFastExitInfo = fastExitInfo;
        }

        public void setFastTransferInfo(String fastTransferInfo) {
            mFastTransferInfo = fastTransferInfo;
        }

        public void setDriveLabel(String driveLabel) {
            mDriveLabel = driveLabel;
        }

        public void setAlternatives(ArrayList<SubwayGuide> alternatives) {
            mAlternatives = alternatives;
        }

        public ArrayList<SubwayGate> getSubwayGates() {
            return mSubwayGates;
        }

        public void setSubwayGates(ArrayList<SubwayGate> subwayGates) {
            mSubwayGates = subwayGates;
        }

        public String getWhen() {
            return mWhen;
        }

        public void setWhen(String when) {
            mWhen = when;
        }

        public String getScheduleWarningMessage() {
            return mScheduleWarningMessage;
        }

        public void setScheduleWarningMessage(String scheduleWarningMessage) {
            mScheduleWarningMessage = scheduleWarningMessage;
        }

        @JsonIgnore
        public String getSubwayExitGateNumber() {
            // Stays the empty string when the gate list is null or empty, or when no gate has type
            // "exit".
            String exitNumber = "";

            // Gates are scanned in list order. Null gates and gates with a null type are skipped
            // without error. For gates [entrance "2", EXIT "5", exit "7"], the result is "5".
            if(mSubwayGates != null && mSubwayGates.size() > 0){
                for(SubwayGate gate : mSubwayGates){
                    if(gate != null && gate.getType() != null && gate.getType().equalsIgnoreCase("exit")){
                        // The result is the gate number as stored, so it can be null if the
                        // matching gate has no number.
                        exitNumber = gate.getGateNumber();
                        // Stopping here keeps the first matching gate rather than the last.
                        break;
                    }
                }
            }
            return exitNumber;
        }

        /**
         * Prints every field, including nested sections, alternatives and gates.
         */
        @Override
        public String toString() {
            return "SubwayGuide{" +
                    "mLine=" + mLine +
                    ", mSections=" + mSections +
                    ", mHeadSign='" + mHeadSign + '\'' +
                    ", mStops=" + mStops +
                    ", mDistanceMeter=" + mDistanceMeter +
                    ", mDurationSecs=" + mDurationSecs +
                    ", mDepartureTime=" + mDepartureTime +
                    ", mTransferWaitingSecs=" + mTransferWaitingSecs +
                    ", mExpressType='" + mExpressType + '\'' +
                    ", mFastExitInfo='" + mFastExitInfo + '\'' +
                    ", mFastTransferInfo='" + mFastTransferInfo + '\'' +
                    ", mDriveLabel='" + mDriveLabel + '\'' +
                    ", mAlternatives=" + mAlternatives +
                    ", mSubwayGates=" + mSubwayGates +
                    ", mWhen='" + mWhen + '\'' +
                    ", mScheduleWarningMessage='" + mScheduleWarningMessage + '\'' +
                    '}';
        }

        //region parcelable implements
        public static final Creator<SubwayGuide> CREATOR = new Creator<SubwayGuide>() {
            @Override
            public SubwayGuide createFromParcel(Parcel in) {
                return new SubwayGuide(in);
            }

            @Override
            public SubwayGuide[] newArray(int size) {
                return new SubwayGuide[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes 16 values, from line through schedule warning message. The SubwayGuide(Parcel)
         * constructor must read them in the same order and with the same kinds of call.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mLine, flags);
            // Unlike BusGuide, sections are written as a typed list with no per-element type, so
            // the reader must use Section.CREATOR.
            dest.writeTypedList(mSections);
            dest.writeString(mHeadSign);
            dest.writeInt(mStops);
            dest.writeInt(mDistanceMeter);
            dest.writeInt(mDurationSecs);
            dest.writeParcelable(mDepartureTime, flags);
            dest.writeInt(mTransferWaitingSecs);
            dest.writeString(mExpressType);
            dest.writeString(mFastExitInfo);
            dest.writeString(mFastTransferInfo);
            dest.writeString(mDriveLabel);
            // Alternatives, then gates, then the two strings come last, and the constructor reads
            // them in that same order.
            dest.writeTypedList(mAlternatives);
            dest.writeTypedList(mSubwayGates);
            dest.writeString(mWhen);
            dest.writeString(mScheduleWarningMessage);
        }

        /**
         * Mirrors writeToParcel field for field. Any reordering here misreads every later value.
         */
        public SubwayGuide(Parcel in) {
            mLine = in.readParcelable(Line.Subway.class.getClassLoader());
            // createTypedArrayList returns null when null was written, so mSections can be null
            // after unparceling, unlike in BusGuide.
            mSections = in.createTypedArrayList(Section.CREATOR);
            mHeadSign = in.readString();
            mStops = in.readInt();
            mDistanceMeter = in.readInt();
            mDurationSecs = in.readInt();
            mDepartureTime = in.readParcelable(DateTime.class.getClassLoader());
            mTransferWaitingSecs = in.readInt();
            mExpressType = in.readString();
            mFastExitInfo = in.readString();
            mFastTransferInfo = in.readString();
            mDriveLabel = in.readString();
            mAlternatives = in.createTypedArrayList(SubwayGuide.CREATOR);
            // Gates are rebuilt with SubwayGate.CREATOR, matching the writeTypedList call in
            // writeToParcel.
            mSubwayGates = in.createTypedArrayList(SubwayGate.CREATOR);
            mWhen = in.readString();
            mScheduleWarningMessage = in.readString();
        }

        /**
         * No-argument constructor for Jackson, needed because a Parcel constructor is declared.
         */
        public SubwayGuide() {
        }
        // endregion
    }

    /**
     * Train leg of a step: line, fare, distance, duration, departure time, waiting seconds and
     * alternatives. It has no sections, so getRouteModal never reads it.
     */
    public static class TrainGuide implements Parcelable {
        @JsonProperty("line")
        public Line.Train mLine; // 대중교통 이동 수단 정보

        @JsonProperty("fare")
        public int mFare; // 비용

        @JsonProperty("distanceMeter")
        public int mDistanceMeter; // 이동 거리

        @JsonProperty("durationSecs")
        public int mDurationSecs; // 대기 포함 총 소요시간

        @JsonProperty("departureTime")
        public DateTime mDepartureTime; // 기준 시간에 따른 실제 출발 시간

        @JsonProperty("transferWaitingSecs")
        public int mTransferWaitingSecs; // 대기시간

        /**
         * Alternatives are TrainGuide objects, nested to any depth and parcelled as a typed list.
         */
        @JsonProperty("alternatives")
        public ArrayList<TrainGuide> mAlternatives; // 대안 노선

        public Line.Train getLine() {
            return mLine;
        }

        public int getFare() {
            return mFare;
        }

        public int getDistanceMeter() {
            return mDistanceMeter;
        }

        public int getDurationSecs() {
            return mDurationSecs;
        }

        public DateTime getDepartureTime() {
            return mDepartureTime;
        }

        public int getTransferWaitingSecs() {
            return mTransferWaitingSecs;
        }

        public ArrayList<TrainGuide> getAlternatives() {
            return mAlternatives;
        }

        public void setLine(Line.Train line) {
            mLine = line;
        }

        public void setFare(int fare) {
            mFare = fare;
        }

        public void setDistanceMeter(int distanceMeter) {
            mDistanceMeter = distanceMeter;
        }

        public void setDurationSecs(int durationSecs) {
            mDurationSecs = durationSecs;
        }

        public void setDepartureTime(DateTime departureTime) {
            mDepartureTime = departureTime;
        }

        public void setTransferWaitingSecs(int transferWaitingSecs) {
            mTransferWaitingSecs = transferWaitingSecs;
        }

        public void setAlternatives(ArrayList<TrainGuide> alternatives) {
            mAlternatives = alternatives;
        }

        /**
         * Includes alternatives, so nested train guides are printed as well.
         */
        @Override
        public String toString() {
            return "TrainGuide{" +
                    "mLine=" + mLine +
                    ", mFare=" + mFare +
                    ", mDistanceMeter=" + mDistanceMeter +
                    ", mDurationSecs=" + mDurationSecs +
                    ", mDepartureTime=" + mDepartureTime +
                    ", mTransferWaitingSecs=" + mTransferWaitingSecs +
                    ", mAlternatives=" + mAlternatives +
                    '}';
        }

        //region parcelable implements
        public static final Creator<TrainGuide> CREATOR = new Creator<TrainGuide>() {
            @Override
            public TrainGuide createFromParcel(Parcel in) {
                return new TrainGuide(in);
            }

            @Override
            public TrainGuide[] newArray(int size) {
                return new TrainGuide[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order is line, fare, distance, duration, departure time, waiting seconds, alternatives.
         * It must match TrainGuide(Parcel).
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mLine, flags);
            dest.writeInt(mFare);
            dest.writeInt(mDistanceMeter);
            dest.writeInt(mDurationSecs);
            dest.writeParcelable(mDepartureTime, flags);
            dest.writeInt(mTransferWaitingSecs);
            dest.writeTypedList(mAlternatives);
        }

        /**
         * Reads values in the order writeToParcel wrote them. mAlternatives becomes null if a null
         * list was written.
         */
        public TrainGuide(Parcel in) {
            mLine = in.readParcelable(Line.Train.class.getClassLoader());
            mFare = in.readInt();
            mDistanceMeter = in.readInt();
            mDurationSecs = in.readInt();
            mDepartureTime = in.readParcelable(DateTime.class.getClassLoader());
            mTransferWaitingSecs = in.readInt();
            mAlternatives = in.createTypedArrayList(TrainGuide.CREATOR);
        }

        /**
         * No-argument constructor for Jackson.
         */
        public TrainGuide() {
        }
        // endregion
    }

    /**
     * Flight leg of a step with line, departure time, duration, waiting seconds and distance. It
     * has no fare, sections or alternatives.
     */
    public static class FlightGuide implements Parcelable {
        @JsonProperty("line")
        public Line.Flight mLine; // 대중교통 이동 수단 정보

        @JsonProperty("departureTime")
        public DateTime mDepartureTime; // 기준 시간에 따른 실제 출발 시간

        @JsonProperty("durationSecs")
        public int mDurationSecs; // 대기 포함 총 소요시간

        @JsonProperty("transferWaitingSecs")
        public int mTransferWaitingSecs; // 대기시간

        @JsonProperty("distanceMeter")
        public int mDistanceMeter; // 이동 거리

        public Line.Flight getLine() {
            return mLine;
        }

        public DateTime getDepartureTime() {
            return mDepartureTime;
        }

        public int getDurationSecs() {
            return mDurationSecs;
        }

        public int getTransferWaitingSecs() {
            return mTransferWaitingSecs;
        }

        public int getDistanceMeter() {
            return mDistanceMeter;
        }

        public void setLine(Line.Flight line) {
            mLine = line;
        }

        public void setDepartureTime(DateTime departureTime) {
            mDepartureTime = departureTime;
        }

        public void setDurationSecs(int durationSecs) {
            mDurationSecs = durationSecs;
        }

        public void setTransferWaitingSecs(int transferWaitingSecs) {
            mTransferWaitingSecs = transferWaitingSecs;
        }

        public void setDistanceMeter(int distanceMeter) {
            mDistanceMeter = distanceMeter;
        }

        @Override
        public String toString() {
            return "FlightGuide{" +
                    "mLine=" + mLine +
                    ", mDepartureTime=" + mDepartureTime +
                    ", mDurationSecs=" + mDurationSecs +
                    ", mTransferWaitingSecs=" + mTransferWaitingSecs +
                    ", mDistanceMeter=" + mDistanceMeter +
                    '}';
        }

        //region parcelable implements
        public static final Creator<FlightGuide> CREATOR = new Creator<FlightGuide>() {
            @Override
            public FlightGuide createFromParcel(Parcel in) {
                return new FlightGuide(in);
            }

            @Override
            public FlightGuide[] newArray(int size) {
                return new FlightGuide[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The parcel order here is line, departure time, duration, waiting seconds, distance. This
         * differs from the train order, so each class's writer and reader must be kept matched on
         * their own.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mLine, flags);
            dest.writeParcelable(mDepartureTime, flags);
            dest.writeInt(mDurationSecs);
            dest.writeInt(mTransferWaitingSecs);
            dest.writeInt(mDistanceMeter);
        }

        /**
         * Reads in the same order as writeToParcel. A null line or departure time comes back as
         * null.
         */
        public FlightGuide(Parcel in) {
            mLine = in.readParcelable(Line.Flight.class.getClassLoader());
            mDepartureTime = in.readParcelable(DateTime.class.getClassLoader());
            mDurationSecs = in.readInt();
            mTransferWaitingSecs = in.readInt();
            mDistanceMeter = in.readInt();
        }

        /**
         * No-argument constructor for Jackson.
         */
        public FlightGuide() {
        }
        // endregion
    }

    /**
     * Intercity bus leg of a step with line, fare, departure time, duration, waiting seconds and
     * distance. It has no sections or alternatives.
     */
    public static class IntercityBusGuide implements Parcelable {
        @JsonProperty("line")
        public Line.IntercityBus mLine; // 대중교통 이동 수단 정보

        @JsonProperty("fare")
        public int mFare; // 비용

        @JsonProperty("departureTime")
        public DateTime mDepartureTime; // 기준 시간에 따른 실제 출발 시간

        @JsonProperty("durationSecs")
        public int mDurationSecs; // 대기 포함 총 소요시간

        @JsonProperty("transferWaitingSecs")
        public int mTransferWaitingSecs; // 대기시간

        @JsonProperty("distanceMeter")
        public int mDistanceMeter; // 이동 거리

        public Line.IntercityBus getLine() {
            return mLine;
        }

        public int getFare() {
            return mFare;
        }

        public DateTime getDepartureTime() {
            return mDepartureTime;
        }

        public int getDurationSecs() {
            return mDurationSecs;
        }

        public int getTransferWaitingSecs() {
            return mTransferWaitingSecs;
        }

        public int getDistanceMeter() {
            return mDistanceMeter;
        }

        public void setLine(Line.IntercityBus line) {
            mLine = line;
        }

        public void setFare(int fare) {
            mFare = fare;
        }

        public void setDepartureTime(DateTime departureTime) {
            mDepartureTime = departureTime;
        }

        public void setDurationSecs(int durationSecs) {
            mDurationSecs = durationSecs;
        }

        public void setTransferWaitingSecs(int transferWaitingSecs) {
            mTransferWaitingSecs = transferWaitingSecs;
        }

        public void setDistanceMeter(int distanceMeter) {
            mDistanceMeter = distanceMeter;
        }

        @Override
        public String toString() {
            return "IntercityBusGuide{" +
                    "mLine=" + mLine +
                    ", mFare=" + mFare +
                    ", mDepartureTime=" + mDepartureTime +
                    ", mDurationSecs=" + mDurationSecs +
                    ", mTransferWaitingSecs=" + mTransferWaitingSecs +
                    ", mDistanceMeter=" + mDistanceMeter +
                    '}';
        }

        //region parcelable implements
        public static final Creator<IntercityBusGuide> CREATOR = new Creator<IntercityBusGuide>() {
            @Override
            public IntercityBusGuide createFromParcel(Parcel in) {
                return new IntercityBusGuide(in);
            }

            @Override
            public IntercityBusGuide[] newArray(int size) {
                return new IntercityBusGuide[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order is line, fare, departure time, duration, waiting seconds, distance. It is paired
         * with IntercityBusGuide(Parcel).
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mLine, flags);
            dest.writeInt(mFare);
            dest.writeParcelable(mDepartureTime, flags);
            dest.writeInt(mDurationSecs);
            dest.writeInt(mTransferWaitingSecs);
            dest.writeInt(mDistanceMeter);
        }

        /**
         * Mirrors writeToParcel. The line is rebuilt with Line.IntercityBus's class loader.
         */
        public IntercityBusGuide(Parcel in) {
            mLine = in.readParcelable(Line.IntercityBus.class.getClassLoader());
            mFare = in.readInt();
            mDepartureTime = in.readParcelable(DateTime.class.getClassLoader());
            mDurationSecs = in.readInt();
            mTransferWaitingSecs = in.readInt();
            mDistanceMeter = in.readInt();
        }

        /**
         * No-argument constructor for Jackson.
         */
        public IntercityBusGuide() {
        }
        // endregion
    }

    /**
     * Express bus leg of a step. Its fields and parcel order match IntercityBusGuide, but its line
     * type is Line.ExpressBus.
     */
    public static class ExpressBusGuide implements Parcelable {
        @JsonProperty("line")
        public Line.ExpressBus mLine; // 대중교통 이동 수단 정보

        @JsonProperty("fare")
        public int mFare; // 비용

        @JsonProperty("departureTime")
        public DateTime mDepartureTime; // 기준 시간에 따른 실제 출발 시간

        @JsonProperty("durationSecs")
        public int mDurationSecs; // 대기 포함 총 소요시간

        @JsonProperty("transferWaitingSecs")
        public int mTransferWaitingSecs; // 대기시간

        @JsonProperty("distanceMeter")
        public int mDistanceMeter; // 이동 거리

        public Line.ExpressBus getLine() {
            return mLine;
        }

        public int getFare() {
            return mFare;
        }

        public DateTime getDepartureTime() {
            return mDepartureTime;
        }

        public int getDurationSecs() {
            return mDurationSecs;
        }

        public int getTransferWaitingSecs() {
            return mTransferWaitingSecs;
        }

        public int getDistanceMeter() {
            return mDistanceMeter;
        }

        public void setLine(Line.ExpressBus line) {
            mLine = line;
        }

        public void setFare(int fare) {
            mFare = fare;
        }

        public void setDepartureTime(DateTime departureTime) {
            mDepartureTime = departureTime;
        }

        public void setDurationSecs(int durationSecs) {
            mDurationSecs = durationSecs;
        }

        public void setTransferWaitingSecs(int transferWaitingSecs) {
            mTransferWaitingSecs = transferWaitingSecs;
        }

        public void setDistanceMeter(int distanceMeter) {
            mDistanceMeter = distanceMeter;
        }

        @Override
        public String toString() {
            return "ExpressBusGuide{" +
                    "mLine=" + mLine +
                    ", mFare=" + mFare +
                    ", mDepartureTime=" + mDepartureTime +
                    ", mDurationSecs=" + mDurationSecs +
                    ", mTransferWaitingSecs=" + mTransferWaitingSecs +
                    ", mDistanceMeter=" + mDistanceMeter +
                    '}';
        }

        //region parcelable implements
        public static final Creator<ExpressBusGuide> CREATOR = new Creator<ExpressBusGuide>() {
            @Override
            public ExpressBusGuide createFromParcel(Parcel in) {
                return new ExpressBusGuide(in);
            }

            @Override
            public ExpressBusGuide[] newArray(int size) {
                return new ExpressBusGuide[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Order is line, fare, departure time, duration, waiting seconds, distance. It is read
         * back by ExpressBusGuide(Parcel).
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(mLine, flags);
            dest.writeInt(mFare);
            dest.writeParcelable(mDepartureTime, flags);
            dest.writeInt(mDurationSecs);
            dest.writeInt(mTransferWaitingSecs);
            dest.writeInt(mDistanceMeter);
        }

        /**
         * Mirrors writeToParcel. The line is rebuilt with Line.ExpressBus's class loader.
         */
        public ExpressBusGuide(Parcel in) {
            mLine = in.readParcelable(Line.ExpressBus.class.getClassLoader());
            mFare = in.readInt();
            mDepartureTime = in.readParcelable(DateTime.class.getClassLoader());
            mDurationSecs = in.readInt();
            mTransferWaitingSecs = in.readInt();
            mDistanceMeter = in.readInt();
        }

        /**
         * No-argument constructor for Jackson.
         */
        public ExpressBusGuide() {
        }
        // endregion
    }

    /**
     * getRouteModal reads only this field and mSubway. When both have sections, this one is used.
     */
    @JsonProperty("bus")
    public BusGuide mBus; // 버스 사용 정보

    @JsonProperty("subway")
    public SubwayGuide mSubway; // 지하철 사용 정보

    @JsonProperty("train")
    public TrainGuide mTrain; // 기차 사용 정보

    @JsonProperty("expressBus")
    public ExpressBusGuide mExpressBus; // 고속버스 사용 정보

    @JsonProperty("intercityBus")
    public IntercityBusGuide mIntercityBus; // 시외버스 사용 정보

    @JsonProperty("flight")
    public FlightGuide mFlight; // 비행기 사용 정보

    /**
     * Filled from the JSON key "sStation". The end station below uses "eStation".
     */
    @JsonProperty("sStation")
    public Station mStartStation; // 출발 역

    @JsonProperty("eStation")
    public Station mEndStation; // 도착 역

    /**
     * Jackson creates the step through this constructor, then sets each annotated field that
     * appears in the JSON.
     */
    public TransitStepGuide() {
    }

    public BusGuide getBus() {
        return mBus;
    }

    public SubwayGuide getSubway() {
        return mSubway;
    }

    public FlightGuide getFlight() {
        return mFlight;
    }

    public TrainGuide getTrain() {
        return mTrain;
    }

    public ExpressBusGuide getExpressBus() {
        return mExpressBus;
    }

    public IntercityBusGuide getIntercityBus() {
        return mIntercityBus;
    }

    public Station getStartStation() {
        return mStartStation;
    }

    public Station getEndStation() {
        return mEndStation;
    }

    /**
     * Setting a bus guide with sections makes getRouteModal ignore the subway guide.
     */
    public void setBus(BusGuide bus) {
        mBus = bus;
    }

    public void setSubway(SubwayGuide subway) {
        mSubway = subway;
    }

    public void setFlight(FlightGuide flight) {
        mFlight = flight;
    }

    public void setTrain(TrainGuide train) {
        mTrain = train;
    }

    public void setExpressBus(ExpressBusGuide expressBus) {
        mExpressBus = expressBus;
    }

    public void setIntercityBus(IntercityBusGuide intercityBus) {
        mIntercityBus = intercityBus;
    }

    public void setStartStation(Station startStation) {
        mStartStation = startStation;
    }

    public void setEndStation(Station endStation) {
        mEndStation = endStation;
    }

    /**
     * Each guide prints through its own toString, so the output includes every mode that is set
     * along with its alternatives.
     */
    @Override
    public String toString() {
        return "TransitStepGuide{" +
                "mBus=" + mBus +
                ", mSubway=" + mSubway +
                ", mTrain=" + mTrain +
                ", mExpressBus=" + mExpressBus +
                ", mIntercityBus=" + mIntercityBus +
                ", mFlight=" + mFlight +
                ", mStartStation=" + mStartStation +
                ", mEndStation=" + mEndStation +
                '}';
    }

    //region parcelable implements
    public static final Creator<TransitStepGuide> CREATOR = new Creator<TransitStepGuide>() {
        @Override
        public TransitStepGuide createFromParcel(Parcel in) {
            return new TransitStepGuide(in);
        }

        @Override
        public TransitStepGuide[] newArray(int size) {
            return new TransitStepGuide[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each guide is written with writeParcelable, which records its class before its content, so
     * null modes round-trip as null. The eight values must be read back in the same order by
     * TransitStepGuide(Parcel).
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mBus, flags);
        dest.writeParcelable(mSubway, flags);
        dest.writeParcelable(mTrain, flags);
        dest.writeParcelable(mExpressBus, flags);
        dest.writeParcelable(mIntercityBus, flags);
        dest.writeParcelable(mFlight, flags);
        dest.writeParcelable(mStartStation, flags);
        dest.writeParcelable(mEndStation, flags);
    }

    /**
     * Reads the six mode guides and then the two stations, in the order writeToParcel wrote them.
     * Each uses its own class's loader so readParcelable can find the right CREATOR.
     */
    public TransitStepGuide(Parcel in) {
        mBus = in.readParcelable(BusGuide.class.getClassLoader());
        mSubway = in.readParcelable(SubwayGuide.class.getClassLoader());
        mTrain = in.readParcelable(TrainGuide.class.getClassLoader());
        mExpressBus = in.readParcelable(ExpressBusGuide.class.getClassLoader());
        mIntercityBus = in.readParcelable(IntercityBusGuide.class.getClassLoader());
        mFlight = in.readParcelable(FlightGuide.class.getClassLoader());
        mStartStation = in.readParcelable(Station.class.getClassLoader());
        mEndStation = in.readParcelable(Station.class.getClassLoader());
    }
    // endregion



    public static class SubwayGate implements Parcelable {
        /**
         * SubwayGate is one station gate used by SubwayGuide. It is parcelled as a long id, then
         * the gate number, then the type.
         */
        @JsonProperty("gateId")
        public long mGateId;
        @JsonProperty("gateNo")
        public String mGateNumber;
        /**
         * getSubwayExitGateNumber compares this value with "exit" ignoring case. Any other value,
         * including null, is passed over.
         */
        @JsonProperty("type")
        public String mType;

        public long getGateId() {
            return mGateId;
        }

        public String getGateNumber() {
            return mGateNumber;
        }

        public String getType() {
            return mType;
        }

        public void setGateId(long gateId) {
            mGateId = gateId;
        }

        public void setGateNumber(String gateNumber) {
            mGateNumber = gateNumber;
        }

        public void setType(String type) {
            mType = type;
        }

        //region parcelable implements
        public static final Creator<SubwayGate> CREATOR = new Creator<SubwayGate>() {
            @Override
            public SubwayGate createFromParcel(Parcel in) {
                return new SubwayGate(in);
            }

            @Override
            public SubwayGate[] newArray(int size) {
                return new SubwayGate[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes id, number, then type. SubwayGate(Parcel) must read them in the same order.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(mGateId);
            dest.writeString(mGateNumber);
            dest.writeString(mType);
        }

        /**
         * Reads id as a long first, then the two strings, mirroring writeToParcel.
         */
        public SubwayGate(Parcel in) {
            mGateId = in.readLong();
            mGateNumber = in.readString();
            mType = in.readString();
        }

        /**
         * No-argument constructor for Jackson, needed alongside the Parcel constructor.
         */
        public SubwayGate() {
        }
        // endregion
    }
}
