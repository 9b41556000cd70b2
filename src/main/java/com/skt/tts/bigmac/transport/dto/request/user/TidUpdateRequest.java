/*
 * Carries the four string values sent when updating a user's TID data: device ID, ID token, MDN
 * and state ID. The NON_EMPTY rule drops any of them that is null or empty from the JSON, so a
 * caller sends only what it sets.
 */
package com.skt.tts.bigmac.transport.dto.request.user;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request transfer object of APIs that update user TID information.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class TidUpdateRequest {

    /**
     * User device unique ID.
     */
    @JsonProperty("deviceId")
    public String deviceId;

    /**
     * TID information.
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
     * Plain setters with no checks. Once serialized under NON_EMPTY, an empty string has the same
     * effect as null.
     */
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

    /**
     * Wraps each value in single quotes, so a null field reads as 'null'.
     */
    @Override
    public String toString() {
        return "TidUpdateRequest{" +
                "deviceId='" + deviceId + '\'' +
                ", idToken='" + idToken + '\'' +
                ", mdn='" + mdn + '\'' +
                ", stateId='" + stateId + '\'' +
                '}';
    }
}
