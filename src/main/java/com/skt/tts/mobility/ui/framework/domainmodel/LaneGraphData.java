/*
 * Carries a path index, a simple-graph position string and a list of GraphData entries between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor handle the three
 * values in the same order: index, then list, then string. That order differs from the field
 * order, and both methods must keep it matched.
 */
package com.skt.tts.mobility.ui.framework.domainmodel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class LaneGraphData implements Parcelable {
    public int mPathIndex;
    public String mSimpleGraphPosition;
    public List<GraphData> mGraphList;

    public LaneGraphData(Parcel in) {
        mPathIndex = in.readInt();
        // Each entry is rebuilt with GraphData.CREATOR; if a null list was written this returns
        // null, so mGraphList may be null after unparceling.
        mGraphList = in.createTypedArrayList(GraphData.CREATOR);
        mSimpleGraphPosition = in.readString();
    }

    /**
     * Leaves mGraphList and mSimpleGraphPosition null and mPathIndex 0 until they are set.
     */
    public LaneGraphData() {

    }

    public static final Creator<LaneGraphData> CREATOR = new Creator<LaneGraphData>() {
        @Override
        public LaneGraphData createFromParcel(Parcel source) {
            return new LaneGraphData(source);
        }

        @Override
        public LaneGraphData[] newArray(int size) {
            return new LaneGraphData[size];
        }
    };

    public int getPathIndex() {
        return mPathIndex;
    }

    public void setPathIndex(int pathIndex) {
        mPathIndex = pathIndex;
    }

    public String getSimpleGraphPosition() {
        return mSimpleGraphPosition;
    }

    public void setSimpleGraphPosition(String simpleGraphPosition) {
        mSimpleGraphPosition = simpleGraphPosition;
    }

    public List<GraphData> getGraphList() {
        return mGraphList;
    }

    public void setGraphList(List<GraphData> graphList) {
        mGraphList = graphList;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mPathIndex);
        // writeTypedList records the list size before its items, which lets the reader find where
        // the list ends and the string begins.
        dest.writeTypedList(mGraphList);
        dest.writeString(mSimpleGraphPosition);
    }
}
