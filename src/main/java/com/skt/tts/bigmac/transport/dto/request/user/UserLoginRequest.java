/*
 * Login request body that Jackson sends with a single refreshToken key. NON_EMPTY drops a null or
 * empty token from the JSON.
 */
package com.skt.tts.bigmac.transport.dto.request.user;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Login with the refresh token kept from the last login.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class UserLoginRequest {

    @JsonProperty("refreshToken")
    public String mRefreshToken;

    public String getRefreshToken() {
        return mRefreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        mRefreshToken = refreshToken;
    }

    @Override
    public String toString() {
        // A null token prints as 'null' inside the quotes.
        return "UserLoginRequest{" +
                "mRefreshToken='" + mRefreshToken + '\'' +
                '}';
    }
}
