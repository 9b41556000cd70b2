/*
 * Plain holder, not Parcelable, that pairs a path index and a simple-graph position with GraphInfo
 * items from the bus transport response, through public fields and matching getters and setters.
 */
package com.skt.tts.mobility.ui.framework.domainmodel;

import com.skt.tts.mobility.transport.dto.response.bus.GraphInfo;

import java.util.List;

public class LaneGraphList {
    public int mPathIndex;
    public String mSimpleGraphPos;
    public List<GraphInfo> mGraphInfoList;

    public List<GraphInfo> getGraphInfoList() {
        return mGraphInfoList;
    }

    public int getPathIndex() {
        return mPathIndex;
    }

    public String getSimpleGraphPos() {
        return mSimpleGraphPos;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getGraphInfoList.
     */
    public void setGraphInfoList(List<GraphInfo> graphInfoList) {
        mGraphInfoList = graphInfoList;
    }

    public void setPathIndex(int pathIndex) {
        mPathIndex = pathIndex;
    }

    public void setSimpleGraphPos(String simpleGraphPos) {
        mSimpleGraphPos = simpleGraphPos;
    }
}
