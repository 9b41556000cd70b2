/*
 * Shows one transit station on a map for the drop-off alarm screen and keeps the header text in
 * step with the map. onCreate records the running activity in a static field, inflates the
 * data-binding layout, creates the presenter with this activity as its view, binds the presenter
 * into the layout and then sets up the map. The view methods write straight into the binding:
 * station markers, the title, the back button state and the camera. The map calls
 * onAddressChanged, which puts the reported address in the title.
 */
package com.skt.tts.mobility.ui.alarm.view;

import android.app.Activity;
import android.os.Bundle;

import com.cysanix.lbs.ptransit.R;
import com.cysanix.lbs.ptransit.databinding.ActivityDestinationAlarmStationMapBinding;
import com.skt.TmapTnavi.TMapPoint;
import com.skt.TmapTnavi.address_info.TMapAddressInfo;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.alarm.IDestinationAlarmStationMapPresenter;
import com.skt.tts.mobility.ui.alarm.IDestinationAlarmStationMapView;
import com.skt.tts.mobility.ui.alarm.presenter.DestinationAlarmStationMapPresenter;
import com.skt.tts.mobility.ui.framework.commonusecase.CommonUseCaseActivity;
import com.skt.tts.mobility.ui.framework.widget.view.IOnAddressChangedListener;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

import androidx.databinding.DataBindingUtil;

public class DestinationAlarmStationMapActivity extends CommonUseCaseActivity
        implements IDestinationAlarmStationMapView, IOnAddressChangedListener.Callback {
    public ActivityDestinationAlarmStationMapBinding binding;
    public IDestinationAlarmStationMapPresenter presenter;

    /**
     * Static handle to the live screen. It is set in onCreate and cleared in onDestroy, so it is
     * null whenever no instance exists.
     */
    public static Activity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;

        binding = (ActivityDestinationAlarmStationMapBinding) DataBindingUtil.setContentView(this, R.layout.activity_destination_alarm_station_map);
        // The presenter must exist before setPresenter and setupMap, because both use it. The cast
        // is needed because the binding setter takes the concrete presenter type.
        presenter = new DestinationAlarmStationMapPresenter(this);
        binding.setPresenter((DestinationAlarmStationMapPresenter) presenter);
        setupMap();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public void close() {
        super.close();
    }

    public final void setupMap() {
        // View.post runs the attach on a later pass of the UI message queue, after the map view is
        // attached, rather than during onCreate.
        binding.detailMap.post(() -> presenter.attachMapView(binding.detailMap));
        // With this registered, each address the map reports replaces the title text.
        binding.detailMap.setAddressCallback(this);
    }

    @Override
    public void onBackPressed() {
        // The analytics event is sent before close(), so it is logged even though the screen then
        // finishes.
        AnalyticsTool.trackEventAll("route_transit_getoffalarm_eachmap", "tap_back");
        close();
    }

    @Override
    public void showAlert(String message, String title) {
        // When message is null the title is shown instead. Either way the text goes into textTitle
        // and not into a dialog.
        if (message == null) message = title;
        binding.textTitle.setText(message);
    }

    @Override
    public void showStation(RouteGuideViewModel.MobilityStation station) {
        final TMapPoint point = new TMapPoint(station.getStartLatitude(), station.getStartLongitude());
        // The check ignores case, so "bus" or "Bus" also gets the bus pin. Any other mode gets the
        // subway pin.
        if (station.getTransportMode().equalsIgnoreCase("BUS")) {
            binding.detailMap.addMarkerFromResource("MARKER_STATION_ICON", point, R.drawable.route_pin_exitbus_def, true);
        } else {
            binding.detailMap.addMarkerFromResource("MARKER_STATION_ICON", point, R.drawable.route_pin_subway, true);
        }
        // The name label sits at the same point as the pin but has its own marker id.
        binding.detailMap.addMessageMarker("MARKER_STATION_ICON_NAME", point, station.getStartStationName());
        binding.textAddress.setText(station.getStartStationName());
    }

    @Override
    public void showMessageRes(int res) {
        // Only codes 0, 1 and 2 change the back button. For example, 2 sets it selected and
        // hovered, and 0 clears both. Any other value leaves it unchanged.
        switch (res) {
            case 1:
                binding.buttonBack.setSelected(true);
                binding.buttonBack.setHovered(false);
                return;
            case 2:
                binding.buttonBack.setSelected(true);
                binding.buttonBack.setHovered(true);
                return;
            case 0:
                binding.buttonBack.setSelected(false);
                binding.buttonBack.setHovered(false);
                return;
        }
    }

    @Override
    public void onAddressChanged(TMapPoint centerPoint, TMapAddressInfo addressInfo, String address) {
        binding.textTitle.setText(address);
    }

    @Override
    public void moveToLocation(double latitude, double longitude) {
        // moveToCenter takes longitude first, so the order here is the reverse of this method's
        // parameters.
        binding.detailMap.moveToCenter(longitude, latitude);
        // A fixed zoom is applied after every move, so each call resets the zoom level as well as
        // the center.
        binding.detailMap.setZoomRatio(0.9f);
    }

}
