/*
 * Bundles four separate lists of migration records, one each for place, route, bus and subway
 * station search history, into one request body for moving search history in bulk. Each list is
 * serialized under its own key and is read or replaced only through its own getter and setter,
 * with no link or shared state between the four. Unlike the other history requests here, the class
 * has no @JsonInclude rule, so whether a null list is written as null or left out depends on the
 * mapper's default inclusion setting.
 */
package com.skt.tts.bigmac.transport.dto.request.history;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.history.BusSearchHistoryMigration;
import com.skt.tts.bigmac.transport.dto.history.PoiSearchHistoryMigration;
import com.skt.tts.bigmac.transport.dto.history.RouteSearchHistoryMigration;
import com.skt.tts.bigmac.transport.dto.history.SubwayStationSearchHistoryMigration;

import java.util.List;

/**
 * Define request of search history migrate.
 *
 */

public class MigrateSearchHistoryRequest {

    /**
     * The field names already match their JSON keys, so these annotations only pin the names
     * explicitly.
     */
    @JsonProperty("poiSearchHistoryMigration")
    public List<PoiSearchHistoryMigration> poiSearchHistoryMigration;

    @JsonProperty("routeSearchHistoryMigration")
    public List<RouteSearchHistoryMigration> routeSearchHistoryMigration;

    @JsonProperty("busSearchHistoryMigration")
    public List<BusSearchHistoryMigration> busSearchHistoryMigration;

    @JsonProperty("subwayStationSearchHistoryMigration")
    public List<SubwayStationSearchHistoryMigration> subwayStationSearchHistoryMigration;

    public List<BusSearchHistoryMigration> getBusSearchHistoryMigration() {
        return busSearchHistoryMigration;
    }

    public List<PoiSearchHistoryMigration> getPoiSearchHistoryMigration() {
        return poiSearchHistoryMigration;
    }

    public List<RouteSearchHistoryMigration> getRouteSearchHistoryMigration() {
        return routeSearchHistoryMigration;
    }

    public List<SubwayStationSearchHistoryMigration> getSubwayStationSearchHistoryMigration() {
        return subwayStationSearchHistoryMigration;
    }

    /**
     * Each setter keeps the caller's list reference as given, so later changes to that list also
     * show up in this request.
     */
    public void setBusSearchHistoryMigration(List<BusSearchHistoryMigration> busSearchHistoryMigration) {
        this.busSearchHistoryMigration = busSearchHistoryMigration;
    }

    public void setPoiSearchHistoryMigration(List<PoiSearchHistoryMigration> poiSearchHistoryMigration) {
        this.poiSearchHistoryMigration = poiSearchHistoryMigration;
    }

    public void setRouteSearchHistoryMigration(List<RouteSearchHistoryMigration> routeSearchHistoryMigration) {
        this.routeSearchHistoryMigration = routeSearchHistoryMigration;
    }

    public void setSubwayStationSearchHistoryMigration(List<SubwayStationSearchHistoryMigration> subwayStationSearchHistoryMigration) {
        this.subwayStationSearchHistoryMigration = subwayStationSearchHistoryMigration;
    }

    @Override
    public String toString() {
        // Prints all four lists through their own toString, so the output grows with the number of
        // migration records.
        return "MigrateSearchHistoryRequest{" +
                "poiSearchHistoryMigration=" + poiSearchHistoryMigration +
                ", routeSearchHistoryMigration=" + routeSearchHistoryMigration +
                ", busSearchHistoryMigration=" + busSearchHistoryMigration +
                ", subwayStationSearchHistoryMigration=" + subwayStationSearchHistoryMigration +
                '}';
    }
}
