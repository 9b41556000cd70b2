/*
 * One indexed point of a route graph, serializable so it can travel inside LaneGraphList. The
 * latitude and longitude accessors read and write the fields named graphXpos and graphYpos.
 */
package com.skt.tts.mobility.transport.dto.response.route;

import java.io.Serializable;

public class GraphCoordinate implements Serializable {

    public int graphIdx;

    /**
     * Boxed Double, so a missing coordinate stays null instead of defaulting to 0.0.
     */
    public Double graphXpos;

    public Double graphYpos;

    public int getGraphIdx() {
        return graphIdx;
    }

    /**
     * Returns graphXpos; setGraphLatitude writes the same field, so the pair round-trips.
     */
    public Double getGraphLatitude() {
        return graphXpos;
    }

    public Double getGraphLongitude() {
        return graphYpos;
    }

    public void setGraphIdx(int graphIdx) {
        this.graphIdx = graphIdx;
    }

    public void setGraphLatitude(Double graphLatitude) {
        this.graphXpos = graphLatitude;
    }

    public void setGraphLongitude(Double graphLongitude) {
        this.graphYpos = graphLongitude;
    }

}
