/*
 * Holds one indexed route point, with an int index and X and Y coordinates kept as unparsed
 * strings. FindBisRouteInfoDto keeps a list of these in graphPos.
 */
package com.skt.tts.mobility.transport.dto.response.bus;

public class GraphInfo {
    public int graphIdx;
    public String graphXpos;
    public String graphYpos;

    public int getGraphIdx() {
        return this.graphIdx;
    }

    public String getGraphXpos() {
        return this.graphXpos;
    }

    public String getGraphYpos() {
        return this.graphYpos;
    }

    public void setGraphIdx(int graphIdx) {
        this.graphIdx = graphIdx;
    }

    public void setGraphXpos(String graphXpos) {
        this.graphXpos = graphXpos;
    }

    public void setGraphYpos(String graphYpos) {
        this.graphYpos = graphYpos;
    }
}
