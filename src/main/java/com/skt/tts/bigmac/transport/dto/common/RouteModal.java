/*
 * Describes one leg of a route between a start and an end Location, with line ids, names and a
 * transit mode, mapped from JSON by Jackson through @JsonProperty. The name helpers turn a station
 * or address into display text and return "" when nothing applies.
 * RouteGuide.getLaneValueOfRouteModal reads the start and end station ids and the lineId from
 * these legs. Equals compares toString output, and parceling writes and reads the fields in one
 * fixed order.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonProperty;

public class RouteModal implements Parcelable {

    @JsonProperty("start")
    public Location mStart;

    @JsonProperty("end")
    public Location mEnd;

    /**
     * Added to RouteGuide's lane string only when the transit mode is BUS.
     */
    @JsonProperty("lineId")
    public long mLineId;

    @JsonProperty("lineName")
    public String mLineName;

    @JsonProperty("lineTypeId")
    public long mLineTypeId;

    @JsonProperty("lineTypeName")
    public String mLineTypeName;

    @JsonProperty("transitMode")
    public String mTransitMode;

    /**
     * Parceled, but absent from toString, so Equals ignores it.
     */
    @JsonProperty("trainType")
    public String mTrainType;

    @JsonProperty("subwayType")
    public String mSubwayType;

    /**
     * Two legs are equal when their toString output matches, including the nested Location
     * strings. This method is separate from equals(Object), which collections call.
     */
    public boolean Equals(RouteModal other) {

        if (other == null)
            return false;

        return (this.toString().equals(other.toString()));
    }

    public Location getEnd() {
        return mEnd;
    }

    /**
     * Tries the station name first, then poiName, roadAddress and lotAddress. This is the reverse
     * of RouteGuide.setOrigin, where the address wins. Returns "" when mEnd is null or none of
     * these is set.
     */
    public String getEndName() {

        if (mEnd != null) {

            if (mEnd.getStation() != null) {

                return mEnd.getStation().getName();
            }

            if (mEnd.getAddress() != null) {

                if (mEnd.getAddress().getPoiName() != null) {

                    return mEnd.getAddress().getPoiName();
                } else if (mEnd.getAddress().getRoadAddress() != null) {

                    return mEnd.getAddress().getRoadAddress();
                } else if (mEnd.getAddress().getLotAddress() != null) {

                    return mEnd.getAddress().getLotAddress();
                }
            }
        }

        return "";
    }

    public long getLineId() {
        return mLineId;
    }

    public String getLineName() {
        return mLineName;
    }

    public long getLineTypeId() {
        return mLineTypeId;
    }

    /**
     * String concatenation of the long, so 12 becomes "12".
     */
    public String getLineTypeIdForText() {
        return "" + mLineTypeId;
    }

    public String getLineTypeName() {
        return mLineTypeName;
    }

    public Location getStart() {
        return mStart;
    }

    /**
     * Checks the address before the station. With poiName null, an addressType equal to "ROAD"
     * picks roadAddress and any other type picks lotAddress, which may itself be null. Example:
     * poiName null, type "ROAD" gives the road address. With no address, the station name is
     * returned.
     */
    public String getStartLocationName() {
        Location start = getStart();
        if (start != null) {
            if (start.getAddress() != null) {
                return start.getAddress().getPoiName() != null ? start.getAddress().getPoiName() : (TextUtils.equals(start.getAddress().getAddressType(), "ROAD") ? start.getAddress().getRoadAddress() : start.getAddress().getLotAddress());
            } else if (start.getStation() != null) {
                return TextUtils.equals(getTransitMode(), "BUS") ? start.getStation().getName() : start.getStation().getName();
            }
        }
        return "";
    }

    /**
     * Same priority as getEndName, applied to mStart: station name first, then poiName,
     * roadAddress and lotAddress, with "" when none is set.
     */
    public String getStartName() {

        if (mStart != null) {

            if (mStart.getStation() != null) {

                return mStart.getStation().getName();
            }

            if (mStart.getAddress() != null) {

                if (mStart.getAddress().getPoiName() != null) {

                    return mStart.getAddress().getPoiName();
                } else if (mStart.getAddress().getRoadAddress() != null) {

                    return mStart.getAddress().getRoadAddress();
                } else if (mStart.getAddress().getLotAddress() != null) {

                    return mStart.getAddress().getLotAddress();
                }
            }
        }

        return "";
    }

    /**
     * Returns "" unless the start station carries subway supplement data.
     */
    public String getSubwayLineName() {
        if (mStart != null) {
            if (mStart.getStation() != null) {
                if (mStart.getStation().getSubwaySuppl() != null)
                    return mStart.getStation().getSubwaySuppl().getLineNoName();
            }
        }
        return "";
    }

    public String getSubwayType() {
        return mSubwayType;
    }

    public String getTrainType() {
        return mTrainType;
    }

    public String getTransitMode() {
        return mTransitMode;
    }

    public void setEnd(Location value) {
        this.mEnd = value;
    }

    public void setLineId(long value) {
        this.mLineId = value;
    }

    public void setLineName(String value) {
        this.mLineName = value;
    }

    public void setLineTypeId(long value) {
        this.mLineTypeId = value;
    }

    public void setLineTypeName(String value) {
        this.mLineTypeName = value;
    }

    public void setStart(Location value) {
        this.mStart = value;
    }

    public void setSubwayType(String value) {
        this.mSubwayType = value;
    }

    public void setTrainType(String value) {
        this.mTrainType = value;
    }

    public void setTransitMode(String value) {
        this.mTransitMode = value;
    }

    /**
     * Equals depends on this output, so adding or removing a field here changes which legs count
     * as equal.
     */
    @Override
    public String toString() {
        return "RouteModal{" +
                "mStart=" + mStart +
                ", mEnd=" + mEnd +
                ", mLineId=" + mLineId +
                ", mLineName='" + mLineName + '\'' +
                ", mLineTypeId=" + mLineTypeId +
                ", mLineTypeName='" + mLineTypeName + '\'' +
                ", mTransitMode='" + mTransitMode + '\'' +
                ", mSubwayType='" + mSubwayType + '\'' +
                '}';
    }

    public RouteModal() {

    }

    /**
     * Order must match writeToParcel exactly, with the two longs read by readLong in the same
     * positions they were written.
     */
    public RouteModal(Parcel src) {
        mStart = src.readParcelable(Location.class.getClassLoader());
        mEnd = src.readParcelable(Location.class.getClassLoader());
        mLineId = src.readLong();
        mLineName = src.readString();
        mLineTypeId = src.readLong();
        mLineTypeName = src.readString();
        mTransitMode = src.readString();
        mTrainType = src.readString();
        mSubwayType = src.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mStart, flags);
        dest.writeParcelable(mEnd, flags);
        dest.writeLong(mLineId);
        dest.writeString(mLineName);
        dest.writeLong(mLineTypeId);
        dest.writeString(mLineTypeName);
        dest.writeString(mTransitMode);
        dest.writeString(mTrainType);
        dest.writeString(mSubwayType);
    }

    /**
     * RouteGuide's Parcel constructor passes this CREATOR to createTypedArrayList to rebuild its
     * list of legs.
     */
    public static final Creator<RouteModal> CREATOR = new Creator<RouteModal>() {
        @Override
        public RouteModal createFromParcel(Parcel in) {
            return new RouteModal(in);
        }

        @Override
        public RouteModal[] newArray(int size) {
            return new RouteModal[size];
        }
    };

}

// End of File
