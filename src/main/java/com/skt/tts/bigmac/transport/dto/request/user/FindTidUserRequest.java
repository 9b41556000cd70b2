package com.skt.tts.bigmac.transport.dto.request.user;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request transfer object of APIs that find user Information by TID information.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class FindTidUserRequest {

    /**
     * ID token to fetch user information.
     */
    @JsonProperty("idToken")
    public String idToken;

    /**
     * State ID of the request.
     */
    @JsonProperty("stateId")
    public String stateId;

    /**
     * With NON_EMPTY on the class, a null or empty ID token is left out of the JSON.
     */
    public String getIdToken() {
        return idToken;
    }

    public String getStateId() {
        return stateId;
    }

    public void setIdToken(String idToken) {
        this.idToken = idToken;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    @Override
    public String toString() {
        // The ID token is written into the text in full.
        return "FindTidUserRequest{" +
                "idToken='" + idToken + '\'' +
                ", stateId='" + stateId + '\'' +
                '}';
    }

}
