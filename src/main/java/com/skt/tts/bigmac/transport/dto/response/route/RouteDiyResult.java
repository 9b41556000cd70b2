/*
 * Holds two route guides, read from "express" and "normal", on top of the HeaderDto fields. Each
 * has a plain getter and setter.
 */
package com.skt.tts.bigmac.transport.dto.response.route;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.RouteGuide;
import com.skt.tts.bigmac.transport.dto.response.HeaderDto;

public class RouteDiyResult extends HeaderDto {

    /**
     * Either guide is null when its key is absent; the getters return the stored references
     * unchanged.
     */
    @JsonProperty("express")
    public RouteGuide express;

    @JsonProperty("normal")
    public RouteGuide normal;

    public RouteGuide getExpress() {
        return express;
    }

    public RouteGuide getNormal() {
        return normal;
    }

    public void setExpress(RouteGuide express) {
        this.express = express;
    }

    public void setNormal(RouteGuide normal) {
        this.normal = normal;
    }

    @Override
    public String toString() {
        return "RouteDiyResult{" +
                "express=" + express +
                ", normal=" + normal +
                '}';
    }
}
