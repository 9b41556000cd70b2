/*
 * Wraps the account status code that Jackson reads and writes under "statusCode", leaving the key
 * out when it is null or empty.
 */
package com.skt.tts.bigmac.transport.dto.common;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Account status of the user, e.g. statusCode "AVAILABLE".
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class UserStatus {

    @JsonProperty("statusCode")
    public String mStatusCode;

    /**
     * Returns null when the key was absent from the JSON.
     */
    public String getStatusCode() {
        return mStatusCode;
    }

    public void setStatusCode(String statusCode) {
        mStatusCode = statusCode;
    }

    @Override
    public String toString() {
        return "UserStatus{" +
                "mStatusCode='" + mStatusCode + '\'' +
                '}';
    }
}
