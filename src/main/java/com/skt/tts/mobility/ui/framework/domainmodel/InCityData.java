/*
 * Describes one in-city public-transport route: its transport kind, recommendation bits, totals
 * for time, walking time, fare and distance, the segment list and the lane graph points, plus UI
 * state such as the selected index and three route flags. The ToString getters turn raw totals
 * into display text through TransportTextUtil, and getTransportListToExceptWalking filters the
 * segment list. The whole object, nested lists included, travels between Android components as a
 * Parcelable: writeToParcel and the Parcel constructor handle the same eighteen fields in the same
 * order.
 */
package com.skt.tts.mobility.ui.framework.domainmodel;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.IntDef;

import com.skt.tts.mobility.base.util.TransportTextUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class InCityData implements Parcelable {

    /**
     * Lint-only constraint: with SOURCE retention the annotation is gone after compiling, so
     * nothing stops another int from being stored at run time.
     */
    @IntDef(value = {
            SUBWAY,
            BUS,
            TRANSFER,
            WALK
    })

    @Retention(RetentionPolicy.SOURCE)
    public @interface TransportType {
    }

    public static final int SUBWAY = 1;
    public static final int BUS = 2;
    public static final int TRANSFER = 3;
    public static final int WALK = 4;

    /**
     * flag = true lets lint accept bitwise combinations of these constants. RECOMMEND_BOTH is a
     * separate bit, 4, rather than RECOMMEND_SHORT_TIME | RECOMMEND_SHORT_WALK, which would give
     * 3, so check for it by its own value.
     */
    @IntDef(flag = true, value = {
            RECOMMEND_NONE,
            RECOMMEND_SHORT_TIME,
            RECOMMEND_SHORT_WALK,
            RECOMMEND_BOTH,
            RECOMMEND_WALK
    })

    // 0-No Recommend
    // 1-recommend ShortestTime
    // 2-recommend MinimumWalking
    // 4-recommend ShortestTime and recommend MinimumWalking
    // 8-Recommend Walk path
    @Retention(RetentionPolicy.SOURCE)
    public @interface RecommendIndex {
    }

    public static final int RECOMMEND_NONE = 0;
    public static final int RECOMMEND_SHORT_TIME = 1;
    public static final int RECOMMEND_SHORT_WALK = 2;
    public static final int RECOMMEND_BOTH = 4;
    public static final int RECOMMEND_WALK = 8;

    /**
     * Android looks up this public static CREATOR to rebuild instances; createFromParcel hands the
     * Parcel to the constructor below.
     */
    public static final Parcelable.Creator<InCityData> CREATOR = new Parcelable.Creator<InCityData>() {
        @Override
        public InCityData createFromParcel(Parcel in) {
            return new InCityData(in);
        }

        @Override
        public InCityData[] newArray(int size) {
            return new InCityData[size];
        }
    };

    /**
     * 교통수단 타입 1.지하철, 2.버스, 3.복합교통, 4.도보
     */
    @TransportType
    public int mTransportType;

    // Recommendation Index
    @RecommendIndex
    public int mRecommendIndex;

    public String mRecommendType;
    /**
     * 기록시간
     */
    public long mRecordMiliseconds;
    /**
     * 소요시간 정보
     */
    public String mTimeTaken;
    /**
     * 이동과정 갯수
     */
    public int mTransportCount;
    /**
     * 총 예상 소요시간
     */
    public int mTotalTime;
    /**
     * 총 도보시간
     */
    public int mTotalWalkingTime;
    /**
     * 총 요금정보
     */
    public int mTotalFare;
    /**
     * 총 거리
     */
    public int mTotalDistance;
    /**
     * 평균 시간
     */
    public String mAverageTime;

    public String mLaneValue;

    /**
     * 대중교통 데이터
     */
    public List<InCityTransportData> mTransportList;
    /**
     * 대중교통 통과지점 데이터
     */
    public List<LaneGraphData> mLaneGraphList;

    // Selected Index
    public int mSelectedIndex = -1;

    // (Optional) Is Minimum Time
    public boolean mIsMinimumTime;

    // (Optional) Is My Route
    public boolean mIsMyRoute;

    // (Optional) Is Only Walking
    public boolean mIsOnlyWalking = false;

    /**
     * Leaves every field at its default: numbers 0, strings and both lists null, flags false, and
     * mSelectedIndex at -1.
     */
    public InCityData() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side alone shifts every later read.
     */
    public InCityData(Parcel in) {
        mTransportType = in.readInt();
        mRecommendIndex = in.readInt();
        mRecommendType = in.readString();
        mRecordMiliseconds = in.readLong();
        mTimeTaken = in.readString();
        mTransportCount = in.readInt();
        mTotalTime = in.readInt();
        mTotalWalkingTime = in.readInt();
        mTotalFare = in.readInt();
        mTotalDistance = in.readInt();
        mAverageTime = in.readString();
        mLaneValue = in.readString();
        // createTypedArrayList builds a new list through each element's CREATOR, and gives null
        // back when a null list was written.
        mTransportList = in.createTypedArrayList(InCityTransportData.CREATOR);
        mLaneGraphList = in.createTypedArrayList(LaneGraphData.CREATOR);
        mSelectedIndex = in.readInt();
        // Booleans travel as one byte, 1 or 0; any nonzero byte reads back as true.
        mIsMinimumTime = in.readByte() != 0;
        mIsMyRoute = in.readByte() != 0;
        mIsOnlyWalking = in.readByte() != 0;
    }

    public String getAverageTime() {
        return mAverageTime;
    }

    public List<LaneGraphData> getLaneGraphList() {
        return mLaneGraphList;
    }

    public String getLaneValue() {
        return mLaneValue;
    }

    @RecommendIndex
    public int getRecommendIndex() {
        return mRecommendIndex;
    }

    public String getRecommendType() {
        return mRecommendType;
    }

    public long getRecordMiliseconds() {
        return mRecordMiliseconds;
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public String getTimeTaken() {
        return mTimeTaken;
    }

    public int getTotalDistance() {
        return mTotalDistance;
    }

    public String getTotalDistanceToString() {
        // Formats the raw integer distance with the shared short distance formatter; unlike the
        // fare, no zero check happens here.
        return TransportTextUtil.formatDistanceShort(mTotalDistance);
    }

    public int getTotalFare() {
        return mTotalFare;
    }

    public String getTotalFareToString() {
        // Zero or a negative fare yields the fixed Korean no-fare-information label instead of an
        // amount, so 0 gives the label while 1250 goes to formatWon.
        if (mTotalFare <= 0)
            return "요금정보 없음";
        else
            return TransportTextUtil.formatWon(mTotalFare);
    }

    public int getTotalTime() {
        return mTotalTime;
    }

    public String getTotalTimeToString() {
        // Multiplies the stored total by 60 before formatting, so 75 is passed on as 4500.
        return TransportTextUtil.formatHoursMinutes(mTotalTime * 60);
    }

    public int getTotalWalkingTime() {
        return mTotalWalkingTime;
    }

    public String getTotalWalkingTimeToString() {
        // Same scaling as the total time: 12 becomes 720 before formatting.
        return TransportTextUtil.formatHoursMinutes(mTotalWalkingTime * 60);
    }

    public int getTransportCount() {
        return mTransportCount;
    }

    public List<InCityTransportData> getTransportList() {
        return mTransportList;
    }

    /**
     * Builds a fresh list of the segments whose move type is not walk; mTransportList itself is
     * left untouched, though the kept elements are the same objects.
     */
    public List<InCityTransportData> getTransportListToExceptWalking() {
        List<InCityTransportData> transportList = new ArrayList<>();

        if (mTransportList != null) {
            for (InCityTransportData tranportData : mTransportList) {
                // Comparison ignores case, so walk, WALK and Walk are all dropped; each element
                // needs a non-null move type, or this call throws NullPointerException.
                if (!tranportData.getMoveType().equalsIgnoreCase("walk")) {
                    transportList.add(tranportData);
                }
            }
        }
        // Never null: a null mTransportList, or one holding only walking segments, yields an empty
        // list.
        return transportList;
    }

    @TransportType
    public int getTransportType() {
        return mTransportType;
    }

    public boolean isMinimumTime() {
        return mIsMinimumTime;
    }

    public boolean isMyRoute() {
        return mIsMyRoute;
    }

    public boolean isOnlyWalking() {
        return mIsOnlyWalking;
    }

    public void setAverageTime(String averageTime) {
        this.mAverageTime = averageTime;
    }

    public void setLaneGraphList(List<LaneGraphData> graphList) {
        this.mLaneGraphList = graphList;
    }

    public void setLaneValue(String laneValue) {
        this.mLaneValue = laneValue;
    }

    public void setMinimumTime(boolean minimumTime) {
        this.mIsMinimumTime = minimumTime;
    }

    public void setMyRoute(boolean myRoute) {
        this.mIsMyRoute = myRoute;
    }

    public void setOnlyWalking(boolean onlyWalking) {
        this.mIsOnlyWalking = onlyWalking;
    }

    /**
     * The annotation guides lint only; the value is stored without any range check.
     */
    public void setRecommendIndex(@RecommendIndex int recommendIndex) {
        this.mRecommendIndex = recommendIndex;
    }

    public void setRecommendType(String recommendType) {
        this.mRecommendType = recommendType;
    }

    public void setRecordMiliseconds(long miliseconds) {
        this.mRecordMiliseconds = miliseconds;
    }

    /**
     * No bounds check against the transport list; -1 restores the value the field starts with.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.mSelectedIndex = selectedIndex;
    }

    public void setTimeTaken(String timeTaken) {
        this.mTimeTaken = timeTaken;
    }

    public void setTotalDistance(int totalDistance) {
        this.mTotalDistance = totalDistance;
    }

    public void setTotalFare(int totalFare) {
        this.mTotalFare = totalFare;
    }

    public void setTotalTime(int totalTime) {
        this.mTotalTime = totalTime;
    }

    public void setTotalWalkingTime(int totalWalkingTime) {
        this.mTotalWalkingTime = totalWalkingTime;
    }

    public void setTransportCount(int transportCount) {
        this.mTransportCount = transportCount;
    }

    public void setTransportList(List<InCityTransportData> transportList) {
        this.mTransportList = transportList;
    }

    public void setTransportType(@TransportType int transportType) {
        this.mTransportType = transportType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format read back by the Parcel constructor: transport type,
        // recommend index and type, record time, time taken, the five counts and totals, average
        // time, lane value, both lists, selected index, then the three flags.
        dest.writeInt(mTransportType);
        dest.writeInt(mRecommendIndex);
        dest.writeString(mRecommendType);
        dest.writeLong(mRecordMiliseconds);
        dest.writeString(mTimeTaken);
        dest.writeInt(mTransportCount);
        dest.writeInt(mTotalTime);
        dest.writeInt(mTotalWalkingTime);
        dest.writeInt(mTotalFare);
        dest.writeInt(mTotalDistance);
        dest.writeString(mAverageTime);
        dest.writeString(mLaneValue);
        // writeTypedList writes a marker for a null list, and each element writes itself through
        // its own writeToParcel.
        dest.writeTypedList(mTransportList);
        dest.writeTypedList(mLaneGraphList);
        dest.writeInt(mSelectedIndex);
        dest.writeByte((byte) (mIsMinimumTime ? 1 : 0));
        dest.writeByte((byte) (mIsMyRoute ? 1 : 0));
        dest.writeByte((byte) (mIsOnlyWalking ? 1 : 0));
    }
}
