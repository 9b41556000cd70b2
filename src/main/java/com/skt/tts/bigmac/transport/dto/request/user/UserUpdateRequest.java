/*
 * Carries the values sent when updating a user: app version, OS build number, and nested
 * mobile-device and token objects. No inclusion rule is declared here, so unset fields stay null
 * in the object rather than being dropped by this class. Each field has a plain getter and a
 * setter that stores the value as given.
 */
package com.skt.tts.bigmac.transport.dto.request.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.UserMobileDevice;
import com.skt.tts.bigmac.transport.dto.common.UserToken;

/**
 * Request transfer object of APIs that update user information.
 *
 */
public class UserUpdateRequest {

    /**
     * App version.
     */
    @JsonProperty("appVersion")
    public String mAppVersion;

    /**
     * OS build number.
     */
    @JsonProperty("osBuildNumber")
    public String mOsBuildNumber;

    /**
     * {@link UserMobileDevice} instance.
     */
    @JsonProperty("userMobileDevice")
    public UserMobileDevice mUserMobileDevice;

    /**
     * {@link UserToken} instance.
     */
    @JsonProperty("userToken")
    public UserToken mUserToken;

    public String getAppVersion() {
        return mAppVersion;
    }

    public String getOsBuildNumber() {
        return mOsBuildNumber;
    }

    public UserMobileDevice getUserMobileDevice() {
        return mUserMobileDevice;
    }

    public UserToken getUserToken() {
        return mUserToken;
    }

    public void setAppVersion(String appVersion) {
        this.mAppVersion = appVersion;
    }

    public void setOsBuildNumber(String osBuildNumber) {
        this.mOsBuildNumber = osBuildNumber;
    }

    /**
     * Stores the reference itself, so the caller's later edits to the device object travel with
     * this request.
     */
    public void setUserMobileDevice(UserMobileDevice userMobileDevice) {
        this.mUserMobileDevice = userMobileDevice;
    }

    public void setUserToken(UserToken userToken) {
        this.mUserToken = userToken;
    }

    /**
     * Starts with the token and otherwise follows a different order from the declarations.
     */
    @Override
    public String toString() {
        return "UserUpdateRequest{" +
                "mUserToken=" + mUserToken +
                ", mAppVersion='" + mAppVersion + '\'' +
                ", mOsBuildNumber='" + mOsBuildNumber + '\'' +
                ", mUserMobileDevice=" + mUserMobileDevice +
                '}';
    }
}
