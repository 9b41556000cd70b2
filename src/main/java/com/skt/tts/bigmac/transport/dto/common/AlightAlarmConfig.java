/*
 * Holds a set of numeric alighting settings and one flag as a Jackson-mapped bean, with each JSON
 * key bound to a public field that has a matching getter and setter. Unlike Address and Alarm, it
 * is not Parcelable. It has no logic beyond reading and writing fields, so every rule about these
 * values lives in the code that reads them.
 */
package com.skt.tts.bigmac.transport.dto.common;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The inclusion rule applies when Jackson writes this object. Every field is a primitive, so none
 * can ever be null.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class AlightAlarmConfig {

    /**
     * The ratios are doubles and the distances are ints, except the off-course distance, which is
     * a double. No range or unit is checked here, and the setters store any value they are given.
     */
    @JsonProperty(value = "alightMovingRatio") public double mAlightMovingRatio;
    @JsonProperty(value = "alightMovingDistance") public int mAlightMovingDistance;
    @JsonProperty(value = "alightArrivalRatio") public double mAlightArrivalRatio;
    @JsonProperty(value = "alightArrivalDistance") public int mAlightArrivalDistance;
    @JsonProperty(value = "alightWalkingArrivalRatio") public double mAlightWalkingArrivalRatio;
    @JsonProperty(value = "alightWalkingArrivalDistance") public int mAlightWalkingArrivalDistance;
    @JsonProperty(value = "alightOffCourseDistance") public double mAlightOffCourseDistance;
    @JsonProperty(value = "alightAllowAccuracy") public int mAlightAllowAccuracy;
    /**
     * Stays false when the JSON has no apGatherFlag key, because Jackson leaves a missing property
     * at its initial value.
     */
    @JsonProperty(value = "apGatherFlag") public boolean mApGatherFlag;

    public int getAlightAllowAccuracy() {
        return mAlightAllowAccuracy;
    }

    public int getAlightArrivalDistance() {
        return mAlightArrivalDistance;
    }

    public double getAlightArrivalRatio() {
        return mAlightArrivalRatio;
    }

    public int getAlightMovingDistance() {
        return mAlightMovingDistance;
    }

    public double getAlightMovingRatio() {
        return mAlightMovingRatio;
    }

    public double getAlightOffCourseDistance() {
        return mAlightOffCourseDistance;
    }

    public int getAlightWalkingArrivalDistance() {
        return mAlightWalkingArrivalDistance;
    }

    public double getAlightWalkingArrivalRatio() {
        return mAlightWalkingArrivalRatio;
    }

    public boolean isApGatherFlag() {
        return mApGatherFlag;
    }

    public void setAlightAllowAccuracy(int alightAllowAccuracy) {
        mAlightAllowAccuracy = alightAllowAccuracy;
    }

    public void setAlightArrivalDistance(int alightArrivalDistance) {
        mAlightArrivalDistance = alightArrivalDistance;
    }

    public void setAlightArrivalRatio(double alightArrivalRatio) {
        mAlightArrivalRatio = alightArrivalRatio;
    }

    public void setAlightMovingDistance(int alightMovingDistance) {
        mAlightMovingDistance = alightMovingDistance;
    }

    public void setAlightMovingRatio(double alightMovingRatio) {
        mAlightMovingRatio = alightMovingRatio;
    }

    public void setAlightOffCourseDistance(double alightOffCourseDistance) {
        mAlightOffCourseDistance = alightOffCourseDistance;
    }

    public void setAlightWalkingArrivalDistance(int alightWalkingArrivalDistance) {
        mAlightWalkingArrivalDistance = alightWalkingArrivalDistance;
    }

    public void setAlightWalkingArrivalRatio(double alightWalkingArrivalRatio) {
        mAlightWalkingArrivalRatio = alightWalkingArrivalRatio;
    }

    public void setApGatherFlag(boolean apGatherFlag) {
        mApGatherFlag = apGatherFlag;
    }

    @Override
    public String toString() {
        // Leaves out mApGatherFlag, so the printed form does not show the flag.
        return "AlightAlarmConfig{" +
                "mAlightMovingRatio=" + mAlightMovingRatio +
                ", mAlightMovingDistance=" + mAlightMovingDistance +
                ", mAlightArrivalRatio=" + mAlightArrivalRatio +
                ", mAlightArrivalDistance=" + mAlightArrivalDistance +
                ", mAlightWalkingArrivalRatio=" + mAlightWalkingArrivalRatio +
                ", mAlightWalkingArrivalDistance=" + mAlightWalkingArrivalDistance +
                ", mAlightOffCourseDistance=" + mAlightOffCourseDistance +
                ", mAlightAllowAccuracy=" + mAlightAllowAccuracy +
                '}';
    }
}
