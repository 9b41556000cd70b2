/*
 * Opens the destination-alarm screens from the activity that getActivity() supplies, and passes
 * arguments as intent extras. Each method fetches that activity first and does nothing if it is
 * null. Route guidance is the exception to the extras rule: it hands over its view model through
 * UseCasePreference. startAlarm is startRouteGuide with a fixed fromType of -1.
 */
package com.skt.tts.mobility;

import android.app.Activity;
import android.content.Intent;

import com.skt.tts.bigmac.transport.dto.request.route.RouteGuideRequest;
import com.skt.tts.commonlib.pattern.ActivityKeeper;
import com.skt.tts.mobility.repository.preference.UseCasePreference;
import com.skt.tts.mobility.ui.alarm.view.DestinationAlarmActivity;
import com.skt.tts.mobility.ui.alarm.view.DestinationAlarmMapActivity;
import com.skt.tts.mobility.ui.alarm.view.DestinationAlarmStationMapActivity;
import com.skt.tts.mobility.ui.framework.navigator.IDestinationAlarmNavigator;
import com.skt.tts.mobility.ui.framework.widget.view.CommonToast;
import com.skt.tts.mobility.ui.route.model.RouteGuideViewModel;

public class AlarmNavigator extends ActivityKeeper implements IDestinationAlarmNavigator {

    @Override
    public void showStation(RouteGuideViewModel.MobilityStation station) {
        Activity activity = getActivity();
        if (null != activity) {
            Intent intent = new Intent(activity, DestinationAlarmStationMapActivity.class);
            intent.putExtra("extra_key_mobility_station", station);
            activity.startActivity(intent);
        }
    }

    @Override
    public void showMapPage(int inCityPosition, boolean isWalking) {
        Activity activity = getActivity();
        if (null != activity) {
            Intent intent = new Intent(activity, DestinationAlarmMapActivity.class);
            intent.putExtra("extra_key_in_city_position", inCityPosition);
            intent.putExtra("extra_key_walking", isWalking);
            activity.startActivity(intent);
        }
    }

    @Override
    public void startRouteGuide(RouteGuideRequest request, RouteGuideViewModel viewModel, int fromType) {
        Activity activity = getActivity();
        if (null == activity) {
            return;
        }

        // Route guidance needs both the request and the view model; if either is missing, the user
        // gets a short toast and no screen opens.
        if (null == request || null == viewModel) {
            CommonToast.showShort(activity, "경로 데이터가 없습니다");
            return;
        }

        Intent intent = new Intent(activity, DestinationAlarmActivity.class);
        // SINGLE_TOP makes an existing DestinationAlarmActivity at the top of the stack receive
        // this intent instead of creating a second instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        intent.putExtra("extra_key_route_detail_find_request", request);
        intent.putExtra("fromType", fromType);
        // The view model is not put in the intent but stored in UseCasePreference. This happens
        // before startActivity, so it is already set when the launch is issued.
        UseCasePreference.setRouteGuideViewModel(viewModel);
        activity.startActivity(intent);
    }

    @Override
    public void moveToDestinationAlarm() {
        Activity activity = getActivity();
        if (null != activity) {
            // No extras are attached, so this only brings the alarm screen forward or opens it
            // with the same flags as startRouteGuide.
            Intent intent = new Intent(activity, DestinationAlarmActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            activity.startActivity(intent);
        }
    }

    @Override
    public void startAlarm(RouteGuideRequest request, RouteGuideViewModel viewModel) {
        // Alarm starts are marked with fromType -1; all other validation and launching is shared
        // with startRouteGuide.
        startRouteGuide(request, viewModel, -1);
    }
}
