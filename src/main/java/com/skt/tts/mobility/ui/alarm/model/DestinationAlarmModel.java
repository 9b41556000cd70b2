/*
 * Holds the state of one destination alarm: the route request, the route guide view model with its
 * mobility items, the real-time route entries, and display values such as time, distance and
 * station name. setRouteGuide builds a refresh request and resets the first mobility item's move
 * status. setRouteRequest fills missing origin and destination coordinates from that guide, so the
 * guide must be set before the request for the fill to happen. Only the request, the guide and the
 * real-time list survive a Parcel round trip, and the Parcel constructor assigns them directly,
 * without either setter's side effects.
 */
package com.skt.tts.mobility.ui.alarm.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.skt.tts.bigmac.transport.dto.common.GeoCoordinate;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRefreshRequest;
import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.bigmac.transport.dto.request.search.SearchSubwayAPRequest;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.mobility.ui.route.model.RouteGuideRealTimeViewModel;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import java.util.ArrayList;

public class DestinationAlarmModel implements Parcelable {

    public RouteGuideRequest routeRequest;
    public RouteGuideRefreshRequest refreshRequest;
    public RouteGuideViewModel routeGuide;
    public ArrayList<RouteGuideRealTimeViewModel> realTimeRoutes;
    /**
     * These display values are changed only through their setters and are never written to the
     * Parcel, so a restored copy holds 0 in each.
     */
    public int hour;
    public int minute;
    public int distance;
    public int remainingTime;
    public String stationName;

    /**
     * Jackson skips this field, and writeToParcel does not write it, so a restored or deserialized
     * model has no presenter until setPresenter is called.
     */
    @JsonIgnore
    public IPresenter presenter;

    public int getRemainingTime() {
        return remainingTime;
    }

    public void setRemainingTime(int remainingTime) {
        this.remainingTime = remainingTime;
    }

    public String getStationName() {
        return stationName;
    }

    public String getDestinationName() {
        // Returns a fixed label when there is no request or destination; otherwise it prefers
        // getOriginName and falls back to getDisplayName only when that is null or empty.
        if (routeRequest == null || routeRequest.getDestination() == null) {
            return "도착지";
        }
        if (!TextUtils.isEmpty(routeRequest.getDestination().getOriginName())) {
            return routeRequest.getDestination().getOriginName();
        }
        return routeRequest.getDestination().getDisplayName();
    }

    public String getOriginName() {
        // Same fallback chain as getDestinationName, applied to the origin point.
        if (routeRequest == null || routeRequest.getOrigin() == null) {
            return "출발지";
        }
        if (!TextUtils.isEmpty(routeRequest.getOrigin().getOriginName())) {
            return routeRequest.getOrigin().getOriginName();
        }
        return routeRequest.getOrigin().getDisplayName();
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public int getHour() {
        return hour;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }

    public RouteGuideRefreshRequest getRefreshRequest() {
        return refreshRequest;
    }

    public RouteGuideRequest getRouteRequest() {
        return routeRequest;
    }

    public ArrayList<RouteGuideRealTimeViewModel> getRealTimeRoutes() {
        return realTimeRoutes;
    }

    public RouteGuideViewModel getRouteGuide() {
        return routeGuide;
    }

    @JsonIgnore
    public void setPresenter(IPresenter presenter) {
        this.presenter = presenter;
    }

    public SearchSubwayAPRequest getSubwayApRequest() {
        // Returns null until a route guide is set, so callers must handle a null request.
        if (routeGuide != null) {
            return routeGuide.createSubwayApRequest();
        }
        return null;
    }

    public void detachPresenter() {
        // Sends the presenter a null model but leaves the presenter field set; with no presenter
        // it does nothing.
        if (presenter != null) {
            presenter.onModelUpdated(null);
        }
    }

    public DestinationAlarmModel() {
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in DestinationAlarmModel(Parcel): request, then
        // guide, then the real-time list.
        dest.writeParcelable(routeRequest, flags);
        dest.writeParcelable(routeGuide, flags);
        dest.writeTypedList(realTimeRoutes);
    }

    public DestinationAlarmModel(Parcel in) {
        // Assigns the fields directly instead of calling setRouteRequest or setRouteGuide, so
        // refreshRequest stays null, no coordinates are filled and no move status is reset.
        routeRequest = in.readParcelable(RouteGuideRequest.class.getClassLoader());
        routeGuide = in.readParcelable(RouteGuideViewModel.class.getClassLoader());
        realTimeRoutes = in.createTypedArrayList(RouteGuideRealTimeViewModel.CREATOR);
    }

    public static final Creator<DestinationAlarmModel> CREATOR = new Creator<DestinationAlarmModel>() {
        @Override
        public DestinationAlarmModel createFromParcel(Parcel source) {
            return new DestinationAlarmModel(source);
        }

        @Override
        public DestinationAlarmModel[] newArray(int size) {
            return new DestinationAlarmModel[size];
        }
    };

    public void setRouteRequest(RouteGuideRequest routeRequest) {
        this.routeRequest = routeRequest;
        // 좌표가 없는 출발지/도착지는 첫/마지막 이동수단 모델의 좌표로 채움.
        if (routeRequest != null) {
            // Fills only when the origin has a location without a coordinate and a route guide is
            // already set; with a null routeGuide the request is stored as given.
            if (routeRequest.getOrigin() != null && routeRequest.getOrigin().getLocation() != null && routeRequest.getOrigin().getLocation().getGeoCoordinate() == null && routeGuide != null) {
                ArrayList<RouteGuideViewModel.MobilityViewModel> allMobilityModel = routeGuide.getFilteredMobilityModels("ALL_MOBILITY_MODEL");
                if (allMobilityModel != null && allMobilityModel.size() > 0) {
                    // Writes into the caller's request object. The origin takes the start point of
                    // the first model: with models A, B and C it gets A's start latitude and
                    // longitude.
                    routeRequest.getOrigin().getLocation().setGeoCoordinate(new GeoCoordinate(allMobilityModel.get(0).getStartLatitude(), allMobilityModel.get(0).getStartLongitude()));
                }
            }
            if (routeRequest.getDestination() != null && routeRequest.getDestination().getLocation() != null && routeRequest.getDestination().getLocation().getGeoCoordinate() == null && routeGuide != null) {
                ArrayList<RouteGuideViewModel.MobilityViewModel> allMobilityModel = routeGuide.getFilteredMobilityModels("ALL_MOBILITY_MODEL");
                if (allMobilityModel != null && allMobilityModel.size() > 0) {
                    // The destination takes the end point of the last model, at index size() - 1;
                    // with a single model both points come from that same model.
                    routeRequest.getDestination().getLocation().setGeoCoordinate(new GeoCoordinate(allMobilityModel.get(allMobilityModel.size() - 1).getEndLatitude(), allMobilityModel.get(allMobilityModel.size() - 1).getEndLongitude()));
                }
            }
        }
    }

    public void setRealTimeRoutes(ArrayList<RouteGuideRealTimeViewModel> realTimeRoutes) {
        this.realTimeRoutes = realTimeRoutes;
    }

    public void setRouteGuide(RouteGuideViewModel routeGuide) {
        this.routeGuide = routeGuide;
        // A null guide leaves refreshRequest as it was, which may still be the one built from an
        // earlier guide.
        if (this.routeGuide != null) {
            // When the list is non-null and non-empty, its first model is reset to state 0.
            if (this.routeGuide.getFilteredMobilityModels("ALL_MOBILITY_MODEL") != null
                    && !this.routeGuide.getFilteredMobilityModels("ALL_MOBILITY_MODEL").isEmpty()) {
                this.routeGuide.getFilteredMobilityModels("ALL_MOBILITY_MODEL")
                        .get(0).setMoveStatus(0);
            }

            // Each call builds a new refresh request that holds whatever the guide's getRouteGuide
            // returns, replacing any earlier one.
            this.refreshRequest = new RouteGuideRefreshRequest();
            this.refreshRequest.setGuide(this.routeGuide.getRouteGuide());
        }
    }
}
