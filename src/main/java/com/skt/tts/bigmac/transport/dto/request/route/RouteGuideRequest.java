/*
 * Builds the route search request: origin, destination and an optional waypoint as Place values,
 * plus travel mode, request time and its type, a modal list and two option flags, all mapped to
 * JSON under explicit keys with NON_EMPTY dropping null fields and empty lists. The same data also
 * travels as a Parcelable, written and read field by field in one fixed order. setOrigin and
 * setDestination fill in a display name on the Place they receive, the origin and destination
 * getters strip station supplementary data in place, and derived getters pull coordinates and POI
 * ids out of the nested location with fixed fallbacks.
 */
package com.skt.tts.bigmac.transport.dto.request.route;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.skt.tts.bigmac.transport.dto.common.DateTime;
import com.skt.tts.bigmac.transport.dto.common.Place;
import com.skt.tts.bigmac.transport.dto.common.RouteModal;
import com.skt.tts.bigmac.transport.dto.request.HeaderForm;

@JsonInclude(JsonInclude.Include.NON_EMPTY)
public class RouteGuideRequest implements Parcelable {

    @JsonProperty("origin")
    public Place mOrigin;

    @JsonProperty("destination")
    public Place mDestination;

    @JsonProperty("travelMode")
    public String mTravelMode;

    @JsonProperty("requestTime")
    public DateTime mRequestTime;

    @JsonProperty("requestTimeType")
    public String mRequestTimeType;

    @JsonProperty("wayPoint")
    public Place mWayPoint;

    @JsonProperty("routeModal")
    public java.util.ArrayList<RouteModal> mRouteModal;

    @JsonProperty("routeModalOnly")
    public boolean mRouteModalOnly;

    @JsonProperty("recommend")
    public boolean mRecommend;

    /**
     * Starts as a fresh HeaderForm and is left alone by the field-by-field constructor; only the
     * Parcel constructor replaces it, with whatever writeToParcel stored.
     */
    @JsonIgnore
    @JsonProperty("header")
    public HeaderForm mHeader = new HeaderForm();

    /**
     * Clearing the station's bus and subway supplementary data changes the stored Place itself,
     * not a copy, so it lasts after this call and affects every holder of that object, since
     * setDestination keeps the caller's reference.
     */
    public Place getDestination() {

        // 정류장의 버스/지하철 부가 정보는 비움.
        if(mDestination!=null && mDestination.getLocation()!=null && mDestination.getLocation().getStation()!=null) {
            mDestination.getLocation().getStation().setBusSuppl(null);
            mDestination.getLocation().getStation().setSubwaySuppl(null);
        }

        return mDestination;
    }

    /**
     * Prefers the station's coordinate over the location's own: a station at latitude 37.5 inside
     * a location whose coordinate says 37.6 yields 37.5. Returns 0 when the destination, its
     * location or both coordinates are missing, so 0 cannot be told apart from a real latitude of
     * zero.
     */
    public double getEndLatitude() {

        double poiLatitude = 0;

        if(mDestination != null && mDestination.getLocation() != null) {
            if (mDestination.getLocation().getStation() != null && mDestination.getLocation().getStation().getGeoCoordinate() != null) {
                poiLatitude = mDestination.getLocation().getStation().getGeoCoordinate().getLatitude();
            } else if (mDestination.getLocation().getGeoCoordinate() != null) {
                poiLatitude = mDestination.getLocation().getGeoCoordinate().getLatitude();
            }
        }
        return poiLatitude;
    }

    /**
     * Uses the same station-first test as getEndLatitude, so latitude and longitude come from the
     * same source and form a consistent pair.
     */
    public double getEndLongitude() {

        double poiLongitude = 0;

        if(mDestination != null && mDestination.getLocation() != null) {
            if (mDestination.getLocation().getStation() != null && mDestination.getLocation().getStation().getGeoCoordinate() != null) {
                poiLongitude = mDestination.getLocation().getStation().getGeoCoordinate().getLongitude();
            } else if (mDestination.getLocation().getGeoCoordinate() != null) {
                poiLongitude = mDestination.getLocation().getGeoCoordinate().getLongitude();
            }
        }
        return poiLongitude;
    }

    /**
     * Falls back to an empty string rather than null when any link among destination, location,
     * address or POI id is missing, so callers need no null check.
     */
    public String getEndPoiId() {

        String poiId = "";

        if(mDestination != null && mDestination.getLocation() != null && mDestination.getLocation().getAddress() != null && mDestination.getLocation().getAddress().getPoiId() != null) {
            poiId = mDestination.getLocation().getAddress().getPoiId();
        }
        return poiId;
    }

    /**
     * Same in-place stripping as getDestination, applied to the origin's station.
     */
    public Place getOrigin() {

        // 정류장의 버스/지하철 부가 정보는 비움.
        if(mOrigin!=null && mOrigin.getLocation()!=null && mOrigin.getLocation().getStation()!=null) {
            mOrigin.getLocation().getStation().setBusSuppl(null);
            mOrigin.getLocation().getStation().setSubwaySuppl(null);
        }

        return mOrigin;
    }

    public DateTime getRequestTime() {
        return mRequestTime;
    }

    public String getRequestTimeType() {
        return mRequestTimeType;
    }

    public java.util.ArrayList<RouteModal> getRouteModal() {
        return mRouteModal;
    }

    /**
     * Mirror of getEndLatitude for the origin: station coordinate first, then the location's, else
     * 0.
     */
    public double getStartLatitude() {

        double poiLatitude = 0;

        if(mOrigin != null && mOrigin.getLocation() != null) {
            if (mOrigin.getLocation().getStation() != null && mOrigin.getLocation().getStation().getGeoCoordinate() != null) {

                poiLatitude = mOrigin.getLocation().getStation().getGeoCoordinate().getLatitude();
            } else if (mOrigin.getLocation().getGeoCoordinate() != null) {
                poiLatitude = mOrigin.getLocation().getGeoCoordinate().getLatitude();
            }
        }
        return poiLatitude;
    }

    /**
     * Same source choice as getStartLatitude, so the two values stay paired; 0 when nothing is
     * found.
     */
    public double getStartLongitude() {

        double poiLongitude = 0;

        if(mOrigin != null && mOrigin.getLocation() != null) {
            if (mOrigin.getLocation().getStation() != null && mOrigin.getLocation().getStation().getGeoCoordinate() != null) {
                poiLongitude = mOrigin.getLocation().getStation().getGeoCoordinate().getLongitude();
            } else if (mOrigin.getLocation().getGeoCoordinate() != null) {
                poiLongitude = mOrigin.getLocation().getGeoCoordinate().getLongitude();
            }
        }
        return poiLongitude;
    }

    /**
     * Returns an empty string, never null, when the origin has no address POI id.
     */
    public String getStartPoiId() {

        String poiId = "";

        if(mOrigin != null && mOrigin.getLocation() != null && mOrigin.getLocation().getAddress() != null &&  mOrigin.getLocation().getAddress().getPoiId() != null) {
            poiId = mOrigin.getLocation().getAddress().getPoiId();
        }
        return poiId;
    }

    public String getTravelMode() {
        return mTravelMode;
    }

    public Place getWayPoint() {
        return mWayPoint;
    }

    public boolean isRecommend() {
        return mRecommend;
    }

    public boolean isRouteModalOnly() {
        return mRouteModalOnly;
    }

    /**
     * Passes no caller name, so the display name comes only from the station name or the address
     * fallbacks in the two-argument form.
     */
    public void setDestination(Place pDestination) {
        setDestination(pDestination, null);
    }

    public void setOrigin(Place pOrigin) {
        setOrigin(pOrigin, null);
    }

    public void setRecommend(boolean pRecommend) {
        mRecommend = pRecommend;
    }

    public void setRequestTime(DateTime pRequestTime) {
        mRequestTime = pRequestTime;
    }

    public void setRequestTimeType(String pRequestTimeType) {
        mRequestTimeType = pRequestTimeType;
    }

    /**
     * Keeps the caller's list; a null or empty list is left out of the JSON by the NON_EMPTY rule.
     */
    public void setRouteModal(java.util.ArrayList<RouteModal> pRouteModals) {
        mRouteModal = pRouteModals;
    }

    public void setRouteModalOnly(boolean pRouteModalOnly) {
        mRouteModalOnly = pRouteModalOnly;
    }

    public void setTravelMode(String pTravelMode) {
        mTravelMode = pTravelMode;
    }

    public void setWayPoint(Place pWayPoint) {
        mWayPoint = pWayPoint;
    }

    @Override
    public String toString() {
        return "RouteGuideRequest{" +
                "mOrigin=" + mOrigin +
                ", mDestination=" + mDestination +
                ", mTravelMode='" + mTravelMode + '\'' +
                ", mRequestTime=" + mRequestTime +
                ", mRequestTimeType='" + mRequestTimeType + '\'' +
                ", mWayPoint=" + mWayPoint +
                ", mRouteModal=" + mRouteModal +
                ", mRouteModalOnly=" + mRouteModalOnly +
                ", mRecommend=" + mRecommend +
                ", mHeader=" + mHeader +
                '}';
    }

    public RouteGuideRequest() {

    }

    /**
     * Assigns every value directly, skipping the display-name logic of setOrigin and
     * setDestination, so Places passed here keep whatever display name they already have.
     */
    public RouteGuideRequest(Place pOrigin, Place pDestination, String pTravelMode, DateTime pRequestTime, String pRequestTimeType, Place pWayPoint, java.util.ArrayList<RouteModal> pRouteModal, boolean pRouteModalOnly, boolean pRecommend) {
        mOrigin = pOrigin;
        mDestination = pDestination;
        mTravelMode = pTravelMode;
        mRequestTime = pRequestTime;
        mRequestTimeType = pRequestTimeType;
        mWayPoint = pWayPoint;
        mRouteModal = pRouteModal;
        mRouteModalOnly = pRouteModalOnly;
        mRecommend = pRecommend;
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing one without the other misaligns
     * every later field.
     */
    public RouteGuideRequest(Parcel in) {
        mOrigin = in.readParcelable(Place.class.getClassLoader());
        mDestination = in.readParcelable(Place.class.getClassLoader());
        mTravelMode = in.readString();
        mRequestTime = in.readParcelable(DateTime.class.getClassLoader());
        mRequestTimeType = in.readString();
        mWayPoint = in.readParcelable(Place.class.getClassLoader());
        // A list written as null comes back as null, not as an empty list.
        mRouteModal = in.createTypedArrayList(RouteModal.CREATOR);
        mRouteModalOnly = in.readByte() != 0;
        mRecommend = in.readByte() != 0;
        mHeader = in.readParcelable(HeaderForm.class.getClassLoader());
    }

    public static final Creator<RouteGuideRequest> CREATOR = new Creator<RouteGuideRequest>() {
        @Override
        public RouteGuideRequest createFromParcel(Parcel in) {
            return new RouteGuideRequest(in);
        }

        @Override
        public RouteGuideRequest[] newArray(int size) {
            return new RouteGuideRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeParcelable records each object's class name so the reader can rebuild it, and a null
     * value is carried through as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mOrigin, flags);
        dest.writeParcelable(mDestination, flags);
        dest.writeString(mTravelMode);
        dest.writeParcelable(mRequestTime, flags);
        dest.writeString(mRequestTimeType);
        dest.writeParcelable(mWayPoint, flags);
        // writeTypedList stores no class names, so every element is rebuilt through
        // RouteModal.CREATOR on the way back.
        dest.writeTypedList(mRouteModal);
        dest.writeByte((byte) (mRouteModalOnly ? 1 : 0));
        dest.writeByte((byte) (mRecommend ? 1 : 0));
        dest.writeParcelable(mHeader, flags);
    }

    /**
     * Chooses the destination's display name in three steps. First a station name, if present, is
     * applied. Then, only if the name is still empty (null or "" per TextUtils) and an address
     * exists, the POI name, road address or lot address is used in that order. Last comes
     * pDisplayName. For example, an address with no POI name and no road address but a lot address
     * yields the lot address even when pDisplayName is given. The Place is stored by reference and
     * edited in place, and a null Place is simply stored.
     */
    public void setDestination(Place pDestination, String pDisplayName) {

        mDestination = pDestination;
        if(mDestination != null) {

            // 정류장이면 정류장 이름을 표시 이름으로 사용.
            if(mDestination.getLocation()!=null && mDestination.getLocation().getStation()!=null && mDestination.getLocation().getStation().getName()!=null) {
                // Overwrites any display name the Place already carries and runs before the
                // address checks, so a station name takes priority.
                mDestination.setDisplayName(mDestination.getLocation().getStation().getName());
            }

            if(TextUtils.isEmpty(mDestination.getDisplayName()) && mDestination.getLocation() != null && mDestination.getLocation().getAddress() != null) {
                // A POI name wins over both addresses; the shown text comes from concatPoiName
                // rather than the raw POI name.
                if(mDestination.getLocation().getAddress().getPoiName() != null) {
                    mDestination.setDisplayName(mDestination.getLocation().getAddress().concatPoiName());
                } else if(mDestination.getLocation().getAddress().getRoadAddress() != null) {
                    mDestination.setDisplayName(mDestination.getLocation().getAddress().getRoadAddress());
                } else {
                    // Reached whenever POI name and road address are both null, even if the lot
                    // address is null too, which can leave the name empty for the next step.
                    mDestination.setDisplayName(mDestination.getLocation().getAddress().getLotAddress());
                }
            }

            // The caller's name is used only as a last resort and never replaces a name derived
            // from the station or address.
            if(TextUtils.isEmpty(mDestination.getDisplayName()) && !TextUtils.isEmpty(pDisplayName)) {
                mDestination.setDisplayName(pDisplayName);
            }
        }
    }

    /**
     * Same three-step display-name choice as setDestination, applied in place to the origin Place;
     * a null origin just clears the field.
     */
    public void setOrigin(Place pOrigin, String pDisplayName) {

        mOrigin = pOrigin;
        if(mOrigin != null) {

            // 정류장이면 정류장 이름을 표시 이름으로 사용.
            if(mOrigin.getLocation()!=null && mOrigin.getLocation().getStation()!=null && mOrigin.getLocation().getStation().getName()!=null) {
                mOrigin.setDisplayName(mOrigin.getLocation().getStation().getName());
            }

            if(TextUtils.isEmpty(mOrigin.getDisplayName()) && mOrigin.getLocation() != null && mOrigin.getLocation().getAddress() != null) {
                if(mOrigin.getLocation().getAddress().getPoiName() != null) {
                    mOrigin.setDisplayName(mOrigin.getLocation().getAddress().concatPoiName());
                } else if(mOrigin.getLocation().getAddress().getRoadAddress() != null) {
                    mOrigin.setDisplayName(mOrigin.getLocation().getAddress().getRoadAddress());
                } else {
                    mOrigin.setDisplayName(mOrigin.getLocation().getAddress().getLotAddress());
                }
            }

            if(TextUtils.isEmpty(mOrigin.getDisplayName()) && !TextUtils.isEmpty(pDisplayName)) {
                mOrigin.setDisplayName(pDisplayName);
            }
        }
    }
}
