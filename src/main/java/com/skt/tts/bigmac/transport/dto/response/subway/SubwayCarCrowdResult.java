/*
 * Holds the per-car crowding response for one subway station: the station and its neighbours, line
 * data, a reference time, and separate lists of approaching trains for the up and down directions.
 * Each train is a nested SubwayCarCrowd carrying overall and per-car crowding, per-car cooling
 * data and recommended car numbers. The nested class maps a car's crowd type to a display color
 * through SubwayCrowdColorUtils and answers whether a given car is recommended. Both helpers take
 * 1-based car numbers and return a default instead of failing when their list is empty.
 */
package com.skt.tts.bigmac.transport.dto.response.subway;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Time;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.base.util.SubwayCrowdColorUtils;

import java.util.List;

/**
 * 지하철 객차 혼잡도 응답 DTO
 */
public class SubwayCarCrowdResult extends HeaderDto {

    /**
     * Primitive long, so an absent "stationId" reads as 0 and cannot be told apart from an
     * explicit 0.
     */
    @JsonProperty("stationId")
    public long mStationId;

    @JsonProperty("stationName")
    public String mStationName;

    @JsonProperty("nextStationName")
    public String mNextStationName;

    @JsonProperty("prevStationName")
    public String mPrevStationName;

    /**
     * Boxed Boolean, so an absent "isRealtime" key leaves null. The primitive flags below default
     * to false instead.
     */
    @JsonProperty("isRealtime")
    public Boolean isRealtime;

    /**
     * Trains heading in the up direction, one SubwayCarCrowd each. The list is null when the key
     * is absent.
     */
    @JsonProperty("upCarCrowd")
    public List<SubwayCarCrowd> mUpCarCrowd;

    /**
     * Down-direction counterpart of mUpCarCrowd, with the same null behaviour.
     */
    @JsonProperty("downCarCrowd")
    public List<SubwayCarCrowd> mDownCarCrowd;

    @JsonProperty("referenceTime")
    public Time mReferenceTime;

    /**
     * Primitive int, so a missing "lineNo" reads as 0. mLineNoName is a separate field that is set
     * independently.
     */
    @JsonProperty("lineNo")
    public int mLineNo;

    @JsonProperty("lineNoName")
    public String mLineNoName;

    /**
     * Primitive booleans, so an absent key reads as false, the same as an explicit false.
     */
    @JsonProperty("prevStationAvailable")
    public boolean mPrevStationAvailable;

    @JsonProperty("nextStationAvailable")
    public boolean mNextStationAvailable;

    /**
     * Starts with "is" like isRealtime but is primitive. Its accessors are isRealtimeCrowdLine and
     * setRealtimeCrowdLine.
     */
    @JsonProperty("isRealtimeCrowdLine")
    public boolean isRealtimeCrowdLine;

    public List<SubwayCarCrowd> getDownCarCrowd() {
        return mDownCarCrowd;
    }

    public int getLineNo() {
        return mLineNo;
    }

    public String getLineNoName() {
        return mLineNoName;
    }

    public String getNextStationName() {
        return mNextStationName;
    }

    public String getPrevStationName() {
        return mPrevStationName;
    }

    /**
     * Returns the boxed value, so using it directly in a condition throws NullPointerException
     * when the JSON omitted "isRealtime".
     */
    public Boolean getRealtime() {
        return isRealtime;
    }

    public Time getReferenceTime() {
        return mReferenceTime;
    }

    public long getStationId() {
        return mStationId;
    }

    public String getStationName() {
        return mStationName;
    }

    public List<SubwayCarCrowd> getUpCarCrowd() {
        return mUpCarCrowd;
    }

    public boolean isNextStationAvailable() {
        return mNextStationAvailable;
    }

    public boolean isPrevStationAvailable() {
        return mPrevStationAvailable;
    }

    public boolean isRealtimeCrowdLine() { return isRealtimeCrowdLine; }

    public void setDownCarCrowd(List<SubwayCarCrowd> downCarCrowd) {
        mDownCarCrowd = downCarCrowd;
    }

    public void setLineNo(int lineNo) {
        mLineNo = lineNo;
    }

    public void setLineNoName(String lineNoName) {
        mLineNoName = lineNoName;
    }

    public void setNextStationAvailable(boolean nextStationAvailable) {
        mNextStationAvailable = nextStationAvailable;
    }

    public void setNextStationName(String nextStationName) {
        mNextStationName = nextStationName;
    }

    public void setPrevStationAvailable(boolean prevStationAvailable) {
        mPrevStationAvailable = prevStationAvailable;
    }

    public void setPrevStationName(String prevStationName) {
        mPrevStationName = prevStationName;
    }

    /**
     * Accepts null, which puts the field back in the same state as a response that lacked the key.
     */
    public void setRealtime(Boolean realtime) {
        isRealtime = realtime;
    }

    public void setRealtimeCrowdLine(boolean realtimeCrowdLine) {
        isRealtimeCrowdLine = realtimeCrowdLine;
    }

    public void setReferenceTime(Time referenceTime) {
        mReferenceTime = referenceTime;
    }

    public void setStationId(long stationId) {
        mStationId = stationId;
    }

    public void setStationName(String stationName) {
        mStationName = stationName;
    }

    public void setUpCarCrowd(List<SubwayCarCrowd> upCarCrowd) {
        mUpCarCrowd = upCarCrowd;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes, so an empty name prints as '' and stays
        // visible.
        return "SubwayCarCrowdResult{" +
                "mStationId=" + mStationId +
                ", mStationName='" + mStationName + '\'' +
                ", mNextStationName='" + mNextStationName + '\'' +
                ", mPrevStationName='" + mPrevStationName + '\'' +
                ", isRealtime=" + isRealtime +
                ", mUpCarCrowd=" + mUpCarCrowd +
                ", mDownCarCrowd=" + mDownCarCrowd +
                ", mReferenceTime=" + mReferenceTime +
                ", mLineNo=" + mLineNo +
                ", mLineNoName='" + mLineNoName + '\'' +
                ", mPrevStationAvailable=" + mPrevStationAvailable +
                ", mNextStationAvailable=" + mNextStationAvailable +
                ", isRealtimeCrowdLine=" + isRealtimeCrowdLine +
                '}';
    }

    /**
     * One train approaching the station, with arrival timing, route ends and crowding.
     * mCarCrowdType is read by position, with car 1 at index 0. mCarRecommendation instead holds
     * car numbers that are matched by value, so the two lists follow different conventions.
     */
    public static class SubwayCarCrowd {
        @JsonProperty("time")
        public Time mTime;
        /**
         * Starts at -1 so that, when the JSON has no "remainSeconds", the value stays -1 and can
         * be told apart from a real 0.
         */
        @JsonProperty("remainSeconds")
        public int mRemainSeconds = -1;
        @JsonProperty("arrivalText")
        public String mArrivalText;
        @JsonProperty("headSign")
        public String mHeadSign;
        @JsonProperty("expressType")
        public String mExpressType;
        /**
         * First and last station IDs are primitive longs, so absent keys read as 0.
         */
        @JsonProperty("firstStationId")
        public long mFirstStationId;
        @JsonProperty("lastStationId")
        public long mLastStationId;
        @JsonProperty("isCircle")
        public boolean isCircle;
        @JsonProperty("trainNo")
        public String mTrainNo;
        @JsonProperty("crowdType")
        public String mCrowdType;
        /**
         * Primitive, so an absent "crowdValue" reads as 0.
         */
        @JsonProperty("crowdValue")
        public int mCrowdValue;
        @JsonProperty("isRealtimeCrowd")
        public boolean mIsRealtimeCrowd;
        /**
         * One crowd type string per car, in car order. getSubwayCarCrowdTypeColor reads it by
         * position.
         */
        @JsonProperty("carCrowdType")
        public List<String> mCarCrowdType;
        /**
         * Per-car numeric values in the same car order as mCarCrowdType. Nothing here checks that
         * the two lists have equal length.
         */
        @JsonProperty("carCrowdValue")
        public List<Integer> mCarCrowdValue;
        @JsonProperty("lightCoolingCar")
        public List<Integer> mLightCoolingCar;

        /**
         * Car numbers to recommend, checked by value in isCarRecommend, so their order does not
         * matter. For example, [2, 5] makes isCarRecommend(2) and isCarRecommend(5) true and every
         * other car false.
         */
        @JsonProperty("carRecommendation")
        public List<Integer> mCarRecommendation;

        public String getArrivalText() {
            return mArrivalText;
        }

        public List<String> getCarCrowdType() {
            return mCarCrowdType;
        }

        public List<Integer> getCarCrowdValue() {
            return mCarCrowdValue;
        }

        public List<Integer> getCarRecommendation() {
            return mCarRecommendation;
        }

        public String getCrowdType() {
            return mCrowdType;
        }

        public int getCrowdValue() {
            return mCrowdValue;
        }

        public String getExpressType() {
            return mExpressType;
        }

        public long getFirstStationId() {
            return mFirstStationId;
        }

        public String getHeadSign() {
            return mHeadSign;
        }

        public long getLastStationId() {
            return mLastStationId;
        }

        public List<Integer> getLightCoolingCar() {
            return mLightCoolingCar;
        }

        public int getRemainSeconds() {
            return mRemainSeconds;
        }

        // carIndex is 1-based
        @JsonIgnore
        public int getSubwayCarCrowdTypeColor(int carIndex) {
            // Returns -1 when ValidationUtils.isEmpty reports no crowd types or when carIndex is
            // past the end. For example, with 10 types car 11 gives -1 while car 10 reads index 9.
            // carIndex must be at least 1: a value of 0 or below passes this check and makes get
            // throw IndexOutOfBoundsException.
            if (ValidationUtils.isEmpty(mCarCrowdType) || carIndex > mCarCrowdType.size()) {
                return -1;
            }

            // Shifts the 1-based car number to a 0-based index. For example, car 3 reads
            // mCarCrowdType.get(2), and SubwayCrowdColorUtils turns that type string into the int
            // color returned here.
            return SubwayCrowdColorUtils.getCrowdColor(mCarCrowdType.get(carIndex - 1));
        }

        public Time getTime() {
            return mTime;
        }

        public String getTrainNo() {
            return mTrainNo;
        }

        public boolean isCarRecommend(int car) {
            // When ValidationUtils.isEmpty reports no recommendations, every car is treated as not
            // recommended and contains is never called.
            if (ValidationUtils.isEmpty(mCarRecommendation)) {
                return false;
            }

            // car is autoboxed to Integer and compared with equals, so matching is by value with
            // no index shift, unlike getSubwayCarCrowdTypeColor.
            return mCarRecommendation.contains(car);
        }

        public boolean isCircle() {
            return isCircle;
        }

        public boolean isRealtimeCrowd() {
            return mIsRealtimeCrowd;
        }

        public void setArrivalText(String arrivalText) {
            mArrivalText = arrivalText;
        }

        public void setCarCrowdType(List<String> carCrowdType) {
            mCarCrowdType = carCrowdType;
        }

        public void setCarCrowdValue(List<Integer> carCrowdValue) {
            mCarCrowdValue = carCrowdValue;
        }

        public void setCarRecommendation(List<Integer> carRecommendation) {
            mCarRecommendation = carRecommendation;
        }

        public void setCircle(boolean circle) {
            isCircle = circle;
        }

        public void setCrowdType(String crowdType) {
            mCrowdType = crowdType;
        }

        public void setCrowdValue(int crowdValue) {
            mCrowdValue = crowdValue;
        }

        public void setExpressType(String expressType) {
            mExpressType = expressType;
        }

        public void setFirstStationId(long firstStationId) {
            mFirstStationId = firstStationId;
        }

        public void setHeadSign(String headSign) {
            mHeadSign = headSign;
        }

        public void setLastStationId(long lastStationId) {
            mLastStationId = lastStationId;
        }

        public void setLightCoolingCar(List<Integer> lightCoolingCar) {
            mLightCoolingCar = lightCoolingCar;
        }

        public void setRealtimeCrowd(boolean realtimeCrowd) {
            mIsRealtimeCrowd = realtimeCrowd;
        }

        /**
         * Any value set here replaces the -1 default, so a caller that sets 0 loses the "not sent"
         * marker.
         */
        public void setRemainSeconds(int remainSeconds) {
            mRemainSeconds = remainSeconds;
        }

        public void setTime(Time time) {
            mTime = time;
        }

        public void setTrainNo(String trainNo) {
            mTrainNo = trainNo;
        }

        @Override
        public String toString() {
            return "SubwayCarCrowd{" +
                    "mTime=" + mTime +
                    ", mRemainSeconds=" + mRemainSeconds +
                    ", mArrivalText='" + mArrivalText + '\'' +
                    ", mHeadSign='" + mHeadSign + '\'' +
                    ", mExpressType='" + mExpressType + '\'' +
                    ", mFirstStationId=" + mFirstStationId +
                    ", mLastStationId=" + mLastStationId +
                    ", isCircle=" + isCircle +
                    ", mTrainNo='" + mTrainNo + '\'' +
                    ", mCrowdType='" + mCrowdType + '\'' +
                    ", mCrowdValue=" + mCrowdValue +
                    ", mIsRealtimeCrowd=" + mIsRealtimeCrowd +
                    ", mCarCrowdType=" + mCarCrowdType +
                    ", mCarCrowdValue=" + mCarCrowdValue +
                    ", mLightCoolingCar=" + mLightCoolingCar +
                    ", mCarRecommendation=" + mCarRecommendation +
                    '}';
        }
    }
}
