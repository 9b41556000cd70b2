/*
 * Holds the authorization code, client secret and OS type for a TID verification call. The OS type
 * starts as ANDROID, so a caller only needs to set the other two unless it overrides that value.
 */
package com.skt.tts.bigmac.transport.dto.request.user;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request transfer object of APIs that verify the TID information.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class TidVerificationRequest {

    /**
     * Authorization code.
     */
    @JsonProperty("authorizationCode")
    public String mAuthorizationCode;

    /**
     * Client secret.
     */
    @JsonProperty("clientSecret")
    public String mClientSecret;

    /**
     * OS type.
     */
    @JsonProperty("osType")
    public String mOsType = "ANDROID";

    public String getAuthorizationCode() {
        return mAuthorizationCode;
    }

    public String getClientSecret() {
        return mClientSecret;
    }

    public String getOsType() {
        return mOsType;
    }

    public void setAuthorizationCode(String authorizationCode) {
        this.mAuthorizationCode = authorizationCode;
    }

    public void setClientSecret(String clientSecret) {
        this.mClientSecret = clientSecret;
    }

    /**
     * Setting null or an empty string removes osType from the JSON under NON_EMPTY, instead of
     * sending the ANDROID default.
     */
    public void setOsType(String osType) {
        this.mOsType = osType;
    }

    /**
     * Prints all three fields, client secret included, each in single quotes.
     */
    @Override
    public String toString() {
        return "TidVerificationRequest{" +
                "mAuthorizationCode='" + mAuthorizationCode + '\'' +
                ", mClientSecret='" + mClientSecret + '\'' +
                ", mOsType='" + mOsType + '\'' +
                '}';
    }
}
