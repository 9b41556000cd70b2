/*
 * Carries data for a driving route: start and end places, a primary distance, an expected duration
 * in seconds, how and when the estimate was made, and the road type at departure. It also holds
 * the main road, a label, per-item summaries and a polyline of coordinates. Jackson fills it from
 * the annotated JSON keys. getExpectedTime turns the stored seconds into text through
 * TransportTextUtil on every call. As a Parcelable, writeToParcel and the Parcel constructor must
 * keep the same twelve-field order, and each side must match the other's encoding for each of the
 * two lists.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.mobility.base.util.TransportTextUtil;

import java.util.ArrayList;

public class DriveRouteGuideInfo implements Parcelable {

    @JsonProperty("origin")
    public Place mOrigin; // 출발지
    @JsonProperty("destination")
    public Place mDestination; // 도착지
    /**
     * Distance and duration are plain ints with no unit conversion in this class; only the
     * duration gets formatted, by getExpectedTime.
     */
    @JsonProperty("primaryDistance")
    public int mPrimaryDistance;
    @JsonProperty("primaryExpectedDurationSecs")
    public int mPrimaryExpectedDurationSecs;
    @JsonProperty("estimationOption")
    public int mEstimationOption; // 예측 경로 계산 방법
    /**
     * Kept as the raw string from JSON; no date parsing happens in this class.
     */
    @JsonProperty("estimationTime")
    public String mEstimationTime; // 경로 예측 기준 일시
    @JsonProperty("departRoadType")
    public int mDepartRoadType; // 출발지 도로 종류
    @JsonProperty("mainRoad")
    public String mMainRoad; // 경로에서 주요 도로명
    @JsonProperty("vertexFlag")
    public int mVertexFlag;
    @JsonProperty("routeLabel")
    public String mRouteLabel; // 경로별 차별점
    @JsonProperty("routeSummary")
    public ArrayList<DriveRouteSummary> mRouteSummary; // 항목별 정보값
    @JsonProperty("polyline")
    public ArrayList<GeoCoordinate> mPolyline; // 각 폴리라인의 정보

    public DriveRouteGuideInfo() {
        // for jackson deserialization
    }

    public DriveRouteGuideInfo(Parcel in) {
        mOrigin = in.readParcelable(Place.class.getClassLoader());
        mDestination = in.readParcelable(Place.class.getClassLoader());
        mPrimaryDistance = in.readInt();
        mPrimaryExpectedDurationSecs = in.readInt();
        mEstimationOption = in.readInt();
        mEstimationTime = in.readString();
        mDepartRoadType = in.readInt();
        mMainRoad = in.readString();
        mVertexFlag = in.readInt();
        mRouteLabel = in.readString();
        // readList fills a list it is given rather than returning one, so the list is created
        // first. It pairs with writeList, which tags each summary with its class so the given
        // loader can rebuild it.
        mRouteSummary = new ArrayList<>();
        in.readList(mRouteSummary, DriveRouteSummary.class.getClassLoader());
        // The polyline uses the typed-list pair: writeTypedList stores no class names, so
        // GeoCoordinate.CREATOR must be supplied here to rebuild each point.
        mPolyline = in.createTypedArrayList(GeoCoordinate.CREATOR);
    }

    public int getDepartRoadType() {
        return mDepartRoadType;
    }

    public Place getDestination() {
        return mDestination;
    }

    public int getEstimationOption() {
        return mEstimationOption;
    }

    public String getEstimationTime() {
        return mEstimationTime;
    }

    /**
     * Computed on each call from mPrimaryExpectedDurationSecs, so it reflects
     * setPrimaryExpectedDurationSecs with no cached copy; the text layout is whatever
     * formatHoursMinutes produces.
     */
    public String getExpectedTime() {
        return TransportTextUtil.formatHoursMinutes(mPrimaryExpectedDurationSecs);
    }

    public String getMainRoad() {
        return mMainRoad;
    }

    public Place getOrigin() {
        return mOrigin;
    }

    /**
     * Returns the stored list itself, so changes made by the caller alter this object.
     */
    public ArrayList<GeoCoordinate> getPolyline() {
        return mPolyline;
    }

    public int getPrimaryDistance() {
        return mPrimaryDistance;
    }

    public int getPrimaryExpectedDurationSecs() {
        return mPrimaryExpectedDurationSecs;
    }

    public String getRouteLabel() {
        return mRouteLabel;
    }

    /**
     * Like getPolyline, this hands back the stored list itself.
     */
    public ArrayList<DriveRouteSummary> getRouteSummary() {
        return mRouteSummary;
    }

    public int getVertexFlag() {
        return mVertexFlag;
    }

    public void setDepartRoadType(int departRoadType) {
        mDepartRoadType = departRoadType;
    }

    public void setDestination(Place destination) {
        mDestination = destination;
    }

    public void setEstimationOption(int estimationOption) {
        mEstimationOption = estimationOption;
    }

    public void setEstimationTime(String estimationTime) {
        mEstimationTime = estimationTime;
    }

    public void setMainRoad(String mainRoad) {
        mMainRoad = mainRoad;
    }

    public void setOrigin(Place origin) {
        mOrigin = origin;
    }

    public void setPolyline(ArrayList<GeoCoordinate> polyline) {
        mPolyline = polyline;
    }

    public void setPrimaryDistance(int primaryDistance) {
        mPrimaryDistance = primaryDistance;
    }

    public void setPrimaryExpectedDurationSecs(int primaryExpectedDurationSecs) {
        mPrimaryExpectedDurationSecs = primaryExpectedDurationSecs;
    }

    public void setRouteLabel(String routeLabel) {
        mRouteLabel = routeLabel;
    }

    public void setRouteSummary(ArrayList<DriveRouteSummary> routeSummary) {
        mRouteSummary = routeSummary;
    }

    public void setVertexFlag(int vertexFlag) {
        mVertexFlag = vertexFlag;
    }

    @Override
    public String toString() {
        return "DriveRouteGuideInfo{" +
                "mOrigin=" + mOrigin +
                ", mDestination=" + mDestination +
                ", mPrimaryDistance=" + mPrimaryDistance +
                ", mPrimaryExpectedDurationSecs=" + mPrimaryExpectedDurationSecs +
                ", mEstimationOption=" + mEstimationOption +
                ", mEstimationTime='" + mEstimationTime + '\'' +
                ", mDepartRoadType=" + mDepartRoadType +
                ", mMainRoad='" + mMainRoad + '\'' +
                ", mVertexFlag=" + mVertexFlag +
                ", mRouteLabel=" + mRouteLabel +
                ", mRouteSummary=" + mRouteSummary +
                ", mPolyline=" + mPolyline +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both places are written as nested Parcelables before the scalar fields, matching the
        // read order in the Parcel constructor.
        dest.writeParcelable(mOrigin, flags);
        dest.writeParcelable(mDestination, flags);
        dest.writeInt(mPrimaryDistance);
        dest.writeInt(mPrimaryExpectedDurationSecs);
        dest.writeInt(mEstimationOption);
        dest.writeString(mEstimationTime);
        dest.writeInt(mDepartRoadType);
        dest.writeString(mMainRoad);
        dest.writeInt(mVertexFlag);
        dest.writeString(mRouteLabel);
        // Summaries and polyline use different list writers; switching one side to the other
        // encoding without changing the matching reader breaks unparcelling of that list.
        dest.writeList(mRouteSummary);
        dest.writeTypedList(mPolyline);
    }

    public static final Creator<DriveRouteGuideInfo> CREATOR = new Creator<DriveRouteGuideInfo>() {
        @Override
        public DriveRouteGuideInfo createFromParcel(Parcel in) {
            return new DriveRouteGuideInfo(in);
        }

        @Override
        public DriveRouteGuideInfo[] newArray(int size) {
            return new DriveRouteGuideInfo[size];
        }
    };
}
