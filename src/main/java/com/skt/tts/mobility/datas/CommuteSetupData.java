/*
 * Parcelable commute alarm setup holding direction, hour, minute, a week value, the alarm switch,
 * an alarm type and a per-weekday setting flag. Its constructors apply different defaults, and two
 * of them turn the alarm on by themselves for direction 1 unless the week value is 1 or 7.
 * writeToParcel and readFromParcel move the seven ints in one fixed order, and CREATOR rebuilds an
 * instance through the Parcel constructor.
 */
package com.skt.tts.mobility.datas;

import android.os.Parcel;
import android.os.Parcelable;

public class CommuteSetupData implements Parcelable {
    public int mCommuteType = 0;     //E_COMMUTE_TO_COMPANY = 0, E_COMMUTE_FROM_COMPANY = 1
    public int mHour = 0;
    public int mMinute = 0;

    public int mWeek = 0;
    public int mAlarmOnOff = 0;    //0: 설정안함, 1;설정함
    public int mAlarmType = 0; // getTimeFromAlarmType 참조

    // 요일 단위 설정 유무
    public int mWeekSetting = 1;

    /**
     * The day constants are distinct powers of two, so they can be combined with OR; DEFAULT
     * equals MON|TUE|WED|THU|FRI, 1+2+4+8+16 = 31 = 0x1f. The constructors store mWeek as given
     * and never combine it with these constants.
     */
    public static final int DEFAULT = 0x1f; // MON,TUE,WED,THU,FRI
    public static final int MON = 1;
    public static final int TUE = 2;
    public static final int WED = 4;
    public static final int THU = 8;
    public static final int FRI = 16;
    public static final int SAT = 32;
    public static final int SUN = 64;

    public CommuteSetupData() {
        mCommuteType = 0;
        mHour = 0;
        mMinute = 0;
        mAlarmOnOff = 0;
        mAlarmType = 0;
        mWeek = 0;
        mWeekSetting = 1;
    }

    public CommuteSetupData(int type, int week) {
        this();
        // For example type 1 with week 3 turns the alarm on, while type 1 with week 7, or type 0
        // with any week, leaves it off.
        if (type == 1 && week != 1 && week != 7) {
            mAlarmOnOff = 1;
        }
        mCommuteType = type;
        mWeek = week;
        // Alarm type 1 is not one of the codes getTimeFromAlarmType maps, so objects built here
        // return 0 from it until the type is changed.
        mAlarmType = 1;
        mWeekSetting = 1;
    }

    public CommuteSetupData(int commuteType, int hour, int minute, int week) {
        this();
        if (commuteType == 1 && week != 1 && week != 7) {
            mAlarmOnOff = 1;
        }
        mCommuteType = commuteType;
        mHour = hour;
        mMinute = minute;
        mWeek = week;
    }

    public CommuteSetupData(int commuteType, int hour, int minute, int alarmOnOff, int week) {
        // This and the next constructor skip this(), so any field they do not assign keeps its
        // field initializer: here mAlarmType stays 0 and mWeekSetting stays 1.
        mCommuteType = commuteType;
        mHour = hour;
        mMinute = minute;
        mAlarmOnOff = alarmOnOff;
        mWeek = week;
    }

    public CommuteSetupData(int commuteType, int hour, int minute, int alarmOnOff, int alarmType, int week, int weekSetting) {
        mCommuteType = commuteType;
        mHour = hour;
        mMinute = minute;
        mAlarmOnOff = alarmOnOff;
        mAlarmType = alarmType;
        mWeek = week;
        mWeekSetting = weekSetting;
    }

    public int getAlarmOnOff() {
        return mAlarmOnOff;
    }

    public int getAlarmType() {
        return mAlarmType;
    }

    public int getCommuteType() {
        return mCommuteType;
    }

    public int getHour() {
        return mHour;
    }

    public int getMinute() {
        return mMinute;
    }

    public int getTimeFromAlarmType() {
        // Same mapping as CommuteSettingData.getTimeForAlarmType but read from mAlarmType: 2, 3
        // and 4 give 5, 15 and 30, and anything else gives 0.
        switch (mAlarmType) {
            case 2:
                return 5;
            case 3:
                return 15;
            case 4:
                return 30;
            default:
                return 0;
        }
    }

    public int getWeek() {
        return mWeek;
    }

    public int getWeekSetting() {
        return mWeekSetting;
    }

    public void setAlarmOnOff(int alarmOnOff) {
        this.mAlarmOnOff = alarmOnOff;
    }

    public void setAlarmType(int mAlarmType) {
        this.mAlarmType = mAlarmType;
    }

    public void setCommuteType(int commuteType) {
        this.mCommuteType = commuteType;
    }

    public void setHour(int hour) {
        this.mHour = hour;
    }

    public void setMinute(int minute) {
        this.mMinute = minute;
    }

    public void setWeek(int week) {
        this.mWeek = week;
    }

    public void setWeekSetting(int weekSetting){
        this.mWeekSetting = weekSetting;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel data carries no field names, so this order must match readFromParcel exactly;
        // adding or reordering a field means changing both methods together.
        dest.writeInt(mCommuteType);
        dest.writeInt(mHour);
        dest.writeInt(mMinute);
        dest.writeInt(mAlarmOnOff);
        dest.writeInt(mAlarmType);
        dest.writeInt(mWeek);
        dest.writeInt(mWeekSetting);
    }

    private void readFromParcel(Parcel source) {
        mCommuteType = source.readInt();
        mHour = source.readInt();
        mMinute = source.readInt();
        mAlarmOnOff = source.readInt();
        mAlarmType = source.readInt();
        mWeek = source.readInt();
        mWeekSetting = source.readInt();
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public CommuteSetupData createFromParcel(Parcel in) {
            return new CommuteSetupData(in);
        }

        @Override
        public Object[] newArray(int size) {
            return null;
        }
    };

    public CommuteSetupData(Parcel in) {
        // Skips this(); every field is overwritten from the parcel, so the values depend entirely
        // on what writeToParcel wrote.
        readFromParcel(in);
    }

    @Override
    public String toString() {
        return "CommuteSetupData{" +
                "mCommuteType=" + mCommuteType +
                ", mHour=" + mHour +
                ", mMinute=" + mMinute +
                ", mWeek=" + mWeek +
                ", mAlarmOnOff=" + mAlarmOnOff +
                ", mAlarmType=" + mAlarmType +
                ", mWeekSetting=" + mWeekSetting +
                '}';
    }
}
