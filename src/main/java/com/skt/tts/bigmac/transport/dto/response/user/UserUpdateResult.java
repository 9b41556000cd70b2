/*
 * Holds the single "result" string of an update response along with the HeaderDto fields; the
 * string is kept as received and is null when the key is missing.
 */
package com.skt.tts.bigmac.transport.dto.response.user;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

public class UserUpdateResult extends HeaderDto {
    @JsonProperty("result")
    public String mResult;

    public String getResult() {
        return mResult;
    }

    public void setResult(String result) {
        mResult = result;
    }

    @Override
    public String toString() {
        return "UserUpdateResult{" +
                "mResult='" + mResult + '\'' +
                '}';
    }
}
