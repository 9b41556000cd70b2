/*
 * Holds one subway map as Jackson binds it from JSON: an id, a title, plain and SVG image URLs for
 * a regular and an express map, and a list of per-line maps that each carry their stations. Both
 * this class and the nested LineMap flatten into an Android Parcel and rebuild from one, recursing
 * through SubwayMapId, LineMap and StationOnMap. A Parcel stores no field names, so each
 * writeToParcel and its matching Parcel constructor must visit fields in the same order.
 */
package com.skt.tts.bigmac.transport.dto.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

public class SubwayMapData implements Parcelable {
    @JsonProperty("id")
    public SubwayMapId mId;
    @JsonProperty("title")
    public String mTitle;
    @JsonProperty("imageUrl")
    public String mImageUrl;
    @JsonProperty("svgImageUrl")
    public String mSvgImageUrl;
    @JsonProperty("expressImageUrl")
    public String mExpressImageUrl;
    @JsonProperty("expressSvgImageUrl")
    public String mExpressSvgImageUrl;
    @JsonProperty("lineMaps")
    public List<LineMap> mLineMaps;

    /**
     * No-arg constructor for Jackson, which creates the object first and fills the annotated
     * fields afterwards; until then every field is null.
     */
    public SubwayMapData() {
    }

    public String getExpressImageUrl() {
        return mExpressImageUrl;
    }

    public String getExpressSvgImageUrl() {
        return mExpressSvgImageUrl;
    }

    public com.skt.tts.bigmac.transport.dto.common.SubwayMapId getId() {
        return mId;
    }

    public String getImageUrl() {
        return mImageUrl;
    }

    public List<LineMap> getLineMaps() {
        return mLineMaps;
    }

    public String getSvgImageUrl() {
        return mSvgImageUrl;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setExpressImageUrl(String expressImageUrl) {
        mExpressImageUrl = expressImageUrl;
    }

    public void setExpressSvgImageUrl(String expressSvgImageUrl) {
        mExpressSvgImageUrl = expressSvgImageUrl;
    }

    public void setId(SubwayMapId id) {
        mId = id;
    }

    public void setImageUrl(String imageUrl) {
        mImageUrl = imageUrl;
    }

    public void setLineMaps(List<LineMap> lineMaps) {
        mLineMaps = lineMaps;
    }

    public void setSvgImageUrl(String svgImageUrl) {
        mSvgImageUrl = svgImageUrl;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public String toString() {
        return "SubwayMapData{" +
                "mId=" + mId +
                ", mTitle='" + mTitle + '\'' +
                ", mImageUrl='" + mImageUrl + '\'' +
                ", mSvgImageUrl='" + mSvgImageUrl + '\'' +
                ", mExpressImageUrl='" + mExpressImageUrl + '\'' +
                ", mExpressSvgImageUrl='" + mExpressSvgImageUrl + '\'' +
                ", mLineMaps=" + mLineMaps +
                '}';
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the id's class name before its contents, and a null mId is
        // written as a null marker that reads back as null.
        dest.writeParcelable(this.mId, flags);
        dest.writeString(this.mTitle);
        dest.writeString(this.mImageUrl);
        dest.writeString(this.mSvgImageUrl);
        dest.writeString(this.mExpressImageUrl);
        dest.writeString(this.mExpressSvgImageUrl);
        // writeList tags every element with its type, so each LineMap goes through its own
        // writeToParcel; a null list is written as a count of -1.
        dest.writeList(this.mLineMaps);
    }

    /**
     * Must read in exactly the order writeToParcel wrote; one swapped read would put a string into
     * the wrong field or shift every later field.
     */
    public SubwayMapData(Parcel in) {
        // The class loader resolves the SubwayMapId class name stored by writeParcelable.
        this.mId = in.readParcelable(SubwayMapId.class.getClassLoader());
        this.mTitle = in.readString();
        this.mImageUrl = in.readString();
        this.mSvgImageUrl = in.readString();
        this.mExpressImageUrl = in.readString();
        this.mExpressSvgImageUrl = in.readString();
        // readList appends into an existing list, so one is created first; a null list written as
        // -1 adds nothing, so mLineMaps comes back empty rather than null.
        this.mLineMaps = new ArrayList<LineMap>();
        in.readList(this.mLineMaps, LineMap.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel and to size
     * typed arrays of them.
     */
    public static final Creator<SubwayMapData> CREATOR = new Creator<SubwayMapData>() {
        @Override
        public SubwayMapData createFromParcel(Parcel source) {
            return new SubwayMapData(source);
        }

        @Override
        public SubwayMapData[] newArray(int size) {
            return new SubwayMapData[size];
        }
    };

    /**
     * One line of the map, with a numeric line type, a name, a subway type and its stations, bound
     * from JSON and parcelled like the outer class.
     */
    public static class LineMap implements Parcelable {
        @JsonProperty("lineTypeId")
        public long lineTypeId;
        @JsonProperty("name")
        public String mName;
        @JsonProperty("subwayType")
        public String mSubwayType;
        @JsonProperty("stations")
        public List<StationOnMap> mStations;

        public LineMap() {
        }

        public long getLineTypeId() {
            return lineTypeId;
        }

        public String getName() {
            return mName;
        }

        public List<StationOnMap> getStations() {
            return mStations;
        }

        public String getSubwayType() {
            return mSubwayType;
        }

        public void setLineTypeId(long lineTypeId) {
            this.lineTypeId = lineTypeId;
        }

        public void setName(String name) {
            mName = name;
        }

        public void setStations(List<StationOnMap> stations) {
            mStations = stations;
        }

        public void setSubwayType(String subwayType) {
            mSubwayType = subwayType;
        }

        @Override
        public String toString() {
            return "LineMap{" +
                    "lineTypeId=" + lineTypeId +
                    ", mName='" + mName + '\'' +
                    ", mSubwayType='" + mSubwayType + '\'' +
                    ", mStations=" + mStations +
                    '}';
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.lineTypeId);
            dest.writeString(this.mName);
            dest.writeString(this.mSubwayType);
            // writeTypedList writes only the stations' contents with no class names, so the reader
            // must supply StationOnMap.CREATOR.
            dest.writeTypedList(this.mStations);
        }

        /**
         * Reads the long, the two strings and the station list in the order writeToParcel wrote
         * them.
         */
        public LineMap(Parcel in) {
            this.lineTypeId = in.readLong();
            this.mName = in.readString();
            this.mSubwayType = in.readString();
            // createTypedArrayList builds a new list from the stored count; unlike mLineMaps in
            // the outer class, a null mStations written as -1 reads back as null.
            this.mStations = in.createTypedArrayList(StationOnMap.CREATOR);
        }

        /**
         * Used when a LineMap is read back by type tag, as readList does for mLineMaps.
         */
        public static final Creator<LineMap> CREATOR = new Creator<LineMap>() {
            @Override
            public LineMap createFromParcel(Parcel source) {
                return new LineMap(source);
            }

            @Override
            public LineMap[] newArray(int size) {
                return new LineMap[size];
            }
        };
    }
}
