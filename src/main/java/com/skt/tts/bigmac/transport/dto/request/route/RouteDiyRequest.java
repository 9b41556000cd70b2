/*
 * Wraps a single RouteGuide, both as the "guide" JSON field and as a Parcelable whose parcel holds
 * just that guide. setGuide takes a detached copy through a Parcel round trip, while
 * setGuideDontCopy keeps the caller's object; both then null out the guide's transit mode and
 * request time.
 */
package com.skt.tts.bigmac.transport.dto.request.route;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.RouteGuide;

public class RouteDiyRequest implements Parcelable {
    @JsonProperty("guide")
    public RouteGuide guide;

    public RouteGuide getGuide() {
        return guide;
    }

    public void setGuide(RouteGuide pGuide) {

        // Parcel 로 guide 를 복사한 뒤 Parcel 은 즉시 회수.
        Parcel parcel = Parcel.obtain();
        // Throws a NullPointerException on a null argument; only setGuideDontCopy accepts null.
        pGuide.writeToParcel(parcel, 0);
        // Rewinds to the start so the CREATOR reads back exactly what was just written.
        parcel.setDataPosition(0);
        guide = RouteGuide.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        if(guide!=null) {
            guide.setTransitMode(null);
            guide.setRequestTime(null);
        }
    }


    /**
     * 복사 없이 전달받은 guide 를 그대로 사용하므로 전달한 객체도 함께 변경됨.
     */
    public void setGuideDontCopy(RouteGuide pGuide) {

        guide = pGuide;

        if(guide!=null) {
            guide.setTransitMode(null);
            guide.setRequestTime(null);
        }
    }

    public RouteDiyRequest() {   }

    public RouteDiyRequest(Parcel in) {
        guide = in.readParcelable(RouteGuide.class.getClassLoader());
    }

    public static final Creator<RouteDiyRequest> CREATOR = new Creator<RouteDiyRequest>() {
        @Override
        public RouteDiyRequest createFromParcel(Parcel in) {
            return new RouteDiyRequest(in);
        }

        @Override
        public RouteDiyRequest[] newArray(int size) {
            return new RouteDiyRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The only thing written, and the Parcel constructor reads it back in one matching step; a
        // null guide round-trips as null.
        dest.writeParcelable(guide, flags);
    }
}
