/*
 * Turns a nearby-station search result into map markers and station rows for display. onResult
 * replaces both lists with new ones built in the same order, so marker i and station i describe
 * the same stop, then notifies the presenter. Other methods build the search-radius circle around
 * the user, the marker for a selected station, and the joined route-number text.
 */
package com.skt.tts.mobility.ui.bus.model;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;

import com.cysanix.lbs.ptransit.R;
import com.skt.TmapTnavi.TMapCircle;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.tts.bigmac.transport.dto.common.StationSearchInfo;
import com.skt.tts.bigmac.transport.dto.response.search.SearchNearStationResult;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.pattern.DtoModel;
import com.skt.tts.commonlib.pattern.IPresenter;
import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.ui.bus.BusLaneBISData;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class BusNearStationModel extends DtoModel<SearchNearStationResult> {

    public ArrayList<TMapMarkerItem> stationMarkers = new ArrayList<>();
    /**
     * Null until the first onResult.
     */
    public List<BusLaneBISData> nearStations;

    public BusNearStationModel(IPresenter presenter) {
        super(presenter);
    }

    @Override
    public void onResult(SearchNearStationResult data) {
        // New list instances are created, so lists handed out earlier keep their old contents.
        stationMarkers = new ArrayList<>();
        nearStations = new ArrayList<>();


        if (data.getBusStations() != null) {
            for (StationSearchInfo bisLane : data.getBusStations()) {
                TMapMarkerItem markerItem = createStationMarker(bisLane);
                stationMarkers.add(markerItem);

                BusLaneBISData nearStation = new BusLaneBISData();
                nearStation.setStationId(bisLane.getStation().getStationId());
                nearStation.setStationName(bisLane.getStation().getName());
                nearStation.setLatitude(bisLane.getStation().getGeoCoordinate().getLatitude());
                nearStation.setLongitude(bisLane.getStation().getGeoCoordinate().getLongitude());
                nearStation.setDistanceFromUser(bisLane.getDistance());
                nearStation.setViaCount(bisLane.getStation().getViaCount());
                // Display ids and direction are set only when the bus supplement is present;
                // otherwise they keep BusLaneBISData's defaults.
                if (bisLane.getStation().getBusSuppl() != null) {
                    String numberText = joinDisplayIds(bisLane.getStation().getBusSuppl().getDisplayId());
                    nearStation.setDisplayIdText(numberText);
                    nearStation.setDirection(bisLane.getStation().getBusSuppl().getDirection());
                }
                nearStations.add(nearStation);

            }
        }
        notifyPresenter();
    }

    public final TMapMarkerItem createStationMarker(StationSearchInfo station) {
        TMapMarkerItem item = new TMapMarkerItem();
        Context context = BaseApplication.getInstance();

        BitmapDrawable bdUserMarker = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.route_pin_bus_sation);
        item.setTitle(String.valueOf(station.getStation().getStationId()));
        item.setName(station.getStation().getName());
        item.setPosition(new TMapPoint(station.getStation().getGeoCoordinate().getLatitude(), station.getStation().getGeoCoordinate().getLongitude()));
        item.setIcon(bdUserMarker.getBitmap());
        item.setAnchor(0.5f, 0.5f);

        return item;
    }

    /**
     * Radius 600, centred on the user. Fill alpha 30 gives a faint tint, stroke alpha 0 hides the
     * outline, and the label is hidden.
     */
    public TMapCircle createSearchRadiusCircle(Location myLocation) {
        TMapCircle circle = new TMapCircle();
        circle.setLabel("id_search_radius_circle");
        circle.setRadius(600d);
        circle.setFillAlpha(30);
        circle.setFillColor(BaseApplication.getInstance().getResources().getColor(R.color.tts_primary));
        circle.setShowLabel(false);
        circle.setStrokeColor(BaseApplication.getInstance().getResources().getColor(R.color.tts_primary));
        circle.setStrokeAlpha(0);
        circle.setCenter(new TMapPoint(myLocation.getLatitude(), myLocation.getLongitude()));
        return circle;
    }

    /**
     * Joins with a middle dot, e.g. ["101","720"] gives "101·720". A single id returns itself, and
     * null or empty input returns "". An exception is printed, and whatever was built so far is
     * returned.
     */
    public String joinDisplayIds(List<String> displayIds) {
        StringBuilder stringBuilder = new StringBuilder();

        try {
            if (!ValidationUtils.isEmpty(displayIds)) {
                for (int i = 0; i < displayIds.size(); i++) {
                    stringBuilder.append(displayIds.get(i));

                    if (i < displayIds.size() - 1) {
                        stringBuilder.append('·');
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return stringBuilder.toString();
    }

    public List<BusLaneBISData> getNearStations() {
        return nearStations;
    }

    /**
     * Uses the selected pin with a bottom-centre anchor. The "selected" prefix keeps its title
     * distinct from the station marker's bare id.
     */
    public TMapMarkerItem createSelectedMarker(BusLaneBISData selectedStation) {
        TMapMarkerItem item = new TMapMarkerItem();
        Context context = BaseApplication.getInstance();

        BitmapDrawable bdUserMarker = (BitmapDrawable) ContextCompat.getDrawable(context, R.drawable.route_pin_exitbus_sel);
        item.setTitle("selected" + String.valueOf(selectedStation.getStationId()));
        item.setName(selectedStation.getStationName());
        item.setPosition(new TMapPoint(selectedStation.getLatitude(), selectedStation.getLongitude()));
        item.setIcon(bdUserMarker.getBitmap());
        item.setAnchor(0.5f, 1f);
        return item;
    }

    public ArrayList<TMapMarkerItem> getStationMarkers() {
        return stationMarkers;
    }
}
