/*
 * Station-level record for a bus lane screen. It is built from a Station DTO, from a Parcel, or
 * empty and filled through setters. It carries the stop's identity, position, display strings,
 * flags for bookmark, alarm and pin, the stop's bus lists, and nearby subway stations in a nested
 * Parcelable type. Parceling covers most fields, but displayText, distanceText and laneData are
 * not written, so they come back null after a round trip. The Parcel constructor and writeToParcel
 * must keep one field order.
 */
package com.skt.tts.mobility.ui.bus;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spanned;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Station;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.TransportTextUtil;

import java.util.ArrayList;
import java.util.List;

public class BusLaneBISData implements Parcelable {

    /**
     * Not parceled, so it is null after unparceling until setDisplayText is called again.
     */
    public Spanned displayText;
    public ArrayList<BusBISData> busInfos = new ArrayList<>();
    public ArrayList<BusBISData> arrivalInfos = new ArrayList<>();
    public String stateText = "";
    /**
     * In the Station constructor, a 0 here is treated as missing, and the value falls back to the
     * station's own distance.
     */
    public int distanceFromUser = 0;
    /**
     * When non-null it replaces the formatted distanceFromUser in getDistanceText. It is not
     * parceled.
     */
    public String distanceText;

    public int stationOrder;
    public long stationId;
    public int transferCount;
    public int viaCount;
    public boolean terminal;
    public boolean bookmarked = false;
    public boolean alarmSet = false;
    public boolean pinned = false;



    public String displayIdText = "";
    public String stationName;
    public String subtitle;
    public double latitude;
    public double longitude;
    public String direction = "";
    /**
     * Not parceled, so it is null after unparceling.
     */
    public BusLaneListData laneData;
    /**
     * The annotation fixes the JSON name of this field when Jackson maps the class.
     */
    @JsonProperty("firstLastScheduleDetail")
    public String firstLastScheduleDetail;
    public String firstLastSchedule;

    public List<NearSubwayStation> nearSubwayStations;

    /**
     * Parcelable copy of a nearby subway station. Its parcel order is lineNo, lineNoName,
     * stationId, stationName, and the constructor and writeToParcel must keep that order.
     */
    public static class NearSubwayStation implements Parcelable {
        public int lineNo;
        public String lineNoName;
        public long stationId;
        public String stationName;

        public NearSubwayStation() {
        }

        public NearSubwayStation(int lineNo, String lineNoName, long stationId, String stationName) {
            this.lineNo = lineNo;
            this.lineNoName = lineNoName;
            this.stationId = stationId;
            this.stationName = stationName;
        }

        public int getLineNo() {
            return lineNo;
        }

        public String getLineNoName() {
            return lineNoName;
        }

        public NearSubwayStation(Parcel in) {
            lineNo = in.readInt();
            lineNoName = in.readString();
            stationId = in.readLong();
            stationName = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(lineNo);
            dest.writeString(lineNoName);
            dest.writeLong(stationId);
            dest.writeString(stationName);
        }

        public static final Parcelable.Creator<NearSubwayStation> CREATOR = new Parcelable.Creator<NearSubwayStation>() {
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

    public boolean isPinned() {
        return this.pinned;
    }

    public boolean isAlarmSet() {
        return this.alarmSet;
    }

    public boolean isBookmarked() {
        return this.bookmarked;
    }

    public void setDisplayText(Spanned displayText) {
        this.displayText = displayText;
    }

    public void setStateText(String stateText) {
        this.stateText = stateText;
    }

    public void setDistanceFromUser(int distanceFromUser) {
        this.distanceFromUser = distanceFromUser;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setAlarmSet(boolean alarmSet) {
        this.alarmSet = alarmSet;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLaneData(BusLaneListData data) {
        this.laneData = data;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public void setStationId(long stationId) {
        this.stationId = stationId;
    }

    public void setDisplayIdText(String displayIdText) {
        this.displayIdText = displayIdText;
    }

    public void setTerminal(boolean terminate) {
        this.terminal = terminate;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setViaCount(int via) {
        this.viaCount = via;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    /**
     * Overrides the text getDistanceText builds from distanceFromUser.
     */
    public void setDistanceText(String distanceText) {
        this.distanceText = distanceText;
    }

    public Spanned getDisplayText() {
        return this.displayText;
    }

    public ArrayList<BusBISData> getBusInfos() {
        return this.busInfos;
    }

    public ArrayList<BusBISData> getArrivalInfos() {
        return this.arrivalInfos;
    }

    public String getStateText() {
        return this.stateText;
    }

    /**
     * Joins the items with a middle dot '·' and no dot after the last item. For example,
     * ["12-345","A"] gives "12-345·A". A null or empty list gives "". If an exception is caught,
     * its stack trace is printed and whatever was built so far is returned.
     */
    public String joinWithDot(List<String> list) {
        StringBuilder sb = new StringBuilder();
        try {
            if (! ValidationUtils.isEmpty(list)) {
                for (int i = 0; i < list.size(); i++) {
                    sb.append(list.get(i));
                    if (i < list.size() - 1) {
                        sb.append('·');
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * An explicit distanceText wins. Otherwise distanceFromUser is formatted each call.
     */
    public String getDistanceText() {
        if (distanceText != null) {
            return distanceText;
        }
        return TransportTextUtil.formatDistanceKm(this.distanceFromUser);
    }

    public String getFirstLastSchedule() {
        return this.firstLastSchedule;
    }

    public String getFirstLastScheduleDetail() {
        return this.firstLastScheduleDetail;
    }

    public int getStationOrder() {
        return this.stationOrder;
    }

    public double getLatitude() {
        return this.latitude;
    }

    public double getLongitude() {
        return this.longitude;
    }

    public List<NearSubwayStation> getNearSubwayStations() {
        return this.nearSubwayStations;
    }

    public BusLaneListData getLaneData() {
        return laneData;
    }

    public long getStationId() {
        return this.stationId;
    }

    public String getDisplayIdText() {
        return this.displayIdText;
    }

    public boolean isTerminal() {
        return this.terminal;
    }

    public String getStationName() {
        return this.stationName;
    }

    public int getTransferCount() { return transferCount; }

    public int getViaCount() {
        return this.viaCount;
    }

    public String getDirection() {
        return this.direction;
    }

    public String getSubtitle() { return this.subtitle; }

    public BusLaneBISData() {
    }

    /**
     * Copies the stop's fields from the Station and its bus supplement. getBusSuppl and
     * getGeoCoordinate are dereferenced without checks, so both must be non-null.
     */
    public BusLaneBISData(Station station) {
        stationOrder = station.getStationOrder();
        stationId = station.getStationId();
        displayIdText = joinWithDot(station.getBusSuppl().getDisplayId());
        stationName = station.getName();
        viaCount = station.getViaCount();
        direction = station.getBusSuppl().getDirection();
        latitude = station.getGeoCoordinate().getLatitude();
        longitude = station.getGeoCoordinate().getLongitude();

        distanceFromUser = station.getBusSuppl().getDistanceFromUser();
        // The supplement's distance is preferred, and 0 counts as absent. For example, a
        // supplement value of 0 and a station value of 350 give 350. If both are 0, the result
        // stays 0.
        if (distanceFromUser == 0) {
            distanceFromUser = station.getDistanceFromUser();
        }

        // With no supplement list, the field stays null rather than an empty list. Each entry is
        // copied into the nested type so that the list can be parceled.
        if (station.getBusSuppl().getNearSubwayStations() != null) {
            nearSubwayStations = new ArrayList<>();
            for (Station.NearSubwayStation item : station.getBusSuppl().getNearSubwayStations()) {
                NearSubwayStation nearSubwayStation = new NearSubwayStation(item.getLineNo(), item.getLineNoName(), item.getStationId(), item.getStationName());
                nearSubwayStations.add(nearSubwayStation);
            }
        }
        firstLastSchedule = station.getBusSuppl().getFirstLastSchedule();
        firstLastScheduleDetail = station.getBusSuppl().getFirstLastScheduleDetail();
    }

    /**
     * Reads must follow writeToParcel exactly. bookmarked is read as a byte while alarmSet and
     * pinned are read as ints, and reading the wrong width shifts every later field.
     */
    public BusLaneBISData(Parcel in) {
        stationOrder = in.readInt();
        stationId = in.readLong();
        transferCount = in.readInt();
        viaCount = in.readInt();
        terminal = in.readInt() != 0;
        displayIdText = in.readString();
        stationName = in.readString();
        subtitle = in.readString();
        latitude = in.readDouble();
        longitude = in.readDouble();
        direction = in.readString();
        bookmarked = in.readByte() != 0;
        alarmSet = in.readInt() != 0;
        pinned = in.readInt() != 0;
        // createTypedArrayList returns null when a null list was written. So busInfos,
        // arrivalInfos and nearSubwayStations keep their null or non-null state across the parcel.
        busInfos = in.createTypedArrayList(BusBISData.CREATOR);
        arrivalInfos = in.createTypedArrayList(BusBISData.CREATOR);
        stateText = in.readString();
        distanceFromUser = in.readInt();
        firstLastSchedule = in.readString();
        firstLastScheduleDetail = in.readString();
        nearSubwayStations = in.createTypedArrayList(NearSubwayStation.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * displayText, distanceText and laneData are skipped, so a receiver gets their defaults.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(stationOrder);
        dest.writeLong(stationId);
        dest.writeInt(transferCount);
        dest.writeInt(viaCount);
        dest.writeInt(terminal ? 1 : 0);
        dest.writeString(displayIdText);
        dest.writeString(stationName);
        dest.writeString(subtitle);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
        dest.writeString(direction);
        // The byte width here pairs with readByte in the constructor, unlike the int flags around
        // it.
        dest.writeByte((byte) (bookmarked ? 1 : 0));
        dest.writeInt(alarmSet ? 1 : 0);
        dest.writeInt(pinned ? 1 : 0);
        dest.writeTypedList(busInfos);
        dest.writeTypedList(arrivalInfos);
        dest.writeString(stateText);
        dest.writeInt(distanceFromUser);
        dest.writeString(firstLastSchedule);
        dest.writeString(firstLastScheduleDetail);
        dest.writeTypedList(nearSubwayStations);
    }

    public static final Parcelable.Creator<BusLaneBISData> CREATOR = new Parcelable.Creator<BusLaneBISData>() {
        @Override
        public BusLaneBISData createFromParcel(Parcel in) {
            return new BusLaneBISData(in);
        }

        @Override
        public BusLaneBISData[] newArray(int size) {
            return new BusLaneBISData[size];
        }
    };
}
