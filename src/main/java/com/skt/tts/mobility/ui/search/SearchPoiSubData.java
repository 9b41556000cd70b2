/*
 * Represents a place result nested under another search result. It is a POI-type SearchData that
 * also records its position and its parent item, and it appends both to the parcel after the base
 * fields.
 */
package com.skt.tts.mobility.ui.search;

import android.os.Parcel;

import com.skt.tts.bigmac.transport.dto.common.PoiSearchInfo;

public class SearchPoiSubData extends SearchData
{
    public final int mSubIndex;
    public final SearchData mParentData;

    /**
     * Always becomes a POI item, because it goes through the PoiSearchInfo superclass constructor.
     */
    public SearchPoiSubData(int subIndex, SearchData parent, PoiSearchInfo data) {
        super(data);
        mSubIndex = subIndex;
        mParentData = parent;
    }
    public int getSubIndex() {
        return mSubIndex;
    }
    /**
     * Writes the base fields first, then the index, then the parent. The parcel constructor below
     * must read them back in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(mSubIndex);
        dest.writeParcelable(mParentData, flags);
    }
    public SearchData getParentData() {
        return mParentData;
    }
    public SearchPoiSubData(Parcel in)
    {
        super(in);
        mSubIndex = in.readInt();
        mParentData = in.readParcelable(SearchData.class.getClassLoader());
    }
    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * A separate CREATOR lets Android rebuild this subclass. The base CREATOR would drop the index
     * and the parent.
     */
    public static final Creator<SearchPoiSubData> CREATOR = new Creator<SearchPoiSubData>() {
        @Override
        public SearchPoiSubData createFromParcel(Parcel in) {
            return new SearchPoiSubData(in);
        }
        @Override
        public SearchPoiSubData[] newArray(int size) {
            return new SearchPoiSubData[size];
        }
    };
}
