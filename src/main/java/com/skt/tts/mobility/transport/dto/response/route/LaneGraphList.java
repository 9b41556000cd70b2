/*
 * Holds one drawable path segment: its path index, a list of GraphCoordinate points and a raw
 * position string. InCityRouteItem keeps a list of these, serializable along with the item.
 */
package com.skt.tts.mobility.transport.dto.response.route;

import java.io.Serializable;
import java.util.List;

public class LaneGraphList  implements Serializable {

    /**
     * Points are stored in the order received; nothing here sorts them by graphIdx.
     */
    public List<GraphCoordinate> graphInfos;

    public int pathIndex;

    public String simpleGraphPos;

    public List<GraphCoordinate> getGraphInfos() {
        return graphInfos;
    }

    public int getPathIndex() {
        return pathIndex;
    }

    public String getSimpleGraphPos() {
        return simpleGraphPos;
    }

    public void setGraphInfos(List<GraphCoordinate> graphInfos) {
        this.graphInfos = graphInfos;
    }

    public void setPathIndex(int pathIndex) {
        this.pathIndex = pathIndex;
    }

    public void setSimpleGraphPos(String simpleGraphPos) {
        this.simpleGraphPos = simpleGraphPos;
    }

}
