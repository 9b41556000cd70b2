/*
 * Shows a bus route on a MobilityTmapView, with markers, polylines, a bus-info or station-info
 * panel and the next two arrival times. The presenter is created in onCreate and bound into the
 * layout. Map gestures reach this activity through the touch callback, and presses or moves send
 * the map's current center as a Location to the presenter. The presenter then calls the
 * IBusMapView methods to draw lines, place markers and fill the panels. Markers are added and
 * looked up by their title string. A location-mode change updates the button state at once, but
 * the tracking or compass switch is applied later by SetMapStateTask on AsyncTask's serial
 * executor.
 */
package com.skt.tts.mobility.ui.bus.view;

import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityBusMapBinding;
import com.skt.TmapTnavi.TMapMarkerItem;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.TmapTnavi.TMapPolyLine;
import com.skt.TmapTnavi.TMapView;
import com.skt.TmapTnavi.poi_item.TMapPOIItem;
import com.skt.tts.mobility.ui.bus.BusUtil;
import com.skt.tts.mobility.ui.bus.IBusMapPresenter;
import com.skt.tts.mobility.ui.bus.IBusMapView;
import com.skt.tts.mobility.ui.bus.presenter.BusMapPresenter;
import com.skt.tts.mobility.ui.favorite.FavoriteBusSubArrivalItem;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.IMapTouchListener;
import com.skt.tts.mobility.ui.framework.widget.view.MobilityTmapView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class BusMapActivity extends CommonUseCaseActivity implements IBusMapView, TMapView.OnClickListenerCallback, IMapTouchListener.Callback {
    public ActivityBusMapBinding binding;
    public IBusMapPresenter presenter;

    public BusMapActivity() {
        Handler mHandler = new Handler();
    }

    /**
     * The presenter is built before setContentView so binding.setPresenter gets a live instance;
     * setTouchCallback(this) routes map gestures to onMapMoved and the other callback methods
     * below.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new BusMapPresenter(this);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_bus_map);
        binding.setPresenter(presenter);
        binding.busMap.setTouchCallback(this);
    }

    /**
     * Takes the text colour from BusUtil for the lane type, and BusUtil also fills the type label
     * from it.
     */
    @Override
    public void showDialog(String busNumber, String busLaneType) {
        binding.busNumberText.setText(busNumber);
        binding.busNumberText.setTextColor(BusUtil.getLaneColorByText(busLaneType));

        BusUtil.setBusNameLabel(binding.busTypeLabel, busLaneType);
    }

    @Override
    public void setTrafficVisible(boolean isVisible) {
        binding.trafficToggle.setChecked(isVisible);
    }

    /**
     * Passes the polyline's points to moveToPoints and adds or removes nothing; null is ignored.
     */
    @Override
    public void removePolyLine(TMapPolyLine tMapPOLineV) {
        if (tMapPOLineV != null) {
            binding.busMap.moveToPoints(tMapPOLineV.getPoints());
        }
    }

    /**
     * A non-null line is added under its own name; a null argument removes the line keyed
     * "id_bus_dash_line" instead.
     */
    @Override
    public void drawPolyLine(TMapPolyLine tMapPOLineV) {
        if (tMapPOLineV != null) {
            binding.busMap.addPolyLine(tMapPOLineV.getName(), tMapPOLineV);
        } else {
            binding.busMap.removePolyLine("id_bus_dash_line");
        }
    }

    /**
     * Types 0 and 2 clear both flags on both images, 1 sets only selected, and 3 sets selected and
     * hovered. Any other value leaves the images unchanged but still starts the task, which treats
     * it like 3; for example, 5 turns on compass mode.
     */
    @Override
    public void setLocationMode(int type) {

        if (type == 0) {
            binding.currentPositionBackgroundImage.setSelected(false);
            binding.currentPositionBackgroundImage.setHovered(false);

            binding.currentPositionImage.setSelected(false);
            binding.currentPositionImage.setHovered(false);
        } else if (type == 1) {
            binding.currentPositionBackgroundImage.setSelected(true);
            binding.currentPositionBackgroundImage.setHovered(false);

            binding.currentPositionImage.setSelected(true);
            binding.currentPositionImage.setHovered(false);
        } else if (type == 2) {
            binding.currentPositionBackgroundImage.setSelected(false);
            binding.currentPositionBackgroundImage.setHovered(false);

            binding.currentPositionImage.setSelected(false);
            binding.currentPositionImage.setHovered(false);
        } else if (type == 3) {
            binding.currentPositionBackgroundImage.setSelected(true);
            binding.currentPositionBackgroundImage.setHovered(true);

            binding.currentPositionImage.setSelected(true);
            binding.currentPositionImage.setHovered(true);
        }

        // Each call starts its own task on the serial executor, so tasks apply in call order.
        SetMapStateTask requestTask = new SetMapStateTask();
        requestTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Integer[]{type});
    }

    @Override
    public void addPolyLine(TMapPolyLine tMapPOLineV) {
        if (tMapPOLineV != null) {
            binding.busMap.addPolyLine(tMapPOLineV.getName(), tMapPOLineV);
        }
    }

    /**
     * Only starts the rotate animation on the refresh image; no map content is removed here.
     */
    @Override
    public void clearMap() {
        Animation animRotate = AnimationUtils.loadAnimation(BusMapActivity.this, R.anim.tts_rotate_anim);
        binding.refreshImage.startAnimation(animRotate);
    }

    /**
     * The text is a marker title: that marker's icon is set to the default exit-bus pin. An empty
     * title, or one with no marker, changes nothing.
     */
    @Override
    public void showError(String text) {
        if (!text.equals("")) {
            if (binding.busMap != null && binding.busMap.getMarker(text) != null) {
                // The cast assumes the drawable resource is a bitmap.
                BitmapDrawable pin = (BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.route_pin_exitbus_def);
                binding.busMap.getMarker(text).setIcon(pin.getBitmap());
            }
        }
    }

    /**
     * Same lookup as showError, but sets the selected exit-bus pin, so the two calls switch one
     * marker between its normal and selected look.
     */
    @Override
    public void showToast(String text) {
        if (!text.equals("")) {
            if (binding.busMap != null && binding.busMap.getMarker(text) != null) {
                BitmapDrawable pin = (BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.route_pin_exitbus_sel);
                binding.busMap.getMarker(text).setIcon(pin.getBitmap());
            }
        }
    }

    /**
     * Switches to the bus-info panel. term goes to the depart text and startTime to the arrival
     * text, while endTime and time are each shown after a fixed label.
     */
    @Override
    public void showBusInfo(String term, String startTime, String endTime, String time) {
        binding.busInfoLayout.setVisibility(View.VISIBLE);
        binding.stationInfoLayout.setVisibility(View.GONE);

        binding.departText.setText(term);
        binding.arrivalText.setText(startTime);
        binding.operationTimeText.setText("운행시간 " + endTime);
        binding.busLaneIntervalText.setText("배차간격 " + time);
    }

    /**
     * Both direction views are made visible first, so a station without a direction does not stay
     * hidden after the next station that has one.
     */
    @Override
    public void showStationMarker(String title, String time, String depart) {
        binding.busInfoLayout.setVisibility(View.GONE);
        binding.stationInfoLayout.setVisibility(View.VISIBLE);
        binding.directionLabel.setVisibility(View.VISIBLE);
        binding.directionText.setVisibility(View.VISIBLE);

        binding.busStopNameText.setText(title);
        binding.busStopRtText.setText(time);
        binding.directionText.setText(depart);
        // A time of exactly "0" is shown as the no-info string instead.
        if (time.equals("0")) {
            binding.busStopRtText.setText(getString(R.string.no_info));
        }
        // An empty direction or the literal "NULL" hides the direction label and text. Any other
        // value is formatted through bus_to_station_substring.
        if (!depart.equals("") && !depart.equals("NULL")) {
            binding.directionText.setText(getString(R.string.bus_to_station_substring, depart));
        } else {
            binding.directionText.setText("");
            binding.directionLabel.setVisibility(View.GONE);
            binding.directionText.setVisibility(View.GONE);
        }
    }

    /**
     * Each marker is keyed by its title, which showError, showToast and onPressEvent later use to
     * find or tell it apart.
     */
    @Override
    public void showMarkers(ArrayList<TMapMarkerItem> markerItemArrayList) {
        for (TMapMarkerItem markerItem : markerItemArrayList) {
            binding.busMap.addMarker(markerItem.getTitle(), markerItem);
        }
    }

    /**
     * Longitude is passed first. The presenter gets the center read back from the TmapView rather
     * than the requested point.
     */
    @Override
    public void moveToPoint(TMapPoint point) {
        binding.busMap.moveToLocation(point.getLongitude(), point.getLatitude());

        Location location = new Location("");
        location.setLatitude(binding.busMap.getTmapView().getCenterPoint().getLatitude());
        location.setLongitude(binding.busMap.getTmapView().getCenterPoint().getLongitude());
        presenter.onMapCenterMoved(location);
    }

    /**
     * The title fills the stops-ahead suffix, and a non-empty route id adds a second value to it.
     * For the first item, an empty title leaves the previous suffix in place.
     */
    @Override
    public void updateArrivalItems(FavoriteBusSubArrivalItem favoriteBusSubArrivalItem,
                                   FavoriteBusSubArrivalItem favoriteBusSubArrivalItem2) {
        if (favoriteBusSubArrivalItem != null) {
            binding.remainTimeFirstText.setText(favoriteBusSubArrivalItem.getDisplaySpanned());

            if (!favoriteBusSubArrivalItem.getTitle().equals("") && favoriteBusSubArrivalItem.getRouteId()
                    .equals("")) {
                binding.remainStationFirstText.setText(String.format(" (%s정류장 전)", favoriteBusSubArrivalItem.getTitle()));
            } else if (!favoriteBusSubArrivalItem.getTitle().equals("") && !favoriteBusSubArrivalItem.getRouteId()
                    .equals("")) {
                binding.remainStationFirstText.setText(String.format(" (%s정류장 전, %s석)", favoriteBusSubArrivalItem.getTitle(), favoriteBusSubArrivalItem.getRouteId()));

            }
        }

        // The second row is made INVISIBLE rather than GONE when its item is null or its title is
        // empty, so its space stays reserved.
        if (favoriteBusSubArrivalItem2 != null) {
            binding.secondArrivalLayout.setVisibility(View.VISIBLE);
            binding.remainTimeSecondText.setText(favoriteBusSubArrivalItem2.getDisplaySpanned());

            if (!favoriteBusSubArrivalItem2.getTitle().equals("") && favoriteBusSubArrivalItem2.getRouteId()
                    .equals("")) {
                binding.remainStationSecondText.setText(String.format(" (%s정류장 전)", favoriteBusSubArrivalItem2.getTitle()));
            } else if (!favoriteBusSubArrivalItem2.getTitle().equals("") && !favoriteBusSubArrivalItem2.getRouteId()
                    .equals("")) {
                binding.remainStationSecondText.setText(String.format(" (%s정류장 전, %s석)", favoriteBusSubArrivalItem2.getTitle(), favoriteBusSubArrivalItem2.getRouteId()));
            } else {
                binding.secondArrivalLayout.setVisibility(View.INVISIBLE);
            }
        } else {
            binding.secondArrivalLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Only the first pressed marker counts, and the current-location marker is ignored. A press on
     * empty map sends the center and zoom level to updateBusPosition. Returning false lets the map
     * keep handling the press.
     */
    @Override
    public boolean onPressEvent(ArrayList<TMapMarkerItem> arrayList, ArrayList<TMapPOIItem> arrayList1, TMapPoint tMapPoint, PointF pointF) {
        if (arrayList != null && arrayList.size() > 0) {
            TMapMarkerItem markerItem = arrayList.get(0);
            if (!markerItem.getTitle().equals("id_bus_map_current_marker")) {
                presenter.onMarkerClick(markerItem);
            }
        } else {
            Location location = new Location("");
            location.setLatitude(binding.busMap.getTmapView().getCenterPoint().getLatitude());
            location.setLongitude(binding.busMap.getTmapView().getCenterPoint().getLongitude());
            presenter.updateBusPosition(location, binding.busMap.getTmapView().getZoomLevel());
        }

        return false;
    }

    @Override
    public boolean onPressUpEvent(ArrayList<TMapMarkerItem> arrayList, ArrayList<TMapPOIItem> arrayList1, TMapPoint tMapPoint, PointF pointF) {
        return false;
    }

    /**
     * Each move sends the new map center to presenter.onStartLocation.
     */
    @Override
    public void onMapMoved() {
        Location location = new Location("");
        location.setLatitude(binding.busMap.getTmapView().getCenterPoint().getLatitude());
        location.setLongitude(binding.busMap.getTmapView().getCenterPoint().getLongitude());
        presenter.onStartLocation(location);
    }

    /**
     * Press, release, zoom and point-touch callbacks take no action in this activity.
     */
    @Override
    public void onMapPressed() {

    }

    @Override
    public void onMapReleased() {

    }

    @Override
    public void onMapZoomed() {

    }

    @Override
    public void onMapPointTouched(TMapPoint tMapPoint) {

    }

    /**
     * Passes the value to setZoomRatio, then reports the zoom level that results to
     * presenter.onBusSelected.
     */
    @Override
    public void setMapRotation(float rotation) {
        binding.busMap.setZoomRatio(rotation);
        presenter.onBusSelected(binding.busMap.getTmapView().getZoomLevel());
    }

    /**
     * An inner class, so it reads the activity's binding. doInBackground only records a weak
     * reference to the map and the first Integer argument. The real work runs in onPostExecute on
     * the main thread, so modes apply in the order setLocationMode was called.
     */
    public class SetMapStateTask extends AsyncTask<Integer, Void, String> {
        public WeakReference<MobilityTmapView> tmapViewRef;
        private int mapStateType;

        @Override
        public String doInBackground(Integer... objects) {
            tmapViewRef = new WeakReference<>(binding.busMap);

            mapStateType = objects[0];

            return "";
        }

        @Override
        public void onPostExecute(String result) {
            // If the map view has been garbage collected, the mode change is skipped.
            MobilityTmapView mapView = tmapViewRef.get();
            if (mapView == null) {
                return;
            }
            // 0 and 2 stop tracking, 1 starts it, and every other value turns on compass mode.
            if ((mapStateType == 0) || (mapStateType == 2)) {
                mapView.stopLocationTracking();
            } else if (mapStateType == 1) {
                mapView.startLocationTracking();
            } else {
                mapView.startCompassMode();
            }
        }
    }
}
