/*
 * Carries carrier type, OS type, app version and notice type for asking for the latest notice.
 * Jackson writes each under its own key and drops any that are null or empty.
 */
package com.skt.tts.bigmac.transport.dto.request.notice;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Define request of latest notice inquires.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class LatestNoticeRequest {

    @JsonProperty("carrierType")
    public String mCarrierType;

    @JsonProperty("osType")
    public String mOsType;

    @JsonProperty("appVersion")
    public String mAppVersion;

    /**
     * A free-form string; no allowed values are defined or checked here.
     */
    @JsonProperty("noticeType")
    public String mNoticeType;

    /**
     * Only the OS type gets a default, "ANDROID". The other three fields stay null and are omitted
     * from the JSON until their setters are called, so a fresh request serializes as just osType.
     */
    public LatestNoticeRequest() {
        this.mOsType = "ANDROID";
    }

    public String getAppVersion() {
        return mAppVersion;
    }
    public String getCarrierType() {
        return mCarrierType;
    }
    public String getNoticeType() {
        return mNoticeType;
    }
    public String getOsType() {
        return mOsType;
    }

    public void setAppVersion(String mAppVersion) {
        this.mAppVersion = mAppVersion;
    }
    public void setCarrierType(String mCarrierType) {
        this.mCarrierType = mCarrierType;
    }
    public void setNoticeType(String mNoticeType) {
        this.mNoticeType = mNoticeType;
    }
    public void setOsType(String mOsType) {
        this.mOsType = mOsType;
    }

    @Override
    public String toString() {
        return "LatestNoticeRequest{" +
                "mCarrierType='" + mCarrierType + '\'' +
                ", mOsType='" + mOsType + '\'' +
                ", mAppVersion='" + mAppVersion + '\'' +
                ", mNoticeType='" + mNoticeType + '\'' +
                '}';
    }
}
