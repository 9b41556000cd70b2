/*
 * Request body that carries a list of per-line bus arrival filters, written to JSON under the key
 * "filters"; callers fill it through the setter before handing it to a JSON mapper.
 */
package com.skt.tts.bigmac.transport.dto.request.bus;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalLineFilter;

import java.util.ArrayList;

/**
 * NON_EMPTY drops the filters key when the list is null or empty, so such a request serializes to
 * an empty object.
 */
@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class BusArrivalRequest {

    @JsonProperty("filters")
    public ArrayList<BusArrivalLineFilter> mBusArrivalLineFilters;

    public ArrayList<BusArrivalLineFilter> getBusArrivalLineFilters() {
        return mBusArrivalLineFilters;
    }

    public void setBusArrivalLineFilters(ArrayList<BusArrivalLineFilter> pBusArrivalLineFilters) {
        this.mBusArrivalLineFilters = pBusArrivalLineFilters;
    }


    @Override
    public String toString() {
        return "BusArrivalRequest{" +
                "mBusArrivalLineFilters=" + mBusArrivalLineFilters +
                '}';
    }


}
