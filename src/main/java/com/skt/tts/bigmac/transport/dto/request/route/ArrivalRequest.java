/*
 * Carries the filters and request time for an arrival lookup as a Jackson-mapped body. The public
 * fields are written under the keys "busFilter", "subwayFilter" and "requestTime", and the
 * class-level NON_EMPTY rule drops any of them that is null or, for the lists, empty. The setters
 * store the caller's list reference as is, so later changes to that list show up in the request.
 */
package com.skt.tts.bigmac.transport.dto.request.route;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalLineFilter;
import com.skt.tts.bigmac.transport.dto.common.DateTime;
import com.skt.tts.bigmac.transport.dto.common.SubwayArrivalFilter;
import com.skt.tts.bigmac.transport.dto.request.HeaderForm;

/**
 * 버스 도착 정보 조회 API의 Request class
 *
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class ArrivalRequest {

    @JsonProperty("busFilter")
    public java.util.ArrayList<BusArrivalLineFilter> mBusArrivalLineFilters;

    @JsonProperty("subwayFilter")
    public java.util.ArrayList<SubwayArrivalFilter> mSubwayArrivalFilters;

    @JsonProperty("requestTime")
    public DateTime mDateTime;

    /**
     * Created eagerly, so the header is non-null on any freshly constructed request.
     */
    @JsonIgnore
    @JsonProperty("header")
    public HeaderForm mHeader = new HeaderForm();

    /**
     * Marked ignored so Jackson does not treat the getter as a second property next to the field's
     * "busFilter" key.
     */
    @JsonIgnore
    public java.util.ArrayList<BusArrivalLineFilter> getBusArrivalLineFilters() {
        return mBusArrivalLineFilters;
    }

    @JsonIgnore
    public java.util.ArrayList<SubwayArrivalFilter> getSubwayArrivalFilters() {
        return mSubwayArrivalFilters;
    }

    public void setBusArrivalLineFilters(java.util.ArrayList<BusArrivalLineFilter> pLineFilters) {
        mBusArrivalLineFilters = pLineFilters;
    }

    public void setSubwayArrivalFilters(java.util.ArrayList<SubwayArrivalFilter> pSubwayFilters) {
        mSubwayArrivalFilters = pSubwayFilters;
    }

    @Override
    public String toString() {
        return "ArrivalRequest{" +
                "mBusArrivalLineFilters=" + mBusArrivalLineFilters +
                ", mSubwayArrivalFilters=" + mSubwayArrivalFilters +
                ", mHeader=" + mHeader +
                '}';
    }
}
