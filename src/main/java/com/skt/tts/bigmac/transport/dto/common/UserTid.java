/*
 * Plain holder for a subscriber id and display name that Jackson reads and writes under the keys
 * subscriberId and name. Because of NON_EMPTY, a null or empty string is left out when serialized.
 */
package com.skt.tts.bigmac.transport.dto.common;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * T-ID account linked to the user. Also kept in the saved login info (Gson).
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class UserTid {

    @JsonProperty("subscriberId")
    public String mSubscriberId;

    @JsonProperty("name")
    public String mName;

    public String getSubscriberId() {
        return mSubscriberId;
    }

    public String getName() {
        return mName;
    }

    public void setSubscriberId(String subscriberId) {
        mSubscriberId = subscriberId;
    }

    public void setName(String name) {
        mName = name;
    }

    @Override
    public String toString() {
        // A null field prints as the text null inside the quotes, e.g. mName='null'.
        return "UserTid{" +
                "mSubscriberId='" + mSubscriberId + '\'' +
                ", mName='" + mName + '\'' +
                '}';
    }
}
