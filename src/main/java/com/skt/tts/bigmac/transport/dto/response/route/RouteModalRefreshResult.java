/*
 * Carries a refreshed list of route guides under "guides", on top of the HeaderDto fields. It
 * holds only the guide list, with no extra-message helper.
 */
package com.skt.tts.bigmac.transport.dto.response.route;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.RouteGuide;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

import java.util.ArrayList;

public class RouteModalRefreshResult extends HeaderDto {

    @JsonProperty("guides")
    public ArrayList<RouteGuide> mGuides;

    public ArrayList<RouteGuide> getGuides() {
        return mGuides;
    }

    public void setGuides(ArrayList<RouteGuide> guides) {
        mGuides = guides;
    }

    @Override
    public String toString() {
        return "RouteModalRefreshResult{" +
                "mGuides=" + mGuides +
                '}';
    }
}
