/*
 * Carries a user id and three timestamps, for city codes, transit colors and alarms, when asking
 * for the app profile. The three timestamps carry their JSON names, while the user id field is
 * also marked @JsonIgnore.
 */
package com.skt.tts.bigmac.transport.dto.request.profile;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Define request of app profile inquires.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class AppProfileRequest {

    @JsonProperty("userId")
    @JsonIgnore
    public long mUserId;

    /**
     * The timestamps are plain longs, so 0 is their value until they are set; no unit is fixed
     * here.
     */
    @JsonProperty("cityCodeLastUpdateAt")
    public long mCityCodeLastUpdateAt;

    @JsonProperty("transitColorLastUpdateAt")
    public long mTransitColorLastUpdateAt;

    @JsonProperty("alarmLastUpdateAt")
    public long mAlarmLastUpdateAt;

    /**
     * Leaves every field at 0.
     */
    public AppProfileRequest() {}

    /**
     * Sets only the user id; the three timestamps stay 0 until their setters run. For example, new
     * AppProfileRequest(7) reports 0 for each LastUpdateAt value.
     */
    public AppProfileRequest(long mUserId) {
        this.mUserId = mUserId;
    }

    public long getAlarmLastUpdateAt() {
        return mAlarmLastUpdateAt;
    }

    public long getCityCodeLastUpdateAt() {
        return mCityCodeLastUpdateAt;
    }

    public long getTransitColorLastUpdateAt() {
        return mTransitColorLastUpdateAt;
    }

    public long getUserId() {
        return mUserId;
    }

    public void setAlarmLastUpdateAt(long mAlarmLastUpdateAt) {
        this.mAlarmLastUpdateAt = mAlarmLastUpdateAt;
    }
    public void setCityCodeLastUpdateAt(long mCityCodeLastUpdateAt) {
        this.mCityCodeLastUpdateAt = mCityCodeLastUpdateAt;
    }
    public void setTransitColorLastUpdateAt(long mTransitColorLastUpdateAt) {
        this.mTransitColorLastUpdateAt = mTransitColorLastUpdateAt;
    }
    public void setUserId(long userId) {
        this.mUserId = userId;
    }

    @Override
    public String toString() {
        return "AppProfileRequest{" +
                "mUserId=" + mUserId +
                ", mCityCodeLastUpdateAt=" + mCityCodeLastUpdateAt +
                ", mTransitColorLastUpdateAt=" + mTransitColorLastUpdateAt +
                ", mAlarmLastUpdateAt=" + mAlarmLastUpdateAt +
                '}';
    }
}
