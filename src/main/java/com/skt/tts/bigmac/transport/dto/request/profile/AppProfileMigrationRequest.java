/*
 * Pairs a user id with an AppUserProfile for migrating an app profile, serialized as userId and
 * userProfile.
 */
package com.skt.tts.bigmac.transport.dto.request.profile;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.AppUserProfile;

/**
 * Define request of app profile migrate.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class AppProfileMigrationRequest {

    /**
     * A primitive long, so it is 0 when never set.
     */
    @JsonProperty("userId")
    public long mUserId;

    /**
     * A null profile is left out of the JSON under NON_EMPTY.
     */
    @JsonProperty("userProfile")
    public AppUserProfile mUserProfile;

    public AppProfileMigrationRequest() {}

    public long getUserId() {
        return mUserId;
    }

    public AppUserProfile getUserProfile() {
        return mUserProfile;
    }

    public void setUserId(long mUserId) {
        this.mUserId = mUserId;
    }
    public void setUserProfile(AppUserProfile mUserProfile) {
        this.mUserProfile = mUserProfile;
    }

    @Override
    public String toString() {
        return "AppProfileMigrationRequest{" +
                "mUserId=" + mUserId +
                ", mUserProfile=" + mUserProfile +
                '}';
    }
}
