/*
 * Wraps a RouteGuide plus a subway-refresh flag, both mapped to JSON and also carried through a
 * Parcel. The two guide setters differ only in that setGuide takes an independent copy via a
 * Parcel round trip while setGuideDontCopy shares the caller's object; both clear the guide's
 * transit mode and request time afterwards.
 */
package com.skt.tts.bigmac.transport.dto.request.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.RouteGuide;

public class RouteGuideRefreshRequest implements Parcelable {
    @JsonProperty("guide")
    public RouteGuide guide;

    // 지하철 경로 갱신 여부.
    @JsonProperty("isSubwayRefresh")
    public boolean isSubwayRefresh = false;

    public RouteGuide getGuide() {
        return guide;
    }

    public void setGuide(RouteGuide pGuide) {

        Parcel parcel = Parcel.obtain();
        // A null argument throws a NullPointerException here; only setGuideDontCopy accepts null.
        pGuide.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        guide = RouteGuide.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        if(guide!=null) {
            guide.setTransitMode(null);
            guide.setRequestTime(null);
        }
    }

    public void setGuideDontCopy(RouteGuide pGuide) {

        guide = pGuide;

        if(guide!=null) {
            guide.setTransitMode(null);
            guide.setRequestTime(null);
        }
    }

    /**
     * The accessor pair is ignored so the flag reaches JSON only through the field's
     * "isSubwayRefresh" key.
     */
    @JsonIgnore
    public void setSubwayRefresh(boolean isSubwayRefresh) {
        this.isSubwayRefresh = isSubwayRefresh;
    }
    @JsonIgnore
    public boolean isSubwayRefresh() {
        return this.isSubwayRefresh;
    }

    public RouteGuideRefreshRequest() {   }

    public RouteGuideRefreshRequest(Parcel in) {
        guide = in.readParcelable(RouteGuide.class.getClassLoader());
        // Read after the guide, matching the order in writeToParcel; swapping the two would
        // misread both values.
        isSubwayRefresh = in.readByte() != 0;
    }

    public static final Creator<RouteGuideRefreshRequest> CREATOR = new Creator<RouteGuideRefreshRequest>() {
        @Override
        public RouteGuideRefreshRequest createFromParcel(Parcel in) {
            return new RouteGuideRefreshRequest(in);
        }

        @Override
        public RouteGuideRefreshRequest[] newArray(int size) {
            return new RouteGuideRefreshRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(guide, flags);
        // Written as 1 or 0 and read back with != 0, so any nonzero byte counts as true.
        dest.writeByte((byte) (isSubwayRefresh ? 1 : 0));
    }
}
