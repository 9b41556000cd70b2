/*
 * Carries the carrier code, OS type and app version for requesting a marketing popup. Jackson
 * serializes the three strings and leaves out any that are null or empty.
 */
package com.skt.tts.bigmac.transport.dto.request.marketing;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Define request of marketing popup.
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class MarketingPopupRequest {

    /**
     * Sent as carrierCode, and left out of the JSON until it is set to a non-empty string.
     */
    @JsonProperty("carrierCode")
    public String mCarrierCode;

    @JsonProperty("osType")
    public String mOsType;

    @JsonProperty("appVersion")
    public String mAppVersion;

    /**
     * Pre-fills the OS type with "ANDROID", so a new request sends it unless setOsType later
     * replaces it with null or an empty string.
     */
    public MarketingPopupRequest() {
        mOsType = "ANDROID";
    }

    public String getAppVersion() {
        return mAppVersion;
    }
    public String getCarrierCode() {
        return mCarrierCode;
    }
    public String getOsType() {
        return mOsType;
    }

    public void setAppVersion(String mAppVersion) {
        this.mAppVersion = mAppVersion;
    }
    public void setCarrierCode(String mCarrierCode) {
        this.mCarrierCode = mCarrierCode;
    }
    public void setOsType(String mOsType) {
        this.mOsType = mOsType;
    }

    @Override
    public String toString() {
        return "MarketingPopupRequest{" +
                "mAppVersion='" + mAppVersion + '\'' +
                ", mCarrierCode='" + mCarrierCode + '\'' +
                ", mOsType='" + mOsType + '\'' +
                '}';
    }
}
