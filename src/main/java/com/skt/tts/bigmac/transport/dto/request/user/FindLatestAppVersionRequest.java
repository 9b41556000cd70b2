package com.skt.tts.bigmac.transport.dto.request.user;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Request transfer object of latest app version request.
 *
 */
public class FindLatestAppVersionRequest {

    /**
     * OS type.
     */
    @JsonProperty("osType")
    public String mOsType;

    /**
     * App version.
     */
    @JsonProperty("version")
    public String mVersion;

    /**
     * @return OS type
     */
    public String getOsType() {
        // OS type is free text here. It is neither checked nor defaulted.
        return mOsType;
    }

    /**
     * @return app version
     */
    public String getVersion() {
        return mVersion;
    }

    /**
     * @param osType OS type
     */
    public void setOsType(String osType) {
        // The class has no inclusion annotation, so null values follow the mapper's default
        // handling.
        this.mOsType = osType;
    }

    /**
     * @param version App version
     */
    public void setVersion(String version) {
        this.mVersion = version;
    }

    @Override
    public String toString() {
        // Both values are wrapped in quotes, so a null prints as 'null'.
        return "FindLatestAppVersionRequest{" +
                "mOsType='" + mOsType + '\'' +
                ", mVersion='" + mVersion + '\'' +
                '}';
    }
}
