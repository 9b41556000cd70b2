package com.skt.tts.mobility.ui.framework.location;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

public class MobilityLocationRequest {
    public LocationRequest locationRequest;
    public LocationSettingsRequest settingsRequest;

    public MobilityLocationRequest() {
        buildLocationRequest();
        buildSettingsRequest();
    }

    public final void buildSettingsRequest() {
        if (settingsRequest != null) return;

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        settingsRequest = builder.build();
    }

    public final void buildLocationRequest() {
        if (locationRequest != null) return;

        locationRequest = new LocationRequest();

        /* LocationRequest.setInterval() 위치정보 업데이트 간격을 설정한다. */
        locationRequest.setInterval(1000);

        /* LocationRequest.setFastestInterval 위치정보 업데이트를 받을 수 있는 가장 빠른 간격을 설정한다.
              requestLocationUpdates(LocationRequest, LocationCallback, Looper)엔
              이 시간 보다 더 빠른 업데이트를 받는 일은 없다.
            */
        locationRequest.setFastestInterval(100);
        // LocationRequest.setPriority GPS를 사용하고 조건이 좋지 않으면 와이파이 정보
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    public LocationRequest getLocationRequest() {
        if (locationRequest == null) buildLocationRequest();
        return locationRequest;
    }

    public LocationSettingsRequest getSettingsRequest() {
        if (settingsRequest == null) {
            buildLocationRequest();
            buildSettingsRequest();
        }
        return settingsRequest;
    }
}
