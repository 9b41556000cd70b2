/*
 * Holds a transit-graph response: a header plus a list of per-path entries, each pairing a path
 * index with a graph-position string. The header is exposed through INddsHeader, and the list is
 * stored exactly as the setter or mapper supplies it. The nested LaneGraphList-like entries carry
 * no coordinate list, only the path index and the position string.
 */
package com.skt.tts.mobility.transport.dto.response.route;

import com.skt.tts.mobility.transport.dto.response.HeaderDto;
import com.skt.tts.mobility.transport.dto.response.INddsHeader;

import java.util.List;

public class FindTransitGraphDto implements INddsHeader {
    public HeaderDto header;

    /**
     * May be null when the response carries no nodes; the getter returns the same list object, not
     * a copy.
     */
    public List<LanePathInfosInfo> node;

    @Override
    public HeaderDto getHeader() {
        return header;
    }

    public List<LanePathInfosInfo> getNode() {
        return node;
    }

    public void setHeader(HeaderDto header) {
        this.header = header;
    }

    public void setNode(List<LanePathInfosInfo> node) {
        this.node = node;
    }

    /**
     * One graph entry per route path; pathIndex ties it to the matching path, and simpleGraphPos
     * stays an unparsed string.
     */
    public static class LanePathInfosInfo {

        public int pathIndex;

        public String simpleGraphPos;

        public int getPathIndex() {
            return pathIndex;
        }

        public String getSimpleGraphPos() {
            return simpleGraphPos;
        }

        public void setPathIndex(int pathIndex) {
            this.pathIndex = pathIndex;
        }

        public void setSimpleGraphPos(String simpleGraphPos) {
            this.simpleGraphPos = simpleGraphPos;
        }
    }
}
