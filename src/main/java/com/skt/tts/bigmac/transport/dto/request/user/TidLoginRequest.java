package com.skt.tts.bigmac.transport.dto.request.user;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request transfer object of APIs that user login by TID information like TID information, user ID, MDN, etc..
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class TidLoginRequest {

    /**
     * User device identification value.
     */
    @JsonProperty("deviceId")
    public String deviceId;

    /**
     * ID token.
     */
    @JsonProperty("idToken")
    public String idToken;

    /**
     * User's MDN information.
     */
    @JsonProperty("mdn")
    public String mdn;

    /**
     * State ID of the request.
     */
    @JsonProperty("stateId")
    public String stateId;

    /**
     * User identification value.
     */
    @JsonProperty("userId")
    public long userId;

    /**
     * Under NON_EMPTY, null or empty strings are dropped from the JSON.
     */
    public String getDeviceId() {
        return deviceId;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getMdn() {
        return mdn;
    }

    public String getStateId() {
        return stateId;
    }

    /**
     * userId is a primitive long, so it always has a value and starts at 0.
     */
    public long getUserId() {
        return userId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public void setMdn(String mdn) {
        this.mdn = mdn;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // userId is shown in quotes here as if it were a string, although it is serialized as a
        // number.
        return "TidLoginRequest{" +
                "deviceId='" + deviceId + '\'' +
                ", idToken='" + idToken + '\'' +
                ", mdn='" + mdn + '\'' +
                ", stateId='" + stateId + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
