/*
 * Carries two optional flags, toWork and toHome, for deleting parts of the app profile.
 */
package com.skt.tts.bigmac.transport.dto.request.profile;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Define request of app profile delete.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class DelAppProfileRequest {

    /**
     * Boxed Booleans let each flag be left null, and NON_EMPTY then omits it. A request can
     * therefore name just toWork, just toHome, or both.
     */
    @JsonProperty("toWork")
    public Boolean mToWork;

    @JsonProperty("toHome")
    public Boolean mToHome;

    public DelAppProfileRequest() {}

    public Boolean getToHome() {
        return mToHome;
    }

    public Boolean getToWork() {
        return mToWork;
    }
    public void setToHome(Boolean toHome) {
        this.mToHome = toHome;
    }
    public void setToWork(Boolean toWork) {
        this.mToWork = toWork;
    }

    @Override
    public String toString() {
        return "DelAppProfileRequest{" +
                "mToWork=" + mToWork +
                ", mToHome=" + mToHome +
                '}';
    }
}
