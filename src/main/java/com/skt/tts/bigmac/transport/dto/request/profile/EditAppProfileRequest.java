/*
 * Wraps an AppUserProfile for editing the app profile, plus a user id field that is marked
 * @JsonIgnore and has no accessors.
 */
package com.skt.tts.bigmac.transport.dto.request.profile;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.AppUserProfile;

/**
 * Define request of app profile edit.
 *
 */
@JsonInclude(JsonInclude.Include.NON_ABSENT)
public class EditAppProfileRequest {
    /**
     * The class uses NON_ABSENT, so this is dropped from the JSON only when it is null.
     */
    @JsonProperty("userProfile")
    public AppUserProfile mUserProfile;

    /**
     * It is public and has no getter, setter or toString entry, so code sets and reads it
     * directly.
     */
    @JsonProperty("userId")
    @JsonIgnore
    public long userId;

    public EditAppProfileRequest(){

    }

    public AppUserProfile getUserProfile() {
        return mUserProfile;
    }

    public void setUserProfile(AppUserProfile userProfile) {
        this.mUserProfile = userProfile;
    }

    @Override
    public String toString() {
        return "EditAppProfileRequest{" +
                "userProfile=" + mUserProfile +
                '}';
    }
}
