/*
 * Wraps the fused location provider in a process-wide singleton that the alarm code starts and
 * stops. startLocationUpdates checks location permission and the location settings, and subscribes
 * locationCallback only after the settings check succeeds. The callback discards early fixes and
 * forwards later ones through updateLocation to the single registered listener. The requesting
 * flag keeps a second start from subscribing twice. The session counter lets a stop made while the
 * settings check is still pending cancel the subscription that check would otherwise make.
 */
package com.skt.tts.mobility.alarm.manager;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.ui.framework.location.ILocationUpdatesListener;
import com.skt.tts.mobility.ui.framework.location.MobilityLocationRequest;
import com.skt.tts.mobility.ui.framework.utils.PermissionChecker;

/**
 * 위치 정보 수신 매니저
 *
 */
public class DestinationAlarmLocationManager {
    public static final String TAG = DestinationAlarmLocationManager.class.getName();

    public FusedLocationProviderClient fusedLocationClient;
    public SettingsClient settingsClient;

    public MobilityLocationRequest locationRequest;
    public LocationCallback locationCallback;
    public ILocationUpdatesListener listener = null;

    public Location lastLocation;

    /**
     * True from a start until the stop's removal task completes or the settings check fails; while
     * true, further starts return at once.
     */
    public Boolean requesting = false;
    public static volatile DestinationAlarmLocationManager instance;

    // 알람 체크를 위해 갱신된 위치가 5회 미만시 처리하지 않음.
    public long updateCount;

    // startLocationUpdates 호출 구분용. stopLocationUpdates 시 증가.
    private int session;

    /**
     * 위치 서비스 초기화는 여기서 처리
     */
    public DestinationAlarmLocationManager() {
        super();
        initLocationClients();
    }

    /**
     * 위치 업데이트 매니저 Singleton
     *
     * @return getInstance
     */
    public static DestinationAlarmLocationManager getInstance() {
        // The whole check runs under the class lock, so only one instance is built even with
        // concurrent first calls.
        synchronized (DestinationAlarmLocationManager.class) {
            if (instance == null) {
                instance = new DestinationAlarmLocationManager();
            }
        }
        return instance;
    }

    public void initLocationClients() {
        // Both clients are built from the application context.
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(BaseApplication.getInstance().getApplicationContext());
        settingsClient = LocationServices.getSettingsClient(BaseApplication.getInstance().getApplicationContext());
        locationRequest = new MobilityLocationRequest();

        locationCallback = new LocationCallback() {
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                LogEx.debug(TAG, "DriverChannel.onLocationAvailability locationAvailability.isLocationAvailable()" + locationAvailability.isLocationAvailable());
            }

            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);

                // The first four results are counted but dropped; from the fifth on they reach
                // updateLocation. The counter is reset on each start, so after a stop and
                // restart the first four results are dropped again.
                updateCount++;

                if (updateCount > 4) {
                    updateLocation(locationResult.getLastLocation());
                }
            }
        };
    }


    public final void updateLocation(Location location) {
        // A null location still overwrites lastLocation but is not passed to the listener.
        lastLocation = location;
        if (lastLocation != null) {
            if (listener != null) {
                listener.onLocationChanged(lastLocation);
            }
        }
    }

    /**
     * Only one listener is kept; setting a new one replaces the old, and null silences callbacks.
     */
    public void setLocationUpdatesListener(ILocationUpdatesListener listener) {
        this.listener = listener;
    }

    public void startLocationUpdates() {
        if(!PermissionChecker.hasLocationPermission(BaseApplication.getInstance())){
            return;
        }

        if (requesting) {
            return;
        }
        requesting = true;
        updateCount = 0;
        // Captures the session; if stopLocationUpdates runs before the settings check succeeds,
        // session is higher by then and the success listener skips the request. Example: start
        // captures 3, stop makes it 4, the check then succeeds and 3 != 4, so no updates are
        // requested.
        final int startSession = session;
        try {
            settingsClient.checkLocationSettings(locationRequest.getSettingsRequest())
                    .addOnSuccessListener(locationSettingsResponse -> {
                        if (startSession == session) {
                            // Looper.myLooper() is the looper of the thread running this listener,
                            // so location results are delivered on that thread.
                            fusedLocationClient.requestLocationUpdates(locationRequest.getLocationRequest(), locationCallback, Looper.myLooper());
                        }
                    })
                    .addOnFailureListener(e -> {
                        // The status code is only logged; the listener is told location is
                        // unavailable and requesting is cleared so a later start can try again.
                        int statusCode = ((ApiException) e).getStatusCode();
                        LogEx.debug(TAG, "check LocationSettings  error code : " + statusCode);

                        if (listener != null) {
                            listener.onLocationUnavailable();
                        }

                        requesting = false;
                    });

            // Called as soon as the settings check is issued, before its result, so it fires even
            // if the check later fails.
            if (listener != null) {
                listener.onLocationUpdatesStarted();
            }
        } catch (SecurityException e) {
            LogEx.error(TAG, "there is no location permission !!! " + e);
            Crashlytics.recordException(e);
        }
    }

    public void stopLocationUpdates() {
        // A stop before any start, or a second stop, does nothing.
        if (!requesting) {
            return;
        }
        // Invalidates any settings check still pending from the last start.
        session++;

        try {
            Task<Void> task = fusedLocationClient.removeLocationUpdates(locationCallback);
            // requesting stays true until removal completes, so a start issued in between returns
            // without effect.
            task.addOnCompleteListener(task1 -> requesting = false);
        } catch (SecurityException e) {
            LogEx.error(TAG, "there is no location permission !!! " + e);
            Crashlytics.recordException(e);
        }
    }
}
