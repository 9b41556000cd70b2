/*
 * Holds one bus route's number, lane id and type, plus a RouteBusInfo with arrival data for the
 * next two buses. It formats that data both as plain strings and as HTML-colored Spanned text.
 * Every formatter checks mBusBisInfo for null first and falls back to an empty string, null, 0 or
 * the literal "정보없음". When RouteBusInfo has a status string, it replaces the formatted arrival
 * time. The class is Parcelable and writes and reads its four fields in the same order.
 */
package com.skt.tts.mobility.ui.framework.domainmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.skt.tts.mobility.base.util.StringUtil;
import com.skt.tts.mobility.base.util.TransportTextUtil;

/**
 * @title: 노선 리스트
 * @description: 노선 리스트 버스 번호, 경로 Id, 타입, 도착 정류장, 도착 시간, 좌석, 다음 버스 도착 정보 포함
 *
 */
public class BusData implements Parcelable {
    public String mBusNumber;              // 버스번호
    public String mBusLaneId;              // 경로Id
    public String mBusType;                // 버스타입

    public RouteBusInfo mBusBisInfo;       // 버스 도착 정보 포함


    /**
     * @title: 버스1의 좌석 정보를 반환한다.
     */
    public String getBus1ArrivedLeftSeat() {
        // Returns null both when there is no arrival info and when the seat count itself is null,
        // while the station getter below returns an empty string in the same cases.
        return (mBusBisInfo != null && mBusBisInfo.getBus1RemainSeatCount() != null) ?  mBusBisInfo.getBus1RemainSeatCount() : null;
    }

    /**
     * @title: 버스1의 정류장 정보를 반환한다.
     */
    public String getBus1ArrivedLeftStation() {
        // Returns an empty string rather than null when either the info or the station is missing.
        return (mBusBisInfo != null && mBusBisInfo.getBus1LeftStation() != null) ? mBusBisInfo.getBus1LeftStation() : "";
    }

    /**
     * @title: 버스1의 정류장 정보를 string 으로 반환한다.(seat 포함)
     */
    public String getBus1ArrivedLeftStationWithSeatToString() {

        // With station "3" and seats "12" this gives "(3정류장 전, 12석)". With seats but no station it
        // gives "(12석)", and with only a station it gives "(3정류장 전)". With neither, or with no
        // arrival info, it returns an empty string.
        if (mBusBisInfo != null) {
            if (!StringUtil.isNullOrEmpty(mBusBisInfo.getBus1RemainSeatCount())) {
                return mBusBisInfo.getBus1LeftStation() != null ? '(' + mBusBisInfo.getBus1LeftStation() + "정류장 전, " + mBusBisInfo.getBus1RemainSeatCount() + "석)"
                        : '(' + mBusBisInfo.getBus1RemainSeatCount() + "석)";
            } else {
                if (mBusBisInfo.getBus1LeftStation() != null)
                    return '(' + mBusBisInfo.getBus1LeftStation() + "정류장 전)";
            }
        }

        return "";
    }


    /**
     * @title: 버스1의 도착 정보를 반환한다.
     */

    public Spanned getBus1ArrivedLeftTime() {
        // The HTML is built as a string and converted with Html.fromHtml, so each part keeps its
        // own font color.
        StringBuffer sb = new StringBuffer();

        if (mBusBisInfo != null) {
                            // A non-null status replaces both the time and the seat parts.
                            if (mBusBisInfo.getBus1Status() != null) {
                                sb.append("<font color='#888888'>" + mBusBisInfo.getBus1Status() + "</font>");
                            } else {

                                sb.append("<font color='#ff3f00'>" + TransportTextUtil.formatEtaSeconds(mBusBisInfo.getBus1ArrivedLeftTime()) + "</font>");
                            // The seat count is appended only when it is non-empty;
                            // TextUtils.isEmpty treats null and "" alike.
                            if (!TextUtils.isEmpty(mBusBisInfo.getBus1RemainSeatCount())) {
                                sb.append("<font color='#888888'> (" + mBusBisInfo.getBus1RemainSeatCount() + "석)</font>");
                            }
                        }

        } else {
            sb.append("<font color='#888888'>정보없음</font>");
        }

        return Html.fromHtml(sb.toString());
    }


    /**
     * @title: 버스1의 도착 시간 정보를 반환한다.
     * @return 버스1의 도착 시간 정보를 integer 로 반환한다.
     */
    public int getBus1ArrivedLeftTimeForInteger() {
        // Returns 0 when there is no arrival info, so callers cannot tell that case apart from a
        // reported time of 0.
        if (mBusBisInfo == null) {
            return 0;
        } else {
            return mBusBisInfo.getBus1ArrivedLeftTime();
        }
    }

    /**
     * @title: 버스1의 도착 시간 정보를 string 으로 반환한다.
     * @return 버스1의 도착 시간 정보를 string 으로 반환한다.
     */
    public String getBus1ArrivedLeftTimeToString() {

        if (mBusBisInfo != null) {
            // Status text wins over the time, the same rule as the Spanned version, but with no
            // colors and no seats.
            if (mBusBisInfo.getBus1Status() != null) {
                return mBusBisInfo.getBus1Status();
            } else {
                return TransportTextUtil.formatEtaSeconds(mBusBisInfo.getBus1ArrivedLeftTime());
            }
        } else {
            return "정보없음";
        }
    }

    /**
     * @title: 버스2의 좌석 정보를 반환한다.
     */
    public String getBus2ArrivedLeftSeat() {
        return (mBusBisInfo != null && mBusBisInfo.getBus2RemainSeatCount() != null) ?  mBusBisInfo.getBus2RemainSeatCount() : null;
    }

    /**
     * @title: 버스2의 남은 정류장 정보를 반환한다.
     */
    public String getBus2ArrivedLeftStation() {
        return (mBusBisInfo != null && mBusBisInfo.getBus2LeftStation()!= null) ? mBusBisInfo.getBus2LeftStation() : "";
    }

    /**
     * @title: 버스2의 정류장 정보를 string 으로 반환한다.
     */
    public String getBus2ArrivedLeftStationToString() {

        // Unlike the bus-1 variant, this one never includes the seat count.
        if (mBusBisInfo != null && mBusBisInfo.getBus2LeftStation()!= null ) {
            return '(' + mBusBisInfo.getBus2LeftStation() + "정류장 전)";
        } else {
            return "";
        }
    }



    /**
     * @title: 버스2의 정류장 정보를 string 으로 반환한다.(seat 포함)
     */
    public String getBus2ArrivedLeftStationWithSeatToString() {

        if (mBusBisInfo != null ) {
            // Applies the same rules as the bus-1 version to the bus-2 fields.
            if (!StringUtil.isNullOrEmpty(mBusBisInfo.getBus2RemainSeatCount())) {
                return mBusBisInfo.getBus2LeftStation() != null ? '(' + mBusBisInfo.getBus2LeftStation() + "정류장 전, " + mBusBisInfo.getBus2RemainSeatCount() + "석)"
                        : '(' + mBusBisInfo.getBus2RemainSeatCount() + "석)";
            } else {
                if ( mBusBisInfo.getBus2LeftStation() != null)
                    return '(' + mBusBisInfo.getBus2LeftStation() + "정류장 전)";
            }
        }

        return "";
    }



    /**
     * @title: 버스2의 도착 정보를 반환한다.
     */
    public Spanned getBus2ArrivedLeftTime() {
        StringBuffer sb = new StringBuffer();
        if (mBusBisInfo != null) {
                    // Every bus-2 part starts with ", " so it can follow the bus-1 text directly.
                    if (mBusBisInfo.getBus2Status() != null) {
                        sb.append("<font color='#888888'>, " + mBusBisInfo.getBus2Status()+ "</font>");
                    } else {
                        // Without a seat count the bus-2 time is left out as well, and the result
                        // is empty.
                        if (!TextUtils.isEmpty(mBusBisInfo.getBus2RemainSeatCount())) {
                            sb.append("<font color='#888888'>, </font>" + "<font color='#ff3f00'>" + TransportTextUtil.formatEtaSeconds(mBusBisInfo.getBus2ArrivedLeftTime()) + "</font>");
                            sb.append("<font color='#888888'> (" + mBusBisInfo.getBus2RemainSeatCount() + "석) </font>");
                        }
                        else {
                            sb.append("");
                        }
                    }
        } else {
            // The leading comma is kept even when no info exists.
            sb.append("<font color='#888888'>, 정보없음</font>");
        }

        return Html.fromHtml(sb.toString());
    }


    /**
     * @title: 버스2의 도착 정보를 string 정보만을 반환한다.
     */
    public String getBus2ArrivedLeftTimeToString() {

        if (mBusBisInfo != null) {
            if (mBusBisInfo.getBus2Status() != null) {
                return mBusBisInfo.getBus2Status();
            } else {
                return  TransportTextUtil.formatEtaSeconds(mBusBisInfo.getBus2ArrivedLeftTime());
            }
        } else {
            return "정보없음";
        }
    }


    /**
     * @title: 모든 도착 정보를 반환한다.
     */
    public Spanned getTotalBusArrivedLeftTime() {
        StringBuffer sb = new StringBuffer();

        if (mBusBisInfo != null) {

            // Bus 1 always contributes either its status or its formatted time.
            if (mBusBisInfo.getBus1Status() != null) {
                sb.append("<font color='#888888'>" + mBusBisInfo.getBus1Status() + "</font>");
            } else {
                sb.append("<font color='#ff3f00'>" + TransportTextUtil.formatEtaSeconds(mBusBisInfo.getBus1ArrivedLeftTime()) + "</font>");
            }

            if (mBusBisInfo.getBus2Status() != null) {
                sb.append("<font color='#888888'>, " + mBusBisInfo.getBus2Status() + "</font>");
            }
            else {
                // A bus-2 time of zero or less adds nothing. For example, a null status and a time
                // of 0 for bus 2 leave only the bus-1 part.
                if (mBusBisInfo.getBus2ArrivedLeftTime() > 0) {
                    sb.append("<font color='#ff3f00'>, " + TransportTextUtil.formatEtaSeconds(mBusBisInfo.getBus2ArrivedLeftTime()) + "</font>");
                }
            }
        } else {
            sb.append("<font color='#888888'>정보없음</font>");
        }
        return Html.fromHtml(sb.toString());
    }


    public BusData() {
    }

    /**
     * Reads the four values in the same order writeToParcel writes them. Reordering either side
     * alone would misread the parcel.
     */
    public BusData(Parcel in) {
        mBusNumber = in.readString();
        mBusLaneId = in.readString();
        mBusType = in.readString();
        // RouteBusInfo's class loader is passed so the nested Parcelable can be rebuilt.
        mBusBisInfo = in.readParcelable(RouteBusInfo.class.getClassLoader());
    }

    public static final Creator<BusData> CREATOR = new Creator<BusData>() {
        @Override
        public BusData createFromParcel(Parcel in) {
            return new BusData(in);
        }

        @Override
        public BusData[] newArray(int size) {
            return new BusData[size];
        }
    };

    public String getBusNumber() {
        return mBusNumber;
    }

    public void setBusNumber(String busNumber) {
        mBusNumber = busNumber;
    }

    public String getBusLaneId() {
        return mBusLaneId;
    }

    public void setBusLaneId(String busLaneId) {
        mBusLaneId = busLaneId;
    }

    public String getBusType() {
        return mBusType;
    }


    public void setBusType(String busType) {
        mBusType = busType;
    }

    public RouteBusInfo getBusBisInfo() {
        return mBusBisInfo;
    }

    public void setBusBisInfo(RouteBusInfo busBisInfo) {
        mBusBisInfo = busBisInfo;
    }


    /**
     * @title: 버스2 도착 시간 정보가 있는 지 여부를 검색한다.
     * @return 버스2 도착 시간 정보가 있으면 true, 없으면 false 를 리턴한다.
     */
    public boolean hasBus2ArrivedLeftTimeInfo() {
        // Only a positive bus-2 time counts, which matches the check in
        // getTotalBusArrivedLeftTime.
        return  (mBusBisInfo != null && mBusBisInfo.getBus2ArrivedLeftTime() > 0 ) ;
    }

    /**
     * @title: 버스1이 운행종료 상태인지 여부를 반환한다.
     */
    public boolean isClosingOperation() {
        // True only when bus 1's status contains the substring "운행종료"; a missing status gives
        // false.
        return  (mBusBisInfo != null &&
                        mBusBisInfo.getBus1Status() != null &&
                        mBusBisInfo.getBus1Status().contains("운행종료")
        );
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mBusNumber);
        dest.writeString(mBusLaneId);
        dest.writeString(mBusType);
        // The nested info is written last, matching the read order in the Parcel constructor.
        dest.writeParcelable(mBusBisInfo, flags);
    }
}
