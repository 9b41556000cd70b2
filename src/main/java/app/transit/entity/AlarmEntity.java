/*
 * Flattens an Alarm DTO into one object of plain fields, pulling station and bus line details out
 * of the nested boarding-info objects into top-level fields. Building from an Alarm is
 * all-or-nothing: any failure while reading it is rethrown as InvalidParameterException. Every
 * field is public and also has a getter and setter, so callers may use either style. Nothing
 * converts the entity back to an Alarm, and three counters are never set by a constructor.
 */
package app.transit.entity;

import com.skt.tts.bigmac.transport.dto.common.Alarm;

import java.security.InvalidParameterException;
import java.util.ArrayList;

public class AlarmEntity {


    /**
     * Fields are filled from the Alarm DTO except mMaxTime, mLastStationCnt and mCurrentCnt, which
     * no constructor sets.
     */
    public long mAlarmId;
    public String mAlarmType;
    /**
     * mStationId through mStationDisplayIds come only from the Alarm's boarding info; when that is
     * absent they keep their defaults of 0 or null.
     */
    public long mStationId;
    public String mStationName;
    public int mStationOrder;
    public int mStationViaCount;
    public ArrayList<String> mStationDisplayIds;
    public long mBusLineId;
    public int mBusType;
    public String mBusName;
    public String mBusLineDirection;
    public int mHour;
    public int mMinute;
    public String mAlarmDayOfWeek;
    public int mAlarmOn;
    public int mMinAgo;
    public String mAlarmDayTerm;
    /**
     * Starts at 0 after either constructor and changes only through setMaxTime or a direct field
     * write; the same holds for mLastStationCnt and mCurrentCnt.
     */
    public int mMaxTime;
    public int mLastStationCnt;
    public int mCurrentCnt;
    public long mUpdateAt;
    
    /**
     * Leaves every field at its Java default of 0 or null, for callers that fill the entity
     * through setters or field writes.
     */
    public AlarmEntity() {
    }

    public AlarmEntity(Alarm alarm) throws InvalidParameterException {
        
        
        // All reads share one try block. A null alarm, a null alarm time or a null nested bus line
        // therefore each end as the same InvalidParameterException, and no half-built entity
        // reaches the caller.
        try {

            //Alarm Type 넣기.
            mAlarmId = alarm.getAlarmId();
            mAlarmType = alarm.getAlarmType();
            //Alarm stationId 넣기.
            if (alarm.getGetOnBusInfo() != null) {
                mStationId = alarm.getGetOnBusInfo().getStationId();
                mStationName = alarm.getGetOnBusInfo().getStationName();
                mStationOrder = alarm.getGetOnBusInfo().getBusLine().getStationOrder();
                mStationViaCount = alarm.getGetOnBusInfo().getBusLine().getStationViaCount();
                mBusLineId = alarm.getGetOnBusInfo().getBusLine().getBusLine().getLineId();
                mBusType = alarm.getGetOnBusInfo().getBusLine().getBusLine().getType();
                mBusName = alarm.getGetOnBusInfo().getBusLine().getBusLine().getName();
                mBusLineDirection = alarm.getGetOnBusInfo().getBusLine().getDirection();
                // Keeps the list reference returned by getDisplayIds; no copy is made here.
                mStationDisplayIds = alarm.getGetOnBusInfo().getDisplayIds();
            }


            // Alarm time is read without a null check, so an Alarm lacking it fails construction.
            mHour = alarm.getAlarmTime().getHour();
            mMinute = alarm.getAlarmTime().getMinute();
            mAlarmDayOfWeek = alarm.getAlarmDayOfWeek();
            mAlarmDayTerm = alarm.getAlarmDayTerm();
            mUpdateAt = alarm.getUpdateAt();
            mMinAgo = alarm.getMinAgo();
            // mMinAgo and mAlarmOn copy the DTO ints unchanged; no range check is done here.
            mAlarmOn = alarm.getAlarmOn();
        }
        catch (Exception e) {
            // Only the message is passed on; the original exception is not chained as the cause,
            // so its type and stack trace are lost to callers.
            throw new InvalidParameterException(e.getLocalizedMessage());
        }

    }
    
    public void setBusLineDirection(String mBusLineDirection) {
        this.mBusLineDirection = mBusLineDirection;
    }
    
    public void setBusLineId(long mBusLineId) {
        this.mBusLineId = mBusLineId;
    }
    
    public void setBusName(String mBusName) {
        this.mBusName = mBusName;
    }
    
    public void setBusType(int mBusType) {
        this.mBusType = mBusType;
    }
    
    public void setCurrentCnt(int mCurrentCnt) {
        this.mCurrentCnt = mCurrentCnt;
    }
    
    public void setHour(int mHour) {
        this.mHour = mHour;
    }
    
    public void setLastStationCnt(int mLastStationCnt) {
        this.mLastStationCnt = mLastStationCnt;
    }
    
    public void setMaxTime(int mMaxTime) {
        this.mMaxTime = mMaxTime;
    }
    
    public void setMinAgo(int mMinAgo) {
        this.mMinAgo = mMinAgo;
    }
    
    public void setMinute(int mMinute) {
        this.mMinute = mMinute;
    }
    
    /**
     * Stores the caller's list reference as is, the same as the constructor does.
     */
    public void setStationDisplayIds(ArrayList<String> mStationDisplayIds) {
        this.mStationDisplayIds = mStationDisplayIds;
    }
    
    public void setStationId(long mStationId) {
        this.mStationId = mStationId;
    }
    
    public void setStationName(String mStationName) {
        this.mStationName = mStationName;
    }
    
    public void setStationOrder(int mStationOrder) {
        this.mStationOrder = mStationOrder;
    }
    
    public void setStationViaCount(int mStationViaCount) {
        this.mStationViaCount = mStationViaCount;
    }
    
    public void setUpdateAt(long mUpdateAt) {
        this.mUpdateAt = mUpdateAt;
    }
    
    public String getAlarmDayOfWeek() {
        return mAlarmDayOfWeek;
    }

    public String getAlarmDayTerm() {
        return mAlarmDayTerm;
    }

    public long getAlarmId() {
        return mAlarmId;
    }
    
    public int getAlarmOn() {
        return mAlarmOn;
    }
    
    public String getAlarmType() {
        return mAlarmType;
    }
    
    public String getBusLineDirection() {
        return mBusLineDirection;
    }
    
    public long getBusLineId() {
        return mBusLineId;
    }
    
    public String getBusName() {
        return mBusName;
    }
    
    public int getBusType() {
        return mBusType;
    }
    
    public int getCurrentCnt() {
        return mCurrentCnt;
    }
    
    public int getHour() {
        return mHour;
    }
    
    public int getLastStationCnt() {
        return mLastStationCnt;
    }
    
    public int getMaxTime() {
        return mMaxTime;
    }
    
    public int getMinAgo() {
        return mMinAgo;
    }
    
    public int getMinute() {
        return mMinute;
    }
    
    public ArrayList<String> getStationDisplayIds() {
        return mStationDisplayIds;
    }
    
    public long getStationId() {
        return mStationId;
    }
    
    public String getStationName() {
        return mStationName;
    }
    
    public int getStationOrder() {
        return mStationOrder;
    }
    
    public int getStationViaCount() {
        return mStationViaCount;
    }
    
    public long getUpdateAt() {
        return mUpdateAt;
    }
    
    public void setAlarmDayOfWeek(String mAlarmDayOfWeek) {
        this.mAlarmDayOfWeek = mAlarmDayOfWeek;
    }
    
    public void setAlarmDayTerm(String mAlarmDayTerm) {
        this.mAlarmDayTerm = mAlarmDayTerm;
    }
    
    public void setAlarmId(long mAlarmId) {
        this.mAlarmId = mAlarmId;
    }
    
    public void setAlarmOn(int mAlarmOn) {
        this.mAlarmOn = mAlarmOn;
    }
    
    public void setAlarmType(String mAlarmType) {
        this.mAlarmType = mAlarmType;
    }

    @Override
    public String toString() {
        // Prints all 21 fields for logging; mStationViaCount comes last rather than in declaration
        // order.
        return "AlarmEntity{" +
                "mAlarmId=" + mAlarmId +
                ", mAlarmType='" + mAlarmType + '\'' +
                ", mStationId=" + mStationId +
                ", mStationName='" + mStationName + '\'' +
                ", mStationOrder=" + mStationOrder +
                ", mStationDisplayIds=" + mStationDisplayIds +
                ", mBusLineId=" + mBusLineId +
                ", mBusType=" + mBusType +
                ", mBusName='" + mBusName + '\'' +
                ", mBusLineDirection='" + mBusLineDirection + '\'' +
                ", mHour=" + mHour +
                ", mMinute=" + mMinute +
                ", mAlarmDayOfWeek='" + mAlarmDayOfWeek + '\'' +
                ", mAlarmOn=" + mAlarmOn +
                ", mMinAgo=" + mMinAgo +
                ", mAlarmDayTerm='" + mAlarmDayTerm + '\'' +
                ", mMaxTime=" + mMaxTime +
                ", mLastStationCnt=" + mLastStationCnt +
                ", mCurrentCnt=" + mCurrentCnt +
                ", mUpdateAt=" + mUpdateAt +
                ", mStationViaCount=" + mStationViaCount +
                '}';
    }
}
