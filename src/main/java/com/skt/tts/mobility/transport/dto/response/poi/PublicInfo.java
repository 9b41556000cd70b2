/*
 * Groups a list of PublicInfoDetailsInfo entries with an activeType code and a transportCount,
 * exposed through plain accessors.
 */
package com.skt.tts.mobility.transport.dto.response.poi;

import java.util.ArrayList;
import java.util.List;

public class PublicInfo {

    public int activeType;
    public int transportCount;
    /**
     * Starts as an empty ArrayList, so getPublicInfoDetails returns a list rather than null until
     * a setter call replaces it, possibly with null. transportCount is not tied to its size.
     */
    public List<PublicInfoDetailsInfo> publicInfoDetails = new ArrayList<PublicInfoDetailsInfo>();

    public int getActiveType() {
        return activeType;
    }

    public List<PublicInfoDetailsInfo> getPublicInfoDetails() {
        return publicInfoDetails;
    }

    public int getTransportCount() {
        return transportCount;
    }

    public void setActiveType(int activeType) {
        this.activeType = activeType;
    }

    public void setPublicInfoDetails(List<PublicInfoDetailsInfo> publicInfoDetails) {
        this.publicInfoDetails = publicInfoDetails;
    }

    public void setTransportCount(int transportCount) {
        this.transportCount = transportCount;
    }

}
