/*
 * Models one intercity leg (train, express, intercity or airplane, chosen by mOutCityType)
 * together with the in-city routes before and after it, and flattens them into one ordered list of
 * transport entries and one list of lane-graph segments. Callers first fill station names, codes,
 * coordinates, fare, time and distance through the setters, then call setInCity with the start and
 * end in-city results. setInCity reads those leg values, builds both lists, and overwrites fare,
 * distance, real time, walking time and the time window with whole-route totals. Getters split
 * "prefix/name" station names and turn totals into display text, and Parcelable support writes and
 * reads every instance field in one fixed order.
 */
package com.skt.tts.mobility.ui.framework.domainmodel;

import android.os.Parcel;
import android.os.Parcelable;

import com.skt.tts.commonlib.utils.DateTimeUtils;
import com.skt.tts.mobility.base.util.CurrentTime;
import com.skt.tts.mobility.base.util.TransportTextUtil;
import com.skt.tts.mobility.transport.dto.request.route.RouteListForTopCityForm;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class OutCityTransportData implements Parcelable {

    public static final int TRAIN_TYPE_KTX = 1;
    public static final int TRAIN_TYPE_SAEMAEUL = 2;
    public static final int TRAIN_TYPE_MUGUNGHWA = 3;
    public static final int TRAIN_TYPE_NURIRO = 4;
    public static final int TRAIN_TYPE_COMMUTER = 5;
    public static final int TRAIN_TYPE_ITX = 6;
    public static final int TRAIN_TYPE_ITX_CHEONGCHUN = 7;

    /**
     * Source retention means this annotation is dropped at compile time, so it adds no runtime
     * check that a value is one of the TRAIN_TYPE constants 1 to 7.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TrainType {}

    /**
     * Picks the move type of the intercity entry in setInCity: 1 train, 2 express, 3 intercity, 4
     * airplane; any other value leaves the move type unset there.
     */
    public int mOutCityType;

    public String mStartStationName;

    public String mStartStationCode;

    /**
     * Integer map coordinates of the intercity start station, written into lane-graph strings as
     * "x,y" and into synthetic entries as strings.
     */
    public int mStartX;

    public int mStartY;

    public String mEndStationName;

    public String mEndStationCode;

    public int mEndX;

    public int mEndY;

    /**
     * Before setInCity this is the intercity leg's own fare; setInCity replaces it with that fare
     * plus both in-city fares.
     */
    public int mPayment;

    public int mTrainType;

    public int mTotalTime;

    public int mTotalRealTakingTime;

    /**
     * setInCity reads this as the leg distance, scales it by 1000, adds the in-city distances and
     * stores the sum back here.
     */
    public int mTotalDistance;

    /**
     * Set by setInCity to a "now~arrival" window, each end formatted with "aa hh:mm".
     */
    public String mTimeTaken;

    public int mTotalWalkingTime;

    public InCityData mStartInCity;

    public InCityData mEndInCity;

    /**
     * Built by setInCity in route order: start in-city entries, the single intercity entry, then
     * end in-city entries or synthetic walks.
     */
    public List<InCityTransportData> mAllTransportData;

    public List<LaneGraphData> mAllLaneGraphData;

    public OutCityTransportData() {

    }

    public List<LaneGraphData> getAllLaneGraphData() {
        return mAllLaneGraphData;
    }

    public List<InCityTransportData> getAllTransportData() {
        return mAllTransportData;
    }

    public InCityData getEndInCity() {
        return mEndInCity;
    }

    public String getEndStationCode() {
        return mEndStationCode;
    }

    /**
     * Splits on "/" and returns the second part when there is more than one, so "A/B" gives "B"
     * and "A/B/C" also gives "B"; a name without a slash, including "", comes back unchanged, and
     * null stays null.
     */
    public String getEndStationName() {

        if (mEndStationName != null) {
            String[] nameArr = mEndStationName.split("/");
            if (nameArr != null) {
                if (nameArr.length > 1) {
                    return nameArr[1];
                }
            }
        }
        // name만 있는 경우는 원래 이름 리턴
        return mEndStationName;
    }

    public int getEndX() {
        return mEndX;
    }

    public int getEndY() {
        return mEndY;
    }

    public int getOutCityType() {
        return mOutCityType;
    }

    public int getPayment() {
        return mPayment;
    }

    public InCityData getStartInCity() {
        return mStartInCity;
    }

    public String getStartStationCode() {
        return mStartStationCode;
    }

    public String getStartStationName() {

        if (mStartStationName != null) {
            String[] nameArr = mStartStationName.split("/");
            if (nameArr != null) {
                if (nameArr.length > 1) {
                    return nameArr[1];
                }
            }
        }
        // name만 있는 경우는 원래 이름 리턴
        return mStartStationName;
    }

    /**
     * Counterpart of getStartStationName that returns the part before the first "/", e.g. "A/B"
     * gives "A"; a name with no slash, or null, yields "".
     */
    public String getStartStationRoadName() {

        if (mStartStationName != null) {
            String[] nameArr = mStartStationName.split("/");
            if (nameArr != null) {
                if (nameArr.length > 1) {
                    return nameArr[0];
                }
            }
        }
        return "";
    }

    public int getStartX() {
        return mStartX;
    }

    public int getStartY() {
        return mStartY;
    }

    public String getTimeTaken() {
        return mTimeTaken;
    }

    public int getTotalDistance() {
        return mTotalDistance;
    }

    /**
     * Formatting goes through TransportTextUtil, and after setInCity the value it formats is the
     * combined total, not the raw leg distance.
     */
    public String getTotalDistanceToString() {
        return TransportTextUtil.formatDistanceShort(mTotalDistance);
    }

    /**
     * Zero and negative fares both give the fixed no-fare-info label instead of a formatted
     * amount.
     */
    public String getTotalFareToString() {

        if (mPayment <= 0) {
            return "요금정보 없음";
        }

        return TransportTextUtil.formatWon(mPayment);
    }


    public int getTotalRealTakingTime() {
        return mTotalRealTakingTime;
    }

    public String getTotalRealTimeToString() {
        // The stored value is multiplied by 60 before formatting, the same scaling used by the
        // other two time-to-text getters.
        return TransportTextUtil.formatHoursMinutes(mTotalRealTakingTime * 60);
    }

    public int getTotalTime() {
        return mTotalTime;
    }

    public String getTotalTimeToString() {
        return TransportTextUtil.formatHoursMinutes(mTotalTime * 60);
    }

    public int getTotalWalkingTime() {
        return mTotalWalkingTime;
    }

    public String getTotalWalkingTimeToString() {
        return TransportTextUtil.formatHoursMinutes(mTotalWalkingTime * 60);
    }

    public int getTrainType() {
        return mTrainType;
    }

    public void setEndStationCode(String pEndStationCode) {
        mEndStationCode = pEndStationCode;
    }

    public void setEndStationName(String pEndStationName) {
        mEndStationName = pEndStationName;
    }

    public void setEndX(int pEndX) {
        mEndX = pEndX;
    }

    public void setEndY(int pEndY) {
        mEndY = pEndY;
    }

    /**
     * Preconditions: the start and end codes, names, coordinates, mTotalTime, mTotalDistance,
     * mPayment and mOutCityType must already be set, because this method reads them for the
     * intercity entry and the graphs. The InCityData entries and lane graphs passed in are
     * modified in place and added directly to the new lists, not copied. Integer.parseInt throws
     * NumberFormatException if any move time, distance, walking time or end coordinate string is
     * null or not numeric.
     */
    public void setInCity(RouteListForTopCityForm pForm, InCityData pStartInCity, InCityData pEndInCity) {
        mStartInCity = pStartInCity;
        mEndInCity = pEndInCity;
        int totalWalkingTime = 0;
        // Captured once at entry so the window written at the end begins at the moment the route
        // was built.
        long currentTime = System.currentTimeMillis();

        // Fresh lists replace any earlier ones, so previous entries are dropped rather than
        // appended to.
        mAllTransportData = new ArrayList<>();
        mAllLaneGraphData = new ArrayList<>();

        int lastX = 0;
        int lastY = 0;
        int realTakeTime = 0;
        int payment = 0;
        int moveDistanceMeter = 0;

        if (mStartInCity != null && mStartInCity.getTransportList() != null) {
            // 외곽 -> 내곽 경로가 일반 교통 경로(출발역이 버스 or 지하철)가 있는 경우
            payment += mStartInCity.getTotalFare();
            // Totals for the start in-city part alone, added to the route totals only after the
            // loop.
            int totalMoveTime = 0;
            int totalMoveDistance = 0;
            for (int i = 0; i < mStartInCity.getTransportList().size(); i++) {
                InCityTransportData data = mStartInCity.getTransportList().get(i);
                // Destination entries are left out of time and distance, but every entry's walking
                // time is still counted.
                if (!data.isDestination()) {
                    totalMoveTime += Integer.parseInt(data.getMoveTime());
                    totalMoveDistance += Integer.parseInt(data.getMoveDistance());
                }
                totalWalkingTime += Integer.parseInt(data.getWalkingTime());
                // Cleared first so only one entry ends up flagged: the lone entry when the list
                // has one element, otherwise none in this loop.
                data.setLastGetOffStation(false);
                if (mStartInCity.getTransportList().size() == 1) {
                    data.setLastGetOffStation(true);
                } else if (mStartInCity.getTransportList().size() > 1) {
                    // 교통편이 2개 이상인 경우(환승 경로) 마지막 데이터가 출발역까지 도보인 경우
                    if (i == mStartInCity.getTransportList().size() - 1
                            && data.getMoveType().equalsIgnoreCase("Walk")) {
                        // This branch runs only when the list has more than one element and i is
                        // the last index, so i - 1 is always a valid earlier entry.
                        data.setStationType(7);

                        // 출발역까지의 시간과 거리를 이전 환승역에 설정
                        InCityTransportData prevGetOffData = mStartInCity.getTransportList().get(i - 1);
                        prevGetOffData.setMoveTime(data.getMoveTime());
                        prevGetOffData.setMoveDistance(data.getMoveDistance());
                    }
                }

                // Remembers where the last start in-city entry ends; the segment built after this
                // branch starts here.
                lastX = Integer.parseInt(data.getEndX());
                lastY = Integer.parseInt(data.getEndY());

                // 출발역 Marker
                data.setMarkerId(data.getMoveType() + data.getPathIndex() + i);

                mAllTransportData.add(data);

            }
            if (mStartInCity.getLaneGraphList() != null) {
                // Appended with their own path indexes unchanged, since this part begins at graph
                // index 0.
                mAllLaneGraphData.addAll(mStartInCity.getLaneGraphList());
            }

            // A route of a single walking entry gets an extra synthetic arrival entry at the
            // intercity start station, flagged as the last get-off point in place of the walk.
            if (mStartInCity.getTransportList().size() == 1
                    && mStartInCity.getTransportList().get(0).getMoveType().equalsIgnoreCase("Walk")) {
                InCityTransportData lastData = new InCityTransportData();
                lastData.setPathIndex(0);
                lastData.setMoveType("walk");
                lastData.setStationType(7);
                lastData.setMoveTime("1");
                lastData.setMoveDistance("1");
                // Equals the number of entries so far, e.g. one existing walk gives marker
                // "walk01".
                int lastInCityPath = mAllTransportData.size();
                lastData.setMarkerId(lastData.getMoveType() + lastData.getPathIndex() + lastInCityPath);
                lastData.setEndX(Integer.toString(mStartX));
                lastData.setEndY(Integer.toString(mStartY));
                lastData.setEndName(pForm.getStartName());
                lastData.setLastGetOffStation(true);
                mAllTransportData.add(lastData);

                // Moving the last point onto the intercity start makes the following connector
                // segment zero-length.
                lastX = mStartX;
                lastY = mStartY;
            }

            // Time is summed from the raw move times, while distance is kept in the same units as
            // the parsed move distances.
            realTakeTime += totalMoveTime;
            moveDistanceMeter += totalMoveDistance;

        } else {
            // 외곽 -> 내곽 경로가 일반 교통 경로(출발역이 버스 or 지하철)가 없는 경우

            // 출발지 도보
            InCityTransportData firstWalk = new InCityTransportData();
            // With no start in-city route, two synthetic walking entries stand in: one at the
            // form's start point and one arriving at the intercity start station.
            firstWalk.setPathIndex(0);
            firstWalk.setMoveType("walk");
            firstWalk.setStationType(2);
            firstWalk.setMoveTime("1");
            firstWalk.setMoveDistance("1");
            // Path index 0 and a literal "0" give marker "walk00".
            firstWalk.setMarkerId(firstWalk.getMoveType() + firstWalk.getPathIndex() + "0");
            firstWalk.setEndX(pForm.getStartX());
            firstWalk.setEndY(pForm.getStartY());
            firstWalk.setStartName(pForm.getStartName());
            CurrentTime startTime = new CurrentTime();
            // Hour and minute are zero-padded to two digits, so 9:05 becomes "09:05".
            firstWalk.setStartTimeStamp(String.format("%02d", startTime.getHour())
                    + ":"
                    + String.format("%02d", startTime.getMinute()));

            mAllTransportData.add(firstWalk);

            // 출발지 => 현 시작역에 대한 graph
            LaneGraphData firstGraphData = new LaneGraphData();
            // The graph list is empty at this point, so this segment gets index 0.
            firstGraphData.setPathIndex(mAllLaneGraphData.size());
            // Segment string format is "x1,y1 x2,y2", e.g. start (10,20) and station (30,40) give
            // "10,20 30,40".
            firstGraphData.setSimpleGraphPosition(pForm.getStartX() + "," + pForm.getStartY() + " " + mStartX + "," + mStartY);
            mAllLaneGraphData.add(firstGraphData);

            // 현 시작역 마지막 도보
            InCityTransportData lastData = new InCityTransportData();
            lastData.setPathIndex(1);
            lastData.setMoveType("walk");
            lastData.setStationType(7);
            lastData.setMoveTime("1");
            lastData.setMoveDistance("1");
            int lastInCityPath = mAllTransportData.size();
            // One entry already exists, so this marker is "walk11".
            lastData.setMarkerId(lastData.getMoveType() + lastData.getPathIndex() + lastInCityPath);
            lastData.setEndX(Integer.toString(mStartX));
            lastData.setEndY(Integer.toString(mStartY));
            lastData.setEndName(pForm.getStartName());
            lastData.setLastGetOffStation(true);
            mAllTransportData.add(lastData);

            lastX = mStartX;
            lastY = mStartY;

        }

        // 현 시작역 => 외곽 시작역에 대한 graph
        LaneGraphData startToCurrentGraph = new LaneGraphData();
        // Indexes follow list position; in the no-start-route case this gets 1 and the next
        // segment 2.
        startToCurrentGraph.setPathIndex(mAllLaneGraphData.size());
        startToCurrentGraph.setSimpleGraphPosition(lastX + "," + lastY + " " + mStartX + "," + mStartY);
        mAllLaneGraphData.add(startToCurrentGraph);

        // 현 시작역 => 외곽 도착역에 대한 graph
        LaneGraphData endGraphData = new LaneGraphData();
        endGraphData.setPathIndex(mAllLaneGraphData.size());
        // The straight segment from the intercity start station to its end station that stands for
        // the intercity leg itself.
        endGraphData.setSimpleGraphPosition(mStartX + "," + mStartY + " " + mEndX + "," + mEndY);
        mAllLaneGraphData.add(endGraphData);

        InCityTransportData outCityStation = new InCityTransportData();
        outCityStation.setStationType(2);
        // Points at the segment just added, so the intercity entry and its graph line share one
        // index.
        outCityStation.setPathIndex(mAllLaneGraphData.size() - 1);
        outCityStation.setPercentOfTotal(0.0f);
        outCityStation.setStartName(mStartStationName);
        outCityStation.setStartStationCode(mStartStationCode);
        outCityStation.setStartX(Integer.toString(mStartX));
        outCityStation.setStartY(Integer.toString(mStartY));
        outCityStation.setEndName(mEndStationName);
        outCityStation.setEndStationCode(mEndStationCode);
        outCityStation.setEndX(Integer.toString(mEndX));
        outCityStation.setEndY(Integer.toString(mEndY));
        // Uses the leg's own distance and time, read here before both totals are replaced at the
        // end of this method.
        outCityStation.setMoveDistance(Integer.toString(mTotalDistance));
        outCityStation.setMoveTime(Integer.toString(mTotalTime));
        outCityStation.setLastInCityOfOutCity(true);
        // Suffix is the entry count before this one is added.
        outCityStation.setMarkerId(outCityStation.getMoveType() + outCityStation.getPathIndex() + mAllTransportData.size());

        switch (mOutCityType) {
            case 1:
                outCityStation.setMoveType("train");
                break;
            case 2:
                outCityStation.setMoveType("express");
                break;
            case 3:
                outCityStation.setMoveType("intercity");
                break;
            case 4:
                outCityStation.setMoveType("airplane");
                break;
        }

        // The raw leg distance is scaled by 1000 before it joins the in-city distances, e.g. 120
        // becomes 120000.
        realTakeTime += mTotalTime;
        payment += mPayment;
        moveDistanceMeter += mTotalDistance * 1000;

        mAllTransportData.add(outCityStation);

        // 도착역 to 최종
        int lastPathStartIndex = mAllLaneGraphData.size();
        if (mEndInCity != null && mEndInCity.getTransportList() != null) {
            List<LaneGraphData> graphData = mEndInCity.getLaneGraphList();
            if (graphData != null && graphData.size() > 0) {
                for (LaneGraphData item : graphData) {
                    // The shift is applied to mEndInCity's own graph objects, so calling this
                    // twice with the same input shifts them twice.
                    item.setPathIndex(item.getPathIndex() + lastPathStartIndex);
                }
            }
            payment += mEndInCity.getTotalFare();

            for (int i = 0; i < mEndInCity.getTransportList().size(); i++) {

                InCityTransportData data = mEndInCity.getTransportList().get(i);
                // Shifted by the same offset as the graphs so each entry still names its own
                // segment.
                data.setPathIndex(data.getPathIndex() + lastPathStartIndex);
                data.setLastInCityOfOutCity(true);
                if (i == 0 && data.getMoveType().equalsIgnoreCase("Walk")) {
                    // 첫번째 도보인 경우 - 현코스의 마지막 역에서 도착역까지 이동하는 도보
                    data.setStationType(7);
                }
                if (!data.isDestination()) {
                    // As at the start, destination entries are skipped for time and distance but
                    // not for walking time.
                    realTakeTime += Integer.parseInt(data.getMoveTime());
                    moveDistanceMeter += Integer.parseInt(data.getMoveDistance());
                }
                totalWalkingTime += Integer.parseInt(data.getWalkingTime());
                // The list grows by one each pass, so the suffix steps by two, e.g. size 5 gives
                // suffixes 5, 7, 9.
                data.setMarkerId(data.getMoveType() + data.getPathIndex() + (mAllTransportData.size() + i));
                mAllTransportData.add(data);
            }

            if (graphData != null) {
                // Added after the loop; the null check allows a transport list with no graph list.
                mAllLaneGraphData.addAll(graphData);
            }

            // A lone walking end route gets one extra synthetic entry at the intercity end station
            // coordinates, flagged as the last get-off point.
            if (mEndInCity.getTransportList().size() == 1
                    && mEndInCity.getTransportList().get(0).getMoveType().equalsIgnoreCase("Walk")) {
                InCityTransportData endWalk = new InCityTransportData();
                endWalk.setPathIndex(lastPathStartIndex);
                endWalk.setMoveType("walk");
                endWalk.setStationType(7);
                endWalk.setMoveTime("1");
                endWalk.setMoveDistance("1");
                int lastInCityPath = mAllTransportData.size();
                endWalk.setMarkerId(endWalk.getMoveType() + endWalk.getPathIndex() + lastInCityPath);
                endWalk.setEndX(Integer.toString(mEndX));
                endWalk.setEndY(Integer.toString(mEndY));
                endWalk.setEndName(pForm.getEndName());
                endWalk.setLastGetOffStation(true);
                endWalk.setLastInCityOfOutCity(true);
                mAllTransportData.add(endWalk);
            }
        } else {
            // With no end in-city route, two synthetic walks are added: one at the intercity end
            // station and one at the form's end point with station type 3.
            InCityTransportData lastData = new InCityTransportData();
            lastData.setPathIndex(lastPathStartIndex);
            lastData.setMoveType("walk");
            lastData.setStationType(7);
            lastData.setMoveTime("1");
            lastData.setMoveDistance("1");
            int lastInCityPath = mAllTransportData.size();
            lastData.setMarkerId(lastData.getMoveType() + lastData.getPathIndex() + lastInCityPath);
            lastData.setEndX(Integer.toString(mEndX));
            lastData.setEndY(Integer.toString(mEndY));
            lastData.setEndName(pForm.getEndName());
            lastData.setLastGetOffStation(true);
            lastData.setLastInCityOfOutCity(true);
            mAllTransportData.add(lastData);

            InCityTransportData destinationData = new InCityTransportData();
            destinationData.setPathIndex(lastPathStartIndex);
            destinationData.setMoveType("walk");
            destinationData.setStationType(3);
            destinationData.setMoveTime("1");
            destinationData.setMoveDistance("1");
            // Size plus one, e.g. six entries give marker "walk" + index + "7".
            lastInCityPath = mAllTransportData.size() + 1;
            destinationData.setMarkerId(destinationData.getMoveType() + destinationData.getPathIndex() + lastInCityPath);
            destinationData.setEndX(pForm.getEndX());
            destinationData.setEndY(pForm.getEndY());
            destinationData.setEndName(pForm.getEndName());
            destinationData.setLastInCityOfOutCity(true);
            mAllTransportData.add(destinationData);
        }


        // Route totals replace the leg values that the setters supplied before this call.
        mTotalRealTakingTime = realTakeTime;
        mPayment = payment;
        mTotalDistance = moveDistanceMeter;
        mTotalWalkingTime = totalWalkingTime;

        // Minutes become milliseconds, e.g. 90 gives 5,400,000; the product is computed in int, so
        // it stays correct only up to 35,791 minutes.
        long totalTimeMillis = currentTime + (mTotalRealTakingTime * 60 * 1000);

        // Window from now to now plus the summed travel time, both formatted as "aa hh:mm".
        mTimeTaken =  DateTimeUtils.formatMillis(currentTime,  "aa hh:mm")
                + "~" + DateTimeUtils.formatMillis(totalTimeMillis, "aa hh:mm");
    }

    public void setOutCityType(int pOutCityType) {
        mOutCityType = pOutCityType;
    }

    public void setPayment(int pPayment) {
        mPayment = pPayment;
    }

    public void setStartStationCode(String pStartStationCode) {
        mStartStationCode = pStartStationCode;
    }

    public void setStartStationName(String pStartStationName) {
        mStartStationName = pStartStationName;
    }

    public void setStartX(int pStartX) {
        mStartX = pStartX;
    }

    public void setStartY(int pStartY) {
        mStartY = pStartY;
    }

    public void setTimeTaken(String pTimeTaken) {
        mTimeTaken = pTimeTaken;
    }

    public void setTotalDistance(int pTotalDistance) {
        mTotalDistance = pTotalDistance;
    }

    public void setTotalRealTakingTime(int pTotalRealTakingTime) {
        mTotalRealTakingTime = pTotalRealTakingTime;
    }

    public void setTotalTime(int pTotalTime) {
        mTotalTime = pTotalTime;
    }

    public void setTotalWalkingTime(int pTotalWalkingTime) {
        mTotalWalkingTime = pTotalWalkingTime;
    }

    public void setTrainType(int pTrainType) {
        mTrainType = pTrainType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mOutCityType);
        dest.writeString(this.mStartStationName);
        dest.writeString(this.mStartStationCode);
        dest.writeInt(this.mStartX);
        dest.writeInt(this.mStartY);
        dest.writeString(this.mEndStationName);
        dest.writeString(this.mEndStationCode);
        dest.writeInt(this.mEndX);
        dest.writeInt(this.mEndY);
        dest.writeInt(this.mPayment);
        dest.writeInt(this.mTrainType);
        dest.writeInt(this.mTotalTime);
        dest.writeInt(this.mTotalRealTakingTime);
        dest.writeInt(this.mTotalDistance);
        dest.writeString(this.mTimeTaken);
        dest.writeInt(this.mTotalWalkingTime);
        dest.writeParcelable(this.mStartInCity, flags);
        dest.writeParcelable(this.mEndInCity, flags);
        dest.writeTypedList(this.mAllTransportData);
        dest.writeTypedList(this.mAllLaneGraphData);
    }

    /**
     * A null source leaves every field at its default. Station names are read through the getters,
     * so a "prefix/name" value is copied as only its second part; the InCityData objects and both
     * lists are shared with the source, not copied.
     */
    public OutCityTransportData(OutCityTransportData pOutCityTransportData) {
        if (pOutCityTransportData == null)
            return;

        mOutCityType = pOutCityTransportData.getOutCityType();
        mStartStationName = pOutCityTransportData.getStartStationName();
        mStartStationCode = pOutCityTransportData.getStartStationCode();
        mStartX = pOutCityTransportData.getStartX();
        mStartY = pOutCityTransportData.getStartY();
        mEndStationName = pOutCityTransportData.getEndStationName();
        mEndStationCode = pOutCityTransportData.getEndStationCode();
        mEndX = pOutCityTransportData.getEndX();
        mEndY = pOutCityTransportData.getEndY();
        mPayment = pOutCityTransportData.getPayment();
        mTrainType = pOutCityTransportData.getTrainType();
        mTotalTime = pOutCityTransportData.getTotalTime();
        mTotalRealTakingTime = pOutCityTransportData.getTotalRealTakingTime();
        mTotalDistance = pOutCityTransportData.getTotalDistance();
        mTimeTaken = pOutCityTransportData.getTimeTaken();
        mTotalWalkingTime = pOutCityTransportData.getTotalWalkingTime();
        mStartInCity = pOutCityTransportData.getStartInCity();
        mEndInCity = pOutCityTransportData.getEndInCity();
        mAllTransportData = pOutCityTransportData.getAllTransportData();
        mAllLaneGraphData = pOutCityTransportData.getAllLaneGraphData();
    }

    /**
     * Reads fields in the order writeToParcel wrote them; the nested InCityData objects use that
     * class's class loader, and the lists are rebuilt through their CREATORs.
     */
    public OutCityTransportData(Parcel in) {
        this.mOutCityType = in.readInt();
        this.mStartStationName = in.readString();
        this.mStartStationCode = in.readString();
        this.mStartX = in.readInt();
        this.mStartY = in.readInt();
        this.mEndStationName = in.readString();
        this.mEndStationCode = in.readString();
        this.mEndX = in.readInt();
        this.mEndY = in.readInt();
        this.mPayment = in.readInt();
        this.mTrainType = in.readInt();
        this.mTotalTime = in.readInt();
        this.mTotalRealTakingTime = in.readInt();
        this.mTotalDistance = in.readInt();
        this.mTimeTaken = in.readString();
        this.mTotalWalkingTime = in.readInt();
        this.mStartInCity = in.readParcelable(InCityData.class.getClassLoader());
        this.mEndInCity = in.readParcelable(InCityData.class.getClassLoader());
        this.mAllTransportData = in.createTypedArrayList(InCityTransportData.CREATOR);
        this.mAllLaneGraphData = in.createTypedArrayList(LaneGraphData.CREATOR);
    }

    /**
     * Android uses this creator to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<OutCityTransportData> CREATOR = new Creator<OutCityTransportData>() {
        @Override
        public OutCityTransportData createFromParcel(Parcel source) {
            return new OutCityTransportData(source);
        }

        @Override
        public OutCityTransportData[] newArray(int size) {
            return new OutCityTransportData[size];
        }
    };
}
