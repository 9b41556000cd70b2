/*
 * Holds the common profile, user id and user profile returned after a profile edit, plus the
 * HeaderDto fields. It has the same fields as AppProfileResult except the alarm list, each with a
 * plain getter and setter.
 */
package com.skt.tts.bigmac.transport.dto.response.profile;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.AppCommonProfile;
import com.skt.tts.bigmac.transport.dto.common.AppUserProfile;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

/**
 * 앱 프로파일 수정 결과
 */
public class EditAppProfileResult extends HeaderDto {

    @JsonProperty("commonProfile")
    public AppCommonProfile mCommonProfile;

    /**
     * A primitive long, so it defaults to 0 when "userId" is missing from the JSON.
     */
    @JsonProperty("userId")
    public long mUserId;

    @JsonProperty("userProfile")
    public AppUserProfile mUserProfile;

    public AppCommonProfile getCommonProfile() {
        return mCommonProfile;
    }

    public long getUserId() {
        return mUserId;
    }

    public AppUserProfile getUserProfile() {
        return mUserProfile;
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
        // The text begins with "AppProfileResult{" and shows the user id and user profile only;
        // the common profile is not printed.
        return "AppProfileResult{" +
                "mUserId=" + mUserId +
                ", mUserProfile=" + mUserProfile +
                "}";
    }
}
