/*
 * Gathers the values used when asking whether a user exists: access key, MDN, device ID, carrier,
 * state ID, ID token, app version and OS build number, plus nested mobile-device and token
 * objects. Every field is public and also reachable through a plain getter and setter pair, with
 * no checks or copying. Under NON_EMPTY, null or empty strings and null nested objects are left
 * out of the JSON, so one class can serve callers that fill different subsets.
 */
package com.skt.tts.bigmac.transport.dto.request.user;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.UserMobileDevice;
import com.skt.tts.bigmac.transport.dto.common.UserToken;

/**
 * Request transfer object that checks whether the user exists.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class UserExistRequest {

    /**
     * Access key.
     */
    public String mAccessKey;

    /**
     * App version.
     */
    @JsonProperty("appVersion")
    public String mAppVersion;

    /**
     * Carrier id.
     */
    @JsonProperty("carrier")
    public String mCarrier;

    /**
     * User device identification value.
     */
    @JsonProperty("deviceId")
    public String mDeviceId;

    /**
     * User's ID Token.
     */
    @JsonProperty("idToken")
    public String mIdToken;

    /**
     * User's MDN information.
     */
    @JsonProperty("mdn")
    public String mMdn;

    /**
     * OS build number.
     */
    @JsonProperty("osBuildNumber")
    public String mOsBuildNumber;

    /**
     * State ID of the request.
     */
    @JsonProperty("stateId")
    public String mStateId;

    /**
     * User mobile device information.
     */
    @JsonProperty("userMobileDevice")
    public UserMobileDevice mUserMobileDevice;

    /**
     * {@link UserToken} instance.
     */
    @JsonProperty("userToken")
    public UserToken mUserToken;

    public String getAccessKey() {
        return mAccessKey;
    }

    public String getAppVersion() {
        return mAppVersion;
    }

    public String getCarrier() {
        return mCarrier;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getIdToken() {
        return mIdToken;
    }

    public String getMdn() {
        return mMdn;
    }

    public String getOsBuildNumber() {
        return mOsBuildNumber;
    }

    public String getStateId() {
        return mStateId;
    }

    public UserMobileDevice getUserMobileDevice() {
        return mUserMobileDevice;
    }

    public UserToken getUserToken() {
        return mUserToken;
    }

    /**
     * Each setter overwrites one field and never rejects input, so any mix of set and unset values
     * is possible.
     */
    public void setAccessKey(String accessKey) {
        this.mAccessKey = accessKey;
    }

    public void setAppVersion(String appVersion) {
        this.mAppVersion = appVersion;
    }

    public void setCarrier(String carrier) {
        this.mCarrier = carrier;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setIdToken(String idToken) {
        this.mIdToken = idToken;
    }

    public void setMdn(String mdn) {
        this.mMdn = mdn;
    }

    public void setOsBuildNumber(String osBuildNumber) {
        this.mOsBuildNumber = osBuildNumber;
    }

    public void setStateId(String stateId) {
        this.mStateId = stateId;
    }

    /**
     * Stores the given device object itself, so changes the caller makes to it later are reflected
     * when this request is serialized.
     */
    public void setUserMobileDevice(UserMobileDevice userMobileDevice) {
        this.mUserMobileDevice = userMobileDevice;
    }

    /**
     * The same reference-keeping rule applies to the token object. Passing null drops userToken
     * from the JSON under NON_EMPTY.
     */
    public void setUserToken(UserToken userToken) {
        this.mUserToken = userToken;
    }

    /**
     * Lists all ten fields in an order different from their declaration. Strings are quoted, and
     * nested objects are printed through their own toString.
     */
    @Override
    public String toString() {
        return "UserExistRequest{" +
                "mAccessKey='" + mAccessKey + '\'' +
                ", mMdn='" + mMdn + '\'' +
                ", mDeviceId='" + mDeviceId + '\'' +
                ", mCarrier='" + mCarrier + '\'' +
                ", mStateId='" + mStateId + '\'' +
                ", mIdToken='" + mIdToken + '\'' +
                ", mAppVersion='" + mAppVersion + '\'' +
                ", mUserMobileDevice=" + mUserMobileDevice +
                ", mUserToken=" + mUserToken +
                ", mOsBuildNumber='" + mOsBuildNumber + '\'' +
                '}';
    }
}
