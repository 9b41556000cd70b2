/*
 * Carries a list of arrival filters for a station arrival query, alongside a header object. Unlike
 * the other subway requests, the class sets no inclusion rule, so an unset filter list stays null
 * and is handled by whatever default the mapper uses.
 */
package com.skt.tts.bigmac.transport.dto.request.subway;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.SubwayArrivalFilter;
import com.skt.tts.bigmac.transport.dto.request.HeaderForm;

import java.util.ArrayList;

/**
 * Request transfer object of subway arrival information request.
 *
 */
public class SubwayStationArrivalRequest {

    /**
     * List of {@link SubwayArrivalFilter}.
     */
    @JsonProperty("subwayFilter")
    public ArrayList<SubwayArrivalFilter> mSubwayArrivalFilters;

    /**
     * Properties that are not sent to the server.
     */
    @JsonIgnore
    @JsonProperty("header")
    public HeaderForm mHeader = new HeaderForm();

    public HeaderForm getHeader() {
        return mHeader;
    }

    @JsonIgnore
    public ArrayList<SubwayArrivalFilter> getSubwayArrivalFilters() {
        return mSubwayArrivalFilters;
    }

    /**
     * Replaces the header created at construction. Passing null leaves mHeader null, and toString
     * then prints null for it.
     */
    public void setHeader(HeaderForm header) {
        this.mHeader = header;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list show up in
     * this request.
     */
    public void setSubwayArrivalFilters(ArrayList<SubwayArrivalFilter> subwayArrivalFilters) {
        this.mSubwayArrivalFilters = subwayArrivalFilters;
    }

    @Override
    public String toString() {
        return "SubwayStationArrivalRequest{" +
                "mSubwayArrivalFilters=" + mSubwayArrivalFilters +
                ", mHeader=" + mHeader +
                '}';
    }
}
