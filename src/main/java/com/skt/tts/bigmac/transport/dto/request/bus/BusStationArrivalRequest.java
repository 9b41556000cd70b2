/*
 * Request body carrying arrival filters, serialized under busFilter; it uses the same filter type
 * as BusArrivalRequest, but as a List under a different key.
 */
package com.skt.tts.bigmac.transport.dto.request.bus;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalLineFilter;

import java.util.List;

/**
 * Null or empty filter lists are left out of the JSON output.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class BusStationArrivalRequest {

    @JsonProperty("busFilter")
    public List<BusArrivalLineFilter> mBusArrivalLineFilter;

    public List<BusArrivalLineFilter> getBusArrivalLineFilter() {
        return mBusArrivalLineFilter;
    }

    public void setBusArrivalLineFilter(List<BusArrivalLineFilter> pBusArrivalLineFilter) {
        this.mBusArrivalLineFilter = pBusArrivalLineFilter;
    }

    @Override
    public String toString() {
        return "BusStationArrivalRequest{" +
                "mBusArrivalLineFilter=" + mBusArrivalLineFilter +
                '}';
    }
}
