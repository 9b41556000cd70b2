/*
 * Holds real-time arrival data for one route leg, keyed by source, target and vehicle keys, with
 * nested RemainInfo entries grouped into a bus list, four subway lists and single first and last
 * entries. Callers fill it through setters and the add methods, which create each list on first
 * use. They find an instance again with matchesRoute or matchesKeys. decrementRemainTimes and
 * decrementSubwayRemain count remaining times down by one per call, and setRemainTimes keeps
 * counts at zero or above. Both classes are Parcelable, so each Parcel constructor must read
 * fields in exactly the order its writeToParcel writes them.
 */
package com.skt.tts.mobility.ui.route.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.cysanix.lbs.ptransit.R;
import com.skt.tts.bigmac.transport.dto.common.SubwayCarCrowdTemp;
import com.skt.tts.commonlib.utils.DateTimeUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class RouteGuideRealTimeViewModel implements Parcelable {
    /**
     * Parcel rebuilds instances through this creator, which delegates to the Parcel constructor at
     * the end of the class.
     */
    public static final Creator<RouteGuideRealTimeViewModel> CREATOR = new Creator<RouteGuideRealTimeViewModel>() {
        @Override
        public RouteGuideRealTimeViewModel createFromParcel(Parcel source) {
            return new RouteGuideRealTimeViewModel(source);
        }

        @Override
        public RouteGuideRealTimeViewModel[] newArray(int size) {
            return new RouteGuideRealTimeViewModel[size];
        }
    };

    /**
     * Has source retention and no members, so the compiler discards it and it lists no allowed
     * values; it only marks showStatus in the source.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShowStatusAtRealTime {
    }

    public String label;
    public long sourceKey;
    public long targetKey;
    public long vehicleKey;
    public int seatLimit;
    public boolean active;
    public boolean loading;
    public boolean expanded;
    public boolean forward;
    public boolean delayed;
    public boolean cancelled;
    public boolean notified;
    /**
     * Neither decrement method's switch matches this default, so decrementRemainTimes does nothing
     * until setTransitMode stores "BUS" or "SUBWAY".
     */
    public String transitMode = "TRANSIT_MODE_UNKNOWN";
    /**
     * All five lists stay null until the matching add method runs, so every getter below can
     * return null.
     */
    public ArrayList<RemainInfo> busRemainList;
    public ArrayList<RemainInfo> subwayRemainList;
    public ArrayList<RemainInfo> subwayFirstList;
    public ArrayList<RemainInfo> subwayLastList;
    public ArrayList<RemainInfo> subwayClosedList;
    public RemainInfo firstRemain;
    public RemainInfo lastRemain;
    /**
     * Cached clock text: getDisplayTime fills it once when empty, and setTimeFromMillis overwrites
     * it.
     */
    public String displayTime;

    @ShowStatusAtRealTime public int showStatus;


    /**
     * True only for status values 0 and 1; every other int, including negatives, counts as
     * inactive.
     */
    public boolean isStatusActive() {
        return showStatus == 0 || showStatus == 1;
    }

    public void setSourceKey(long sourceKey) {
        this.sourceKey = sourceKey;
    }

    public void setForward(boolean forward) {
        this.forward = forward;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setVehicleKey(long vehicleKey) {
        this.vehicleKey = vehicleKey;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Leaves every list and both single entries null and transitMode at its default.
     */
    public RouteGuideRealTimeViewModel() {
        super();
    }

    /**
     * One arrival entry. remainTimes is normally zero or more, but clearRemainTimes sets -1 as a
     * marker that the guarded countdown loops skip.
     */
    public static class RemainInfo implements Parcelable {
        public static final Creator<RemainInfo> CREATOR = new Creator<RemainInfo>() {
            @Override
            public RemainInfo createFromParcel(Parcel source) {
                return new RemainInfo(source);
            }

            @Override
            public RemainInfo[] newArray(int size) {
                return new RemainInfo[size];
            }
        };

        public int remainTimes;
        public int remainStops;
        public String remainStopsText;
        public String remainSeats;
        public boolean reserved;
        public String crowded;
        public String crowdType;
        public String caution;
        public String direction;
        public String schedule;
        public String info;
        public String arrivalText;
        public String lastTime;
        public int order;
        public boolean first;
        public boolean last;
        public boolean closed;
        public String subwayType;

        /**
         * Per-car crowd data. Only setters and the Parcel constructor fill these lists, and after
         * a Parcel round trip they are never null.
         */
        public List<String> carCrowdTypes;
        public List<Integer> carCrowdValues;
        public List<SubwayCarCrowdTemp> carCrowdTemps;

        public void setCarCrowdTypes(List<String> carCrowdTypes) {
            this.carCrowdTypes = carCrowdTypes;
        }

        public void setCarCrowdValues(List<Integer> carCrowdValues) {
            this.carCrowdValues = carCrowdValues;
        }

        public void setCaution(String caution) {
            this.caution = caution;
        }

        public void setClosed(boolean closed) {
            this.closed = closed;
        }

        public void setCrowdType(String crowdType) {
            this.crowdType = crowdType;
        }

        public void setCrowded(String crowded) {
            this.crowded = crowded;
        }

        public void setDirection(String direction) {
            this.direction = direction;
        }

        public void setFirst(boolean first) {
            this.first = first;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setLast(boolean last) {
            this.last = last;
        }

        public void setLastTime(String lastTime) {
            this.lastTime = lastTime;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public void setReserved(boolean reserved) {
            this.reserved = reserved;
        }

        public void setRemainSeats(String remainSeats) {
            this.remainSeats = remainSeats;
        }

        public void setRemainStops(int remainStops) {
            this.remainStops = remainStops;
        }

        public void setRemainStopsText(String remainStopsText) {
            this.remainStopsText = remainStopsText;
        }

        public void setRemainTimes(int remainTimes) {
            // Clamps at zero, so a countdown never goes negative: 1 becomes 1, 0 stays 0, and an
            // input of -3 is stored as 0.
            this.remainTimes = Math.max(0, remainTimes);
        }

        public void clearRemainTimes() {
            // Writes -1 directly, bypassing the clamp in setRemainTimes, which is the only way to
            // store a negative count.
            this.remainTimes = -1;
        }

        /**
         * An arrived train has no stops left to go.
         */
        public void markArrived() {
            // Only the stop count changes; remainTimes and the other fields are left as they are.
            this.remainStops = 0;
        }

        public void setSchedule(String schedule) {
            this.schedule = schedule;
        }

        public void setSubwayType(String subwayType) {
            this.subwayType = subwayType;
        }

        public String getArrivalText() {
            return arrivalText;
        }

        public List<String> getCarCrowdTypes() {
            return carCrowdTypes;
        }

        public String getCaution() {
            return caution;
        }

        /**
         * Jackson skips this derived getter when serializing, so no crowdIconRes property appears
         * in the JSON.
         */
        @JsonIgnore
        public int getCrowdIconRes() {
            // Matches exactly and case-sensitively against four codes. TextUtils.equals accepts
            // null, so a null or unknown crowdType falls through to -1, which is not a valid
            // resource id and must be checked before use.
            if (TextUtils.equals(crowdType, "RELAX")) {
                return R.drawable.ico_ic_crowd_1;
            } else if (TextUtils.equals(crowdType, "USUAL")) {
                return R.drawable.ico_ic_crowd_2;
            } else if (TextUtils.equals(crowdType, "CAUTION")) {
                return R.drawable.ico_ic_crowd_3;
            } else if (TextUtils.equals(crowdType, "CROWD")) {
                return R.drawable.ico_ic_crowd_4;
            } else {
                return -1;
            }
        }

        public String getCrowdType() {
            return crowdType;
        }

        public String getCrowded() {
            return crowded;
        }

        public String getDirection() {
            return direction;
        }

        public String getInfo() {
            return info;
        }

        public String getRemainSeats() {
            return remainSeats;
        }

        public int getRemainStops() {
            return remainStops;
        }

        public String getRemainStopsText() {
            return remainStopsText;
        }

        public int getRemainTimes() {
            return remainTimes;
        }

        public String getSchedule() {
            return schedule;
        }

        public String getSubwayType() {
            return subwayType;
        }

        public boolean isClosed() {
            return closed;
        }

        public boolean isSubwayExpress() {
            // Compares without regard to case, so "subway_express" also counts; a null subwayType
            // returns false.
            if (subwayType != null && (subwayType.equalsIgnoreCase("SUBWAY_EXPRESS") ||
                    subwayType.equalsIgnoreCase("SUBWAY_SUPER_EXPRESS"))) {
                return true;
            }
            return false;
        }

        public boolean isFirst() {
            return first;
        }

        public boolean isLast() {
            return last;
        }

        public boolean isReserved() {
            return reserved;
        }

        public RemainInfo() {

        }

        @Override
        public String toString() {
            // The labels use m-prefixed names that differ from the field names, so log output does
            // not match the fields one to one.
            return "RemainInfo{" +
                    "mRemainTimes=" + remainTimes +
                    ", mRemainStops=" + remainStops +
                    ", mRemainStopsText='" + remainStopsText + '\'' +
                    ", mRemainSeats='" + remainSeats + '\'' +
                    ", mCrowded='" + crowded + '\'' +
                    ", mCrowdType='" + crowdType + '\'' +
                    ", mCaution='" + caution + '\'' +
                    ", mDirection='" + direction + '\'' +
                    ", mSchedule='" + schedule + '\'' +
                    ", mInfo='" + info + '\'' +
                    ", mArrivalText='" + arrivalText + '\'' +
                    ", mLastTime='" + lastTime + '\'' +
                    ", mOrder=" + order +
                    ", mIsFirst=" + first +
                    ", mIsLast=" + last +
                    ", mIsClosed=" + closed +
                    ", mSubwayType='" + subwayType + '\'' +
                    ", mCarCrowdType=" + carCrowdTypes +
                    ", mCarCrowdValue=" + carCrowdValues +
                    ", mCarCrowdTmp=" + carCrowdTemps +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public void setArrivalText(String arrivalText) {
            this.arrivalText = arrivalText;
        }

        public void setCarCrowdTemps(List<SubwayCarCrowdTemp> carCrowdTemps) {
            this.carCrowdTemps = carCrowdTemps;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The Parcel constructor reads these in the same order; adding, removing or reordering
            // a field on only one side shifts every later read.
            dest.writeInt(remainTimes);
            dest.writeInt(remainStops);
            dest.writeString(remainStopsText);
            dest.writeString(remainSeats);
            dest.writeByte((byte) (reserved ? 1 : 0));
            dest.writeString(crowded);
            dest.writeString(crowdType);
            dest.writeString(caution);
            dest.writeString(direction);
            dest.writeString(schedule);
            dest.writeString(info);
            dest.writeString(arrivalText);
            dest.writeString(lastTime);
            dest.writeInt(order);
            dest.writeByte((byte) (first ? 1 : 0));
            dest.writeByte((byte) (last ? 1 : 0));
            dest.writeByte((byte) (closed ? 1 : 0));
            dest.writeString(subwayType);
            // Android's writeList writes -1 for a null list. The reader then fills nothing, so a
            // null list comes back as an empty one.
            dest.writeList(carCrowdTypes);
            dest.writeList(carCrowdValues);
            dest.writeTypedList(carCrowdTemps);
        }

        public RemainInfo(Parcel in) {
            remainTimes = in.readInt();
            remainStops = in.readInt();
            remainStopsText = in.readString();
            remainSeats = in.readString();
            reserved = in.readByte() != 0;
            crowded = in.readString();
            crowdType = in.readString();
            caution = in.readString();
            direction = in.readString();
            schedule = in.readString();
            info = in.readString();
            arrivalText = in.readString();
            lastTime = in.readString();
            order = in.readInt();
            first = in.readByte() != 0;
            last = in.readByte() != 0;
            closed = in.readByte() != 0;
            subwayType = in.readString();
            // Each list is created before reading, so these fields are never null after
            // unparcelling even when they were null before writing.
            carCrowdTypes = new ArrayList<>();
            in.readList(carCrowdTypes, String.class.getClassLoader());
            carCrowdValues = new ArrayList<>();
            in.readList(carCrowdValues, Integer.class.getClassLoader());
            carCrowdTemps = new ArrayList<>();
            in.readTypedList(carCrowdTemps, SubwayCarCrowdTemp.CREATOR);
        }
    }

    public int getShowStatus() {
        return showStatus;
    }

    public boolean isActive() {
        return active;
    }

    public long getTargetKey() {
        return targetKey;
    }

    public ArrayList<RemainInfo> getBusRemainList() {
        return busRemainList;
    }

    public ArrayList<RemainInfo> getSubwayFirstList() {
        return subwayFirstList;
    }

    public ArrayList<RemainInfo> getSubwayRemainList() {
        return subwayRemainList;
    }

    public RemainInfo getLastRemain() {
        return lastRemain;
    }

    public RemainInfo getFirstRemain() {
        return firstRemain;
    }

    public ArrayList<RemainInfo> getSubwayClosedList() {
        return subwayClosedList;
    }

    public ArrayList<RemainInfo> getSubwayLastList() {
        return subwayLastList;
    }

    public boolean isForward() {
        return forward;
    }

    public void setLastRemain(RemainInfo lastRemain) {
        this.lastRemain = lastRemain;
    }

    public void setFirstRemain(RemainInfo firstRemain) {
        this.firstRemain = firstRemain;
    }

    public void setTransitMode(String mode) {
        this.transitMode = mode;
    }

    public void setSeatLimit(int limit) {
        this.seatLimit = limit;
    }

    public void setTargetKey(long targetKey) {
        this.targetKey = targetKey;
    }

    public void setShowStatus(int showStatus) {
        this.showStatus = showStatus;
    }

    /**
     * Creates the list on first use, so a list exists only once something has been added; nulls
     * are accepted as elements.
     */
    public void addBusRemain(RemainInfo remain) {
        if (busRemainList == null) {
            busRemainList = new ArrayList<>();
        }
        busRemainList.add(remain);
    }

    public void addSubwayFirst(RemainInfo remain) {
        if (subwayFirstList == null) {
            subwayFirstList = new ArrayList<>();
        }
        subwayFirstList.add(remain);
    }

    public void addSubwayRemain(RemainInfo remain) {
        if (subwayRemainList == null) {
            subwayRemainList = new ArrayList<>();
        }
        subwayRemainList.add(remain);
    }

    public void addSubwayClosed(RemainInfo remain) {
        if (subwayClosedList == null) {
            subwayClosedList = new ArrayList<>();
        }
        subwayClosedList.add(remain);
    }

    public void addSubwayLast(RemainInfo remain) {
        if (subwayLastList == null) {
            subwayLastList = new ArrayList<>();
        }
        subwayLastList.add(remain);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getDisplayTime() {
        if (TextUtils.isEmpty(displayTime)) {
            // Formats the current clock once and caches it, so later calls return that same text
            // until setTimeFromMillis replaces it.
            displayTime = DateTimeUtils.formatMillis(System.currentTimeMillis(), "hh:mm");
        }
        return displayTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the order the Parcel constructor reads: transitMode first, then the three
        // keys, seatLimit, the flags, label placed between loading and expanded, showStatus, the
        // five lists, the two entries and displayTime.
        dest.writeString(transitMode);
        dest.writeLong(sourceKey);
        dest.writeLong(targetKey);
        dest.writeLong(vehicleKey);
        dest.writeInt(seatLimit);
        dest.writeByte((byte) (active ? 1 : 0));
        dest.writeByte((byte) (loading ? 1 : 0));
        dest.writeString(label);
        dest.writeByte((byte) (expanded ? 1 : 0));
        dest.writeByte((byte) (forward ? 1 : 0));
        dest.writeByte((byte) (delayed ? 1 : 0));
        dest.writeByte((byte) (cancelled ? 1 : 0));
        dest.writeByte((byte) (notified ? 1 : 0));
        dest.writeInt(showStatus);
        // A null list is written as -1, which createTypedArrayList turns back into null, so unlike
        // RemainInfo's lists these keep their null state across a Parcel.
        dest.writeTypedList(busRemainList);
        dest.writeTypedList(subwayRemainList);
        dest.writeTypedList(subwayFirstList);
        dest.writeTypedList(subwayLastList);
        dest.writeTypedList(subwayClosedList);
        // writeParcelable accepts null, and readParcelable then returns null for that entry.
        dest.writeParcelable(firstRemain, flags);
        dest.writeParcelable(lastRemain, flags);
        dest.writeString(displayTime);
    }

    public void decrementRemainTimes() {
        // A switch on a String throws NullPointerException when transitMode is null, for example
        // after setTransitMode(null). Any mode other than "BUS" or "SUBWAY" changes nothing.
        switch (transitMode) {
            case "BUS":
                if (busRemainList != null && busRemainList.size() > 0) {
                    for (RemainInfo info : busRemainList) {
                        // Because setRemainTimes clamps, repeated calls stop at 0: 2 becomes 1,
                        // then 0, and then stays 0.
                        info.setRemainTimes(info.getRemainTimes() - 1);
                    }
                }
                break;
            case "SUBWAY":
                if (subwayRemainList != null && subwayRemainList.size() > 0) {
                    for (RemainInfo info : subwayRemainList) {
                        info.setRemainTimes(info.getRemainTimes() - 1);
                    }
                }
                if (subwayFirstList != null && subwayFirstList.size() > 0) {
                    for (RemainInfo info : subwayFirstList) {
                        info.setRemainTimes(info.getRemainTimes() - 1);
                    }
                }
                if (subwayLastList != null && subwayLastList.size() > 0) {
                    for (RemainInfo info : subwayLastList) {
                        // The >= 0 guard keeps the -1 marker from clearRemainTimes in place;
                        // otherwise -1 - 1 = -2 would be clamped to 0 and the marker lost.
                        if (info.getRemainTimes() >= 0) {
                            info.setRemainTimes(info.getRemainTimes() - 1);
                        }
                    }
                }
                if (subwayClosedList != null && subwayClosedList.size() > 0) {
                    for (RemainInfo info : subwayClosedList) {
                        if (info.getRemainTimes() >= 0) {
                            info.setRemainTimes(info.getRemainTimes() - 1);
                        }
                    }
                }
                break;
        }
    }

    public void decrementSubwayRemain() {
        // Ignores transitMode and touches only the last and closed lists, using the same -1 guard.
        // Calling it in the same tick as decrementRemainTimes in "SUBWAY" mode counts those lists
        // down twice.
        if (subwayLastList != null && subwayLastList.size() > 0) {
            for (RemainInfo info : subwayLastList) {
                if (info.getRemainTimes() >= 0) {
                    info.setRemainTimes(info.getRemainTimes() - 1);
                }
            }
        }
        if (subwayClosedList != null && subwayClosedList.size() > 0) {
            for (RemainInfo info : subwayClosedList) {
                if (info.getRemainTimes() >= 0) {
                    info.setRemainTimes(info.getRemainTimes() - 1);
                }
            }
        }
    }

    public String getTransitMode() {
        return transitMode;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public boolean isExpanded() {
        return this.expanded;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public void setDelayed(boolean delayed) {
        this.delayed = delayed;
    }

    public boolean isDelayed() {
        return delayed;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    public boolean isNotified() {
        return notified;
    }

    public void setTimeFromMillis(long timeMillis) {
        // Replaces any cached text, so getDisplayTime returns this time instead of the current
        // clock.
        displayTime = DateTimeUtils.formatMillis(timeMillis, "hh:mm");
    }

    public boolean matchesRoute(long source, long target, int limit) {
        // Source and target keys must both match exactly.
        if (sourceKey != source || targetKey != target)
            return false;

        // The seat limit is compared only when both sides are positive. A stored 0 matches any
        // limit, and a stored 3 matches 3 or 0 but not 4.
        if (seatLimit > 0 && limit > 0 && seatLimit != limit)
            return false;

        return true;
    }

    public boolean matchesKeys(long target, long vehicle) {
        // Unlike matchesRoute, sourceKey and seatLimit play no part here; only the target and
        // vehicle keys are compared.
        if (targetKey != target || vehicleKey != vehicle)
            return false;

        return true;
    }

    public RouteGuideRealTimeViewModel(Parcel in) {
        // Reads in the exact order writeToParcel writes; any mismatch corrupts every field after
        // it.
        transitMode = in.readString();
        sourceKey = in.readLong();
        targetKey = in.readLong();
        vehicleKey = in.readLong();
        seatLimit = in.readInt();
        active = in.readByte() != 0;
        loading = in.readByte() != 0;
        label = in.readString();
        expanded = in.readByte() != 0;
        forward = in.readByte() != 0;
        delayed = in.readByte() != 0;
        cancelled = in.readByte() != 0;
        notified = in.readByte() != 0;
        showStatus = in.readInt();
        busRemainList = in.createTypedArrayList(RemainInfo.CREATOR);
        subwayRemainList = in.createTypedArrayList(RemainInfo.CREATOR);
        subwayFirstList = in.createTypedArrayList(RemainInfo.CREATOR);
        subwayLastList = in.createTypedArrayList(RemainInfo.CREATOR);
        subwayClosedList = in.createTypedArrayList(RemainInfo.CREATOR);
        firstRemain = in.readParcelable(RemainInfo.class.getClassLoader());
        lastRemain = in.readParcelable(RemainInfo.class.getClassLoader());
        displayTime = in.readString();
    }
}
