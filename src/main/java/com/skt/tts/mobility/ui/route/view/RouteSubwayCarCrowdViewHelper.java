/*
 * A click listener for a subway leg's crowd view. It logs an analytics event and then opens the
 * congestion screen for the leg's line, using the end station of the last sub-station and the
 * real-time model's active flag.
 */
package com.skt.tts.mobility.ui.route.view;

import android.view.View;

import com.skt.tts.commonlib.utils.ValidationUtils;
import com.skt.tts.mobility.analytics.AnalyticsTool;
import com.skt.tts.mobility.ui.framework.navigator.Navigator;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel.MobilityStation;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel.MobilityViewModel;

import java.util.ArrayList;

public class RouteSubwayCarCrowdViewHelper {

  public class SubwayCarCrowdClickListener implements View.OnClickListener {

    /**
     * Must be set before a click; a null model throws inside the try block and is caught and
     * printed.
     */
    public MobilityViewModel mobilityModel;

    @Override
    public void onClick(View v) {
      try {
        AnalyticsTool.trackEventAll("route_transit_detail", "tap_congestion");
        ArrayList<MobilityStation> subStations = mobilityModel.getSubStations();

        // A null or empty station list returns after the analytics event has been logged.
        if (ValidationUtils.isEmpty(subStations)) {
          return;
        }

        // The last sub-station is used, so a list of 3 stations reads index 2.
        MobilityStation station = subStations.get(subStations.size() - 1);
        Navigator.getNavigator().openCongestion(mobilityModel.getLineId(), station.getEndStationId(), mobilityModel.getRealTimeModel().isActive());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }
}
