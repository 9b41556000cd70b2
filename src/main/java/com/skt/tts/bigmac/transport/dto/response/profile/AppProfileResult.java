/*
 * Combines a user's alarms, the common profile, the numeric user id and the user profile into one
 * response built on the HeaderDto fields. Each field is filled from its own JSON key and exposed
 * through a plain getter and setter pair, with no checks or derived values.
 */
package com.skt.tts.bigmac.transport.dto.response.profile;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.Alarm;
import com.skt.tts.bigmac.transport.dto.common.AppCommonProfile;
import com.skt.tts.bigmac.transport.dto.common.AppUserProfile;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.List;

/**
 * 앱 프로파일 결과
 */
public class AppProfileResult extends HeaderDto {

    @JsonProperty("alarms")
    public List<Alarm> mAlarms;

    @JsonProperty("commonProfile")
    public AppCommonProfile mCommonProfile;

    /**
     * Primitive long, so a missing "userId" key leaves 0 rather than null, and 0 cannot be told
     * apart from an absent id.
     */
    @JsonProperty("userId")
    public long mUserId;

    @JsonProperty("userProfile")
    public AppUserProfile mUserProfile;

    public List<Alarm> getAlarms() {
        return mAlarms;
    }

    public AppCommonProfile getCommonProfile() {
        return mCommonProfile;
    }

    public long getUserId() {
        return mUserId;
    }

    public AppUserProfile getUserProfile() {
        return mUserProfile;
    }

    public void setAlarms(List<Alarm> alarms) {
        mAlarms = alarms;
    }

    public void setCommonProfile(AppCommonProfile commonProfile) {
        mCommonProfile = commonProfile;
    }

    public void setUserId(long userId) {
        mUserId = userId;
    }

    public void setUserProfile(AppUserProfile userProfile) {
        mUserProfile = userProfile;
    }

    @Override
    public String toString() {
        // The text shows the user id and both profiles; the alarm list is not part of the output.
        return "AppProfileResult{" +
                "mUserId=" + mUserId +
                ", mUserProfile=" + mUserProfile +
                ", mCommonProfile=" + mCommonProfile +
                "}";
    }
}
