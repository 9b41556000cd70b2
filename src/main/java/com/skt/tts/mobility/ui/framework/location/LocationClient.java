/*
 * Wraps the fused location provider in a single shared instance. Construction builds the provider
 * and settings clients, the default request and the callback, then seeds the cached location in
 * the background. startLocationUpdates runs a settings check and only then registers the callback.
 * Each result goes through notifyLocationChanged, which caches the fix and passes it to every
 * registered listener. The updatesRunning flag keeps start and stop from running twice. The static
 * helpers (requestLastLocation, buildLocationSettingsRequest, resolveLocationSettings) work
 * without the shared instance.
 */
package com.skt.tts.mobility.ui.framework.location;

import android.app.Activity;
import android.content.IntentSender;
import android.location.Location;
import android.os.Looper;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.skt.tts.commonlib.application.BaseApplication;
import com.skt.tts.commonlib.report.LogEx;
import com.skt.tts.mobility.base.util.CoordConvert;
import com.skt.tts.mobility.base.util.Crashlytics;
import com.skt.tts.mobility.ui.framework.utils.PermissionChecker;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 위치정보를 확인하기 위해 사용한다.
 * ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION 권한이 설정되어야 한다.
 */
public class LocationClient {

    private static final String TAG = "LocationClient";
    public FusedLocationProviderClient fusedLocationClient; // LocationProvider
    public SettingsClient settingsClient;                   // LocationSettings 확인
    public MobilityLocationRequest locationRequest;
    /**
     * Set to true before the settings check is even answered, so a second start in the meantime
     * returns early. It goes back to false only when the settings check fails or when removing
     * updates completes.
     */
    public Boolean updatesRunning;
    public LocationCallback locationCallback;               // 위치정보 이벤트 처리
    /**
     * A copy-on-write list lets a listener add or remove itself during a callback without breaking
     * the loop. The synchronized blocks make the contains-then-add and contains-then-remove pairs
     * atomic.
     */
    public final List<ILocationUpdatesListener> listeners;

    /**
     * Can become null again, because notifyLocationChanged stores whatever it receives;
     * getLocation then rebuilds the default.
     */
    public Location lastLocation;

    /**
     * Holder idiom: INSTANCE is built when this holder class is first initialized, normally by the
     * first getInstance call. JVM class initialization makes that creation happen once across
     * threads.
     */
    public static class SingletonHolder {
        public static final LocationClient INSTANCE = new LocationClient();
    }

    public static LocationClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * listeners and updatesRunning are assigned before init() so that the callback created there
     * finds them ready.
     */
    private LocationClient() {
        listeners = new CopyOnWriteArrayList<>();
        updatesRunning = false;
        init();
    }

    /**
     * Duplicates are judged with equals, so adding the same listener twice leaves one entry and
     * one set of callbacks.
     */
    public void addListener(ILocationUpdatesListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    /**
     * Runs the settings check for this instance's own request and leaves the outcome to the
     * caller's two listeners. A missing permission is only logged and recorded, and neither
     * listener is called.
     */
    public void checkLocationSettings(OnSuccessListener successListener, OnFailureListener failureListener) {
        LogEx.info(TAG, "startLocationUpdates");
        try {
            settingsClient.checkLocationSettings(locationRequest.getSettingsRequest())
                    .addOnSuccessListener(successListener)
                    .addOnFailureListener(failureListener);
        } catch (SecurityException e) {
            LogEx.error(TAG, "there is no location permission !!! " + e);
            Crashlytics.recordException(e);
        }
    }

    /**
     * 위치정보를 갖고 있지 않을 때 마지막 까지 받은 위치정보를 전달한다.
     *
     * @return 위치정보를 전달한다. 이전에 위치정보를 가져온적이 없으면 기본 위치를 전달한다.
     */
    public Location getLocation() {
        // Returns the cached fix when there is one. Otherwise it builds a default once and caches
        // it, so later calls return that same object until a real fix replaces it.
        if (lastLocation != null) return lastLocation;
        lastLocation = new Location("");

        // The converted pair is read with index 1 as latitude and index 0 as longitude.
        double[] coordinateDefault = CoordConvert.convertToLatLng(4571021, 1351869);
        lastLocation.setLatitude(coordinateDefault[1]);
        lastLocation.setLongitude(coordinateDefault[0]);
        return lastLocation;
    }

    //위치정보를 초기화 할때 한번 받고 캐시로 가지고 있는다.
    public final void initLastLocation() {
        // Without permission no request is made and the cache keeps whatever it holds.
        if (!PermissionChecker.hasLocationPermission(BaseApplication.getInstance())) {
            return;
        }

        // Asynchronous: lastLocation is filled only when the task completes, which may be after
        // init() returns. A failed or empty result leaves the cache untouched.
        requestLastLocation(new ILocationUpdatesListener() {
            @Override
            public void onLocationUpdatesStarted() {

            }

            @Override
            public void onLocationChanged(Location location) {
                lastLocation = location;
            }

            @Override
            public void onLocationUnavailable() {
                LogEx.warn(TAG, "getLastLocation failed !!");
            }
        });
    }

    /**
     * Makes its own provider client on each call. The listener gets exactly one callback, either
     * onLocationChanged or onLocationUnavailable, except when permission is missing: then it gets
     * none.
     */
    public static void requestLastLocation(ILocationUpdatesListener listener) {
        if (!PermissionChecker.hasLocationPermission(BaseApplication.getInstance())) {
            return;
        }

        FusedLocationProviderClient fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(BaseApplication.getInstance().getApplicationContext());
        try {
            fusedLocationProviderClient.getLastLocation().addOnCompleteListener(task -> {
                // A successful task can still have a null result when the provider has no known
                // fix; that case takes the unavailable path.
                if (task.isSuccessful() && task.getResult() != null) {
                    listener.onLocationChanged(task.getResult());
                } else {
                    listener.onLocationUnavailable();
                    LogEx.error(TAG, "getLastLocation:exception " + task.getException());
                }
            });
        } catch (SecurityException e) {
            LogEx.error(TAG, "there is no location permission !!! " + e);
            Crashlytics.recordException(e);
        }
    }


    /**
     * Called from the constructor. Calling it again replaces both clients, the request and
     * locationCallback, and stopLocationUpdates removes whichever callback this field holds at
     * that moment.
     */
    public void init() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(BaseApplication.getInstance().getApplicationContext());
        settingsClient = LocationServices.getSettingsClient(BaseApplication.getInstance().getApplicationContext());

        /* 기본 LocationRequest 생성 */
        locationRequest = new MobilityLocationRequest();

        /* 위치정보 콜백 함수. 위치정보가 갱신될 때마다 호출된다. */
        locationCallback = new LocationCallback() {

            /**  {@inheritDoc} */
            @Override
            public void onLocationAvailability(LocationAvailability locationAvailability) {
                // GPS 연결이 ON/OFF 될 때
                LogEx.debug(TAG, "DriverChannel.onLocationAvailability locationAvailability.isLocationAvailable()" + locationAvailability.isLocationAvailable());
            }

            /**  {@inheritDoc} */
            @Override
            public void onLocationResult(LocationResult locationResult) {
                super.onLocationResult(locationResult);
                // Only the newest location of the delivered batch is passed on to listeners.
                notifyLocationChanged(locationResult.getLastLocation());
            }
        };

        // Seeds the cache in the background so that getLocation can return a real fix before
        // updates start.
        initLastLocation();
    }

    public final void notifyLocationChanged(Location location) {
        if (location != null) {
            LogEx.info(TAG, "New location lat: " + location.getLatitude() + " lng:" + location.getLongitude());
        }
        // Stored even when null, which clears the cache; the log line above is skipped for null.
        lastLocation = location;

        // The lock is held while every listener runs. Another thread calling addListener or
        // removeListener waits until the whole fan-out ends.
        synchronized (listeners) {
            if (listeners != null) {
                for (ILocationUpdatesListener l : listeners) {
                    if (l != null) {
                        l.onLocationChanged(location);
                    }
                }
            }
        }
    }

    public void removeListener(ILocationUpdatesListener listener) {
        synchronized (listeners) {
            if (listeners.contains(listener)) {
                listeners.remove(listener);
            }
        }
    }

    /**
     * Request for location updates... <br>
     * Invoke {@link LocationCallback#onLocationResult(LocationResult locationResult)}
     * when location is changed
     */
    public void startLocationUpdates() {
        // With no permission this returns silently: the flag is not set and listeners get no
        // callback.
        if (!PermissionChecker.hasLocationPermission(BaseApplication.getInstance())) {
            return;
        }

        LogEx.info(TAG, "startLocationUpdates");
        // A second call while updates run, or while a settings check is still pending, does
        // nothing.
        if (updatesRunning) return;

        updatesRunning = true;


        try {
            settingsClient.checkLocationSettings(locationRequest.getSettingsRequest())
                    .addOnSuccessListener(e -> {
                                // Updates come on the looper of the thread running this success
                                // callback; task listeners added without an executor run on the
                                // main thread.
                                fusedLocationClient.requestLocationUpdates(locationRequest.getLocationRequest(),
                                        locationCallback, Looper.myLooper());
                            }
                    ).addOnFailureListener(e -> {
                        LogEx.debug(TAG, "check LocationSettings  error code : " + ((ApiException) e).getStatusCode());


                        // On a failed settings check every listener is told location is
                        // unavailable, and the flag is cleared so that a later start can try
                        // again.
                        synchronized (listeners) {
                            {
                                for (ILocationUpdatesListener l : listeners) {
                                    if (l != null) {
                                        l.onLocationUnavailable();
                                    }
                                }
                            }
                        }
                        updatesRunning = false;
                    });


            // This fires right after the check is queued, before its result is known. A listener
            // can therefore see onLocationUpdatesStarted followed by onLocationUnavailable.
            synchronized (listeners) {
                {
                    for (ILocationUpdatesListener l : listeners) {
                        if (l != null) {
                            l.onLocationUpdatesStarted();
                        }
                    }
                }
            }
        } catch (SecurityException e) {
            LogEx.error(TAG, "there is no location permission !!! " + e);
            Crashlytics.recordException(e);
        }
    }

    /**
     * Stop location updates
     */
    public void stopLocationUpdates() {
        // Does nothing unless a start got past its guard.
        if (!updatesRunning) return;

        LogEx.info(TAG, "stopLocationUpdates");
        try {
            fusedLocationClient.removeLocationUpdates(locationCallback).addOnCompleteListener(task -> {
                // Cleared only when removal completes, whether or not it succeeded. A start issued
                // before then still returns early.
                updatesRunning = false;
            });
        } catch (SecurityException e) {
            LogEx.error(TAG, "there is no location permission !!! " + e);
            Crashlytics.recordException(e);
        }
    }

    /**
     * Set the location update interval
     *
     * @param updateInterval
     */
    public void setUpdateInterval(long updateInterval) {
        // TODO 위치정보 설정 변경
    }

    /**
     * Builds a fresh high-accuracy request, separate from MobilityLocationRequest and without its
     * intervals. It is used only to ask whether the device settings allow that accuracy.
     */
    public static LocationSettingsRequest buildLocationSettingsRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        return builder.build();
    }

    /**
     * Only the failure path is handled. On RESOLUTION_REQUIRED the system dialog opens and its
     * result returns to the activity under requestCode. On SETTINGS_CHANGE_UNAVAILABLE the problem
     * is only logged, and other codes are ignored. The failure listener is tied to the activity,
     * so it is dropped once the activity stops.
     */
    public static void resolveLocationSettings(Activity activity, int requestCode) {
        SettingsClient settingsClient = LocationServices.getSettingsClient(activity);
        settingsClient.checkLocationSettings(buildLocationSettingsRequest())
                .addOnFailureListener(activity, e -> {
                    int statusCode = ((ApiException) e).getStatusCode();
                    switch (statusCode) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            // 위치정보설정을 수정가능하고 수정할 수 있는 다이얼로그를 표시할 수 있다. startResolutionForResult()
                            try {
                                // Failures with RESOLUTION_REQUIRED arrive as
                                // ResolvableApiException, which carries the intent for the dialog.
                                ResolvableApiException rae = (ResolvableApiException) e;
                                startResolution(activity, requestCode, rae);
                            } catch (IntentSender.SendIntentException ie) {
                                LogEx.info(TAG, "RESOLUTION_REQUIRED : " + ie.getMessage());
                                Crashlytics.recordException(ie);
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // 설정화면에서 수동으로 조정이 필요함을 알림
                            LogEx.info(TAG, "impossible to fix :: " + e.getMessage());
                            break;
                    }
                });
    }

    /**
     * Passes SendIntentException on to the caller, which logs it and records it.
     */
    public static void startResolution(Activity activity, int requestCode, ResolvableApiException rae) throws IntentSender.SendIntentException {
        rae.startResolutionForResult(activity, requestCode);
    }
}
