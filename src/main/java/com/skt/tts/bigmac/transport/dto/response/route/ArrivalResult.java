/*
 * Collects arrival information for buses and subways from "busArrivals" and "subwayArrivals", on
 * top of the HeaderDto fields. The two lists are independent, and either stays null if its key is
 * missing.
 */
package com.skt.tts.bigmac.transport.dto.response.route;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.BusArrivalInfo;
import com.skt.tts.bigmac.transport.dto.common.SubwayArrivalInfo;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.ArrayList;

public class ArrivalResult extends HeaderDto {

    /**
     * Declared as ArrayList rather than List, so the setters require an ArrayList and Jackson
     * builds that concrete type when reading.
     */
    @JsonProperty("busArrivals")
    public ArrayList<BusArrivalInfo> mBusArrivalInfos;

    @JsonProperty("subwayArrivals")
    public ArrayList<SubwayArrivalInfo> mSubwayArrivalInfos;

    public ArrayList<BusArrivalInfo> getBusArrivalInfos() {
        return mBusArrivalInfos;
    }

    public ArrayList<SubwayArrivalInfo> getSubwayArrivalInfos() {
        return mSubwayArrivalInfos;
    }

    public void setBusArrivalInfos(ArrayList<BusArrivalInfo> busArrivalInfos) {
        mBusArrivalInfos = busArrivalInfos;
    }

    public void setSubwayArrivalInfos(ArrayList<SubwayArrivalInfo> subwayArrivalInfos) {
        mSubwayArrivalInfos = subwayArrivalInfos;
    }

    @Override
    public String toString() {
        // Prints both lists through their own toString, so null lists appear as "null".
        return "ArrivalResult{" +
                "mBusArrivalInfos=" + mBusArrivalInfos +
                ", mSubwayArrivalInfos=" + mSubwayArrivalInfos +
                '}';
    }
}
