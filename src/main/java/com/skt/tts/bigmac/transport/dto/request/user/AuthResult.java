/*
 * Reply to the access token request. Jackson fills the accessToken key into mAccessToken, next to
 * the code and message inherited from HeaderDto.
 */
package com.skt.tts.bigmac.transport.dto.request.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

/**
 * Result of the access token request.
 */
public class AuthResult extends HeaderDto {

    @JsonProperty("accessToken")
    public String mAccessToken;

    public String getAccessToken() {
        return mAccessToken;
    }

    public void setAccessToken(String accessToken) {
        mAccessToken = accessToken;
    }

    @Override
    public String toString() {
        // Only the token is printed; the inherited code and message are left out.
        return "AuthResult{" +
                "mAccessToken='" + mAccessToken + '\'' +
                '}';
    }
}
