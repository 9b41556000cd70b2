/*
 * Wraps the user profile returned after a profile delete, read from "userProfile". Unlike the
 * other profile results, it does not extend HeaderDto, so it carries no header fields.
 */
package com.skt.tts.bigmac.transport.dto.response.profile;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.AppUserProfile;

/**
 * 앱 프로파일 삭제 결과
 */
public class DelAppProfileResponse {

    @JsonProperty("userProfile")
    public AppUserProfile mUserProfile;

    public AppUserProfile getUserProfile() {
        return mUserProfile;
    }

    public void setUserProfile(AppUserProfile userProfile) {
        mUserProfile = userProfile;
    }

    @Override
    public String toString() {
        return "DelAppProfileResponse{" +
                "mUserProfile=" + mUserProfile +
                "}";
    }
}
